package com.ge.med.dragon.util;

/**
 * Java interface for Reading application direct call.
 * 
 * 
 */
public class Bridge2RA {
    static {
        // The native library is loaded once, at class initialization.
        System.loadLibrary("DragonBridge");
    }

    /**
     * join image views according the given protocol.
     * 
     * @param SUID
     *            The StudyInstanceUID set.
     * @param protocol
     *            The image join layout protocol. The format of the value is ComparativeJoinProtocol+count+standard
     *            Direction date flag+depth_Correction.
     * @param MaxPicCount
     *            Currently only exam count participate the join calculation is the useful parameter.
     * @param status
     *            not care, all examinations be joined in the one exam window.
     * @return the exam window HWND as handle.
     */
    protected static native long View(String[] SUID, String protocol, long MaxPicCount, String status);

    /**
     * save the images in current window to IMB file.
     * 
     * @param root
     *            the directory where this IMP files will saved to.
     * @param viewportstate
     *            -1: all windows; other:specify the window number start from 0.
     * @param fullsize
     *            Save current window in full size or viewported area.
     * @param maxpiccount
     *            set to 0
     * @return If succeed, a Nonzero value. Otherwise, the return value is zero.
     */
    protected static native long SaveImageAsBitmap(String root, long viewportstate, boolean fullsize, long maxpiccount);

    /**
     * release the plugin from RA.
     * 
     */
    protected static native void Release();

    /**
     * Get the maximums series information.
     * 
     * @param StudyUID
     *            the study UID.
     * @return a string, which format is "valid flag;description;padding Byte;frame number;series UID;Hidden series flag/Bitmap Path length;BitMap path".
     */
    protected static native String GetMaxSeriesInfo(String StudyUID);

    /**
     * get the directory which the patient info to RA will be saved as dicom file.
     * 
     * @return DB directory.
     */
    protected static native String GetViewDBInputDir();

    /**
     * get the RA root path.
     * 
     * @return RA root.
     */
    protected static native String GetDragonViewRoot();

    /**
     * set if Close all the worklist windows.
     * 
     * @param bExit
     *            true or false.
     */
    protected static native void SetSignalExit(boolean bExit);

    /**
     * set Task status.
     * 
     * @param SUID
     *            study UID.
     * @param strStatus
     *            the task status.
     * @return as for RA PACS, always is zero.
     */
    protected static native long SetStatus(String SUID, String strStatus);

    /**
     * query database to get the requested data.
     * 
     * @param DCMvalue1
     *            not care.
     * @param DCMKey1
     *            specify the first key which exceed all the query data will be treated as request one.
     * @return not care.
     */
    protected static native String[] QueryData(String[] DCMvalue1, String[] DCMKey1);

    /**
     * query data one by one.
     * 
     * @return the Patient ID and other info:"Patient ID; Patient Name; Accession number; description; studyUID".
     */
    protected static native String[] QuerySendJobs();

    /**
     * get current selected images.
     * 
     * @return studyUID;seriesUID;SOPUID;SOPUID+....+.
     */
    protected static native String[] GetSelectedImageUIDs();

    /**
     * This is a manual check that prints the two native path queries.
     */
    public static void main(String[] arg) {
        System.out.println(GetDragonViewRoot());
        System.out.println(GetViewDBInputDir());
    }

    /**
     * This has the same argument shape as QueryData. PACSDriver calls it by name through
     * reflection.
     */
    protected static native String[] QueryDataWithInitialize(String[] DCMvalue1, String[] DCMKey1);

    /**
     * set patient data to Dragon by studyUID.
     * 
     * @param SUID
     *            studyUID.
     * @param DCMKey1
     *            specify the first key which exceed all the query data will be treated as request one.
     * @param value
     *            not care.
     * @return Only when success,it is nonzero value.
     */
    protected static native long SetStudyData(String SUID, String[] DCMKey1, String[] value);

    /**
     * submit plugin to the PACS archive node destination server.
     * 
     * @param NodeName
     *            Server name string defined in ND preference.
     * @param PatientID
     *            not care.
     * @param StudyUID
     *            not care.
     * @param SeriesUID
     *            not care.
     * @return The flag if submit succeed.
     */
    protected static native boolean SubmitStudy(String NodeName, String PatientID, String StudyUID, String SeriesUID);

    /**
     * delete the study completely including both record in DB and the local cached data.note that only can delete data
     * behind the exam windows.
     * 
     * @param studyUID
     *            studyUID.
     */
    protected static native void DeleteData(String studyUID);

    /**
     * initialize the RA1000 COM server.
     * 
     */
    protected static native void Init();
}
