/*
 * Exposes PACSDriver calls through one shared instance, created after the native RAClient library
 * loads at class initialization. The two query methods put a query/retrieve level of STUDY in
 * front of the caller's tags and values, and the setters report success when the driver returns 0.
 */
package com.ge.med.dragon.ris.utils;

import com.ge.med.dragon.util.PACSDriver;

public class RAClientSingleton {

	static {System.loadLibrary( "RAClient" );}
	
	private static final RAClientSingleton instance = new RAClientSingleton();
	
	public boolean setStudyStatus(String patuid,String status) {
		long result = PACSDriver.SetStatus(patuid, status);
		return result == 0;
	}

	public String[] readStudyList(String[] fieldTags, String[] fieldValues){
		// Create a new array of tags and values with one extra item at the first
		String[] nfieldTags = new String[fieldTags.length + 1];
		// Both arrays are sized from fieldTags; more fieldValues than tags make the copy below
		// throw, and fewer leave trailing nulls.
		String[] nfieldValues = new String[fieldTags.length + 1];
		
		nfieldTags[0] = "DCM00080052";
		nfieldValues[0] = "STUDY";// query/retrieve level

		System.arraycopy(fieldTags, 0, nfieldTags, 1, fieldTags.length);
		System.arraycopy(fieldValues, 0, nfieldValues, 1, fieldValues.length);

		return PACSDriver.QueryData(nfieldTags, nfieldValues);
	}
	
	public String readStudyBySUID(String[] fieldTags, String SUID){
		// Create a new array of tags and values with one extra item at the first
		String[] nfieldTags = new String[fieldTags.length+1];
		String[] nfieldValues = new String[fieldTags.length+1];
		
		nfieldTags[0] = "DCM00080052";
		nfieldValues[0] = "STUDY";// query/retrieve level

		System.arraycopy(fieldTags, 0, nfieldTags, 1, fieldTags.length);
		boolean replaceBySUIDValue = false;
		// Tags are shifted one place, so for fieldTags {"A", "DCM0020000D"} the SUID goes into
		// slot 2, and every other value stays null.
		for(int i = 0;i < nfieldTags.length;i++){
			String currFieldTag = nfieldTags[i];
			if("DCM0020000D".equals(currFieldTag)){
				nfieldValues[i] = SUID;
				replaceBySUIDValue = true;
				break;
			}
		}
		// With no matching tag, no query is sent.
		if(replaceBySUIDValue == false)
			return null;
		String[] result = PACSDriver.QueryData(nfieldTags, nfieldValues);
		if(result != null){
			// Zero matches and several matches both give null.
			if(result.length == 1)
				return result[0];
			else
				return null;
		}else{
			return null;
		}
	}

	public boolean setStudyData(String patuid, String[] fieldTags,
			String[] fieldValues) {
		long result = PACSDriver.SetStudyData(patuid, fieldTags,fieldValues);
		return result == 0;
	}

	public boolean submitStudy(String infoString,String patuid, String accession, String instanceID) {
		return PACSDriver.SubmitStudy(infoString,patuid, accession,instanceID);
	}

	public void deleteStudy(String studyUID){
		PACSDriver.DeleteData(studyUID);
	}
	
	
	public void View(String[] patuid, String selectedTemplate, long disp, String status) {
		PACSDriver.View(patuid, selectedTemplate, disp, status);
	}
	

	protected RAClientSingleton() {
	}

	public static RAClientSingleton getInstance() {
		return instance;
	}

}
