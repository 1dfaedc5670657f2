/*
 * Holds only string constants that name database tables, the short tags for them, their primary
 * key columns, join columns written as Table.Column, and a few qualified field names. There are no
 * methods and no other state. Many tag and table pairs match the entries of TableMap; for example,
 * TableMap.abbrToFull(ExamInfo_Tag) returns ExamInfo_Table. Every field is a public static final
 * String set from a literal, so the compiler copies each value into the classes that use it, and a
 * changed value reaches them only when they are recompiled.
 */
package com.ge.med.util;

public class TableSignConstants {

	/**
	 * Table names keep each table's exact spelling and case, either mixed case such as PatientInfo
	 * or lowercase with underscores such as performed_technic.
	 * TableMap.getTableAbbrByTableFullName matches full names case-sensitively, so these values
	 * must be passed unchanged.
	 */
	public static final String PatientInfo_Table = "PatientInfo";
	public static final String OrderInfo_Table = "OrderInfo";
	public static final String ExamInfo_Table = "ExamInfo";
	public static final String ProcedureInfo_Table = "ProcedureInfo";
	public static final String ProcedureStepInfo_Table = "ProcedureStepInfo";
	public static final String SubProcedureStepInfo_Table = "SubProcedureStepInfo";
	/**
	 * Entries with an _FK suffix come in two forms: a qualified Table.Column such as
	 * SubBodyPartInfo.ProcedureID, or a bare column such as SubBodyPartID. In the qualified form,
	 * the part before the dot names the table that holds the column.
	 */
	public static final String Performed_technic_ProcedureInfo_FK = "SubBodyPartInfo.ProcedureID";
	public static final String SubBodyPartInfo_Table = "SubBodyPartInfo";
	public static final String SubBodyPartInfo_performed_technic_FK = "SubBodyPartID";
	public static final String Performed_technic_SubBodyPartInfo_FK = "performed_technic.SubBodyPartID";
	/**
	 * SubProcStepID appears bare here and qualified in SubProcedureStepInfo_FK just below; the two
	 * values differ only in the performed_technic. prefix.
	 */
	public static final String performed_technic_SubProcStepInfo_PK = "SubProcStepID";
	public static final String SubProcedureStepInfo_FK = "performed_technic.SubProcStepID";
	/**
	 * ExamInfo.ExamID is the value of several differently named constants, including this one,
	 * ServiceQCInfo_ExamInfo_FK, RadiologistInstruction_ExamInfo_FK, MaterialConsumed_ExamInfo_FK,
	 * MyWorklist_ExamInfo_FK, ExamPJobRelation_ExamInfo_FK and ExamInfoExtend_FK, so comparing by
	 * value cannot tell them apart.
	 */
	public static final String performed_technic_ExamInfo_FK = "ExamInfo.ExamID";
	public static final String Performed_technic_Table = "performed_technic";
	public static final String ModalityInfo_Table = "ModalityInfo";
	public static final String ModalityTypeInfo_Table = "ModalityTypeInfo";
	public static final String Modalitydept_Table = "modalitydept";
	public static final String MergeHistory_Table = "MergeHistory";
	public static final String ReportDistribute_Table = "ReportDistribute";
	public static final String DutyUser_Table = "DutyUser";
	public static final String Report_Table = "Report";
	public static final String FollowUpReport_Table = "FollowUpReport";
	public static final String QualityVeracity_Table = "QualityVeracity";
	public static final String PositionVeracity_Table = "PositionVeracity";
	public static final String ReportParticipant_Table = "ReportParticipant";
	public static final String ReportAction_Table = "ReportAction";
	public static final String UserManagement_Table = "UserManagement";
	public static final String QCLevel_Table = "QCLevel";
	public static final String QCResult_Table = "QCResult";
	public static final String DiagnosisGroupInfo_Table = "DiagnosisGroupInfo";
	public static final String ExamFilmPrint_Table = "ExamFilmPrint";
	public static final String FilmPrint_Table = "FilmPrint";
	public static final String FilmPrintCamera_Table = "FilmPrintCamera";
	public static final String ServiceQCInfo_Table = "ServiceQCInfo";
	public static final String ServiceQCSeverity_Table = "ServiceQCSeverity";
	public static final String ServiceQCType_Table = "ServiceQCType";
	public static final String PersonInfo_Table = "PersonInfo";
	public static final String ExamStatisticInfo_Table = "ExamStatisticInfo";
	public static final String RadiologistInstruction_Table = "RadiologistInstruction";
	public static final String StationInfo_Table = "StationInfo";
	public static final String GroupHospital_Table = "grouphospital";

	/**
	 * The exam attached info tag, table and key are kept together; TableMap maps eai to
	 * exam_attach_info, and the key ExamID has the same bare name as the key of ExamInfo.
	 */
	public static final String ExamAttachedInfo_Tag = "eai";
	public static final String ExamAttachedInfo_Table = "exam_attach_info";
	public static final String ExamAttachedInfo_PK = "ExamID";

	public static final String PatientIdentifier_Table = "patient_identifier";

	// table tags
	public static final String PatientInfo_Tag = "p";
	/**
	 * Tags are the short prefixes for tables. Most of them are keys of TableMap, and abbrToFull
	 * lowercases its argument, so "PSI" and "psi" both give ProcedureStepInfo. The tags um, sqct
	 * and org are not keys there, so abbrToFull gives an empty string for them.
	 */
	public static final String OrderInfo_Tag = "o";
	public static final String ExamInfo_Tag = "e";
	public static final String ProcedureInfo_Tag = "pi";
	public static final String ProcedureStepInfo_Tag = "psi";
	public static final String ModalityInfo_Tag = "m";
	public static final String ModalityTypeInfo_Tag = "mt";
	public static final String Modalitydept_Tag = "md";
	public static final String ReportDistribute_Tag = "rd";
	public static final String DutyUser_Tag = "du";
	public static final String Report_Tag = "r";
	public static final String FollowUpReport_Tag = "fr";
	public static final String QualityVeracity_Tag = "qv";
	public static final String PositionVeracity_Tag = "pv";
	public static final String ReportParticipant_Tag = "rp";
	public static final String ReportAction_Tag = "ra";
	public static final String DiagnosisGroupInfo_Tag = "dg";
	public static final String FilmPrint_Tag = "fp";
	public static final String ExamFilmPrint_Tag = "ef";
	public static final String FilmPrintCamera_Tag = "fc";
	public static final String UserManagement_Tag = "um";
	public static final String ServiceQCInfo_Tag = "sqc";
	public static final String ServiceQCSeverity_Tag = "sqcs";
	public static final String ServiceQCType_Tag = "sqct";
	public static final String ExamStatisticInfo_Tag = "esi";
	public static final String RadiologistInstruction_Tag = "ri";
	public static final String StationInfo_Tag = "st";
	public static final String MaterialConsumed_Tag = "mc";
	public static final String PerformedTechnic_Tag = "pt";
	public static final String GroupHospital_Tag = "gh";
	public static final String OrgInfo_Tag = "org";
	/**
	 * The my worklist entries group a tag, a table, a bare key exam_id and a join column; the tag
	 * and table pair matches the mywk entry in TableMap.
	 */
	public static final String MyWorklist_Tag = "mywk";
	public static final String MyWorklist_ExamInfo_Table = "mywk_examinfo";
	public static final String MyWorklist_ExamInfo_PK = "exam_id";
	public static final String MyWorklist_ExamInfo_FK = "ExamInfo.ExamID";
	public static final String PatientIdentifier_Tag = "pid";

	/**
	 * BlankTableSign is neither a key nor a value in TableMap, so abbrToFull and
	 * getTableAbbrByTableFullName both return an empty string for it.
	 */
	public static final String Blank_TABLE_SIGN = "BlankTableSign";

	// table primary keys
	public static final String PatientInfo_PK = "PatientIntraID";
	/**
	 * Primary keys are bare column names with no table prefix, so one value can serve several
	 * tables. ExamID is the key of ExamInfo, ExamStatisticInfo, RadiologistInstruction,
	 * ExamAttachedInfo and ExamInfoExtend, and ModalityID is the key of ModalityInfo, DutyUser and
	 * StationInfo.
	 */
	public static final String OrderInfo_PK = "OrderID";
	public static final String ExamInfo_PK = "ExamID";
	public static final String ReportAction_PK = "ReportActionID";
	public static final String ProcedureInfo_PK = "ProcedureID";
	public static final String ProcedureStepInfo_PK = "ProcedureStepID";
	public static final String ModalityTypeInfo_PK = "ModalityTypeID";
	public static final String Modalitydept_PK = "deptid";
	public static final String ModalityInfo_PK = "ModalityID";
	public static final String GroupHospital_PK = "grouphospital_id";

	public static final String ReportDistribute_PK = "ReportDistributeID";
	public static final String DutyUser_PK = "ModalityID";
	public static final String FollowUpReport_PK = "FollowUpReportID";
	public static final String QualityVeracity_PK = "QualityVeracityID";
	public static final String PositionVeracity_PK = "PositionVeracityID";
	public static final String ReportParticipant_PK = "ReportParticipantID";
	public static final String Report_PK = "ReportID";
	public static final String UserManagement_PK = "UserID";
	public static final String QCLevel_PK = "QCLevelID";
	public static final String DiagnosisGroupInfo_PK = "DiagGroupID";
	public static final String FilmPrint_PK = "FilmPrintID";
	public static final String FilmPrintCamera_PK = "CameraUID";
	public static final String ServiceQCSeverity_PK = "SeverityID";
	public static final String ServiceQCType_PK = "TypeID";
	public static final String PersonInfo_PK = "PersonID";
	public static final String ExamStatisticInfo_PK = "ExamID";
	public static final String RadiologistInstruction_PK = "ExamID";
	public static final String StationInfo_PK = "ModalityID";
	public static final String MaterialConsumed_PK = "ConsumedID";

	// table forigen keys
	public static final String OrderInfo_FK = " OrderInfo.PatientIntraID";
	/**
	 * Join columns are written Table.Column, where Table holds the column: ExamInfo.OrderID is the
	 * OrderID column in ExamInfo, and its column name equals OrderInfo_PK. One string can stand
	 * for several relations, as ExamInfo.ModalityID does for ExamInfo_ModalityInfo_FK,
	 * ExamInfo_DutyUser_FK and StationInfo_ExamInfo_FK.
	 */
	public static final String ExamInfo_Order_FK = "ExamInfo.OrderID";
	public static final String ExamInfo_Report_FK = "ExamInfo.ReportID";
	public static final String ReportAction_FK = "ReportAction.ReportID";
	public static final String ReportParticipant_ReportAction_FK = "ReportParticipant.ReportActionID";
	public static final String ProcedureStepInfo_ProcedureInfo_FK = "ProcedureStepInfo.ProcedureID";
	public static final String ProcedureStepInfo_DiagnosisGroupInfo_FK = "ProcedureStepInfo.DiagGroupID";
	public static final String ExamInfo_ProcedureStepInfo_FK = "ExamInfo.ProcedureStepID";
	public static final String ExamInfo_ModalityInfo_FK = "ExamInfo.ModalityID";
	public static final String ExamInfo_DutyUser_FK = "ExamInfo.ModalityID";
	public static final String ExamInfo_FollowUpReport_FK = "ExamInfo.FollowUpReportID";
	public static final String FR_QualityVeracity_FK = "FollowUpReport.QualityVeracityID";
	public static final String FR_PositionVeracity_FK = "FollowUpReport.PositionVeracityID";
	public static final String ModalityInfo_ModalityDept_FK = "ModalityInfo.deptid";
	public static final String ModalityInfo_ModalityType_FK = "ModalityInfo.ModalityTypeID";
	public static final String ReportDistribute_FK = "ReportDistribute.ExamID";
	public static final String ReportParticipant_UserManagement_FK = "ReportParticipant.UserID";
	public static final String QCResult_ExamInfo_FK = "QCResult.ExamID";
	public static final String QCResult_QCLevel_FK = "QCResult.QCLevelID";
	public static final String ExamFilmPrint_ExamInfo_FK = "ExamFilmPrint.ExamID";
	public static final String ExamFilmPrint_FilmPrint_FK = "ExamFilmPrint.FilmPrintID";
	public static final String FilmPrint_FilmPrintCamera_FK = "FilmPrint.CameraUID";
	public static final String FilmPrint_ConsumerUserID_FK = "FilmPrint.ConsumerUserID";
	public static final String FilmPrint_RequestUserID_FK = "FilmPrint.RequestUserID";
	public static final String ServiceQCInfo_ExamInfo_FK = "ExamInfo.ExamID";
	public static final String ServiceQCInfo_ServiceQCSeverity_FK = "ServiceQCInfo.SeverityID";
	public static final String ServiceQCInfo_ServiceQCType_FK = "ServiceQCInfo.TypeID";
	/**
	 * AuditorID and AuditeeID do not repeat a key name from this class; UserManagement_PK is
	 * UserID and PersonInfo_PK is PersonID.
	 */
	public static final String ServiceQCInfo_UserManagement_FK = "ServiceQCInfo.AuditorID";
	public static final String ServiceQCInfo_PersonInfo_FK = "ServiceQCInfo.AuditeeID";
	public static final String ExamStatisticInfo_ExamInfo_FK = "ExamStatisticInfo.ExamID";

	public static final String RadiologistInstruction_ExamInfo_FK = "ExamInfo.ExamID";
	public static final String ModalityDept_GroupHospital_FK = "modalitydept.grouphospital_id";
	public static final String ProcedureInfo_ModalityInfo_FK = "ProcedureInfo.ProcedureIDType";
	/**
	 * ExamInfo and patient_identifier name their hospital column hospital_id, while modalitydept
	 * and OrgInfo use grouphospital_id, which is the same name as GroupHospital_PK.
	 */
	public static final String ExamInfo_GroupHospital_FK = "ExamInfo.hospital_id";
	public static final String Org_GroupHospital_FK = "OrgInfo.grouphospital_id";
	public static final String Patient_PatientIdentifier_FK = "patient_identifier.patient_intra_id";
	public static final String PatientIdentifier_GroupHospital_FK = "patient_identifier.hospital_id";
	public static final String StationInfo_ExamInfo_FK = "ExamInfo.ModalityID";
	public static final String MaterialConsumed_ExamInfo_FK = "ExamInfo.ExamID";

	// table and field
	public static final String UserManagement_UserName = "UserManagement.UserName";
	/**
	 * These qualify ordinary data columns with their table name, in the same Table.Column form as
	 * the join columns.
	 */
	public static final String QCLevel_QCLevelName = "QCLevel.QCLevelName";
	public static final String ReportParticipant_ReportParticipantRole = "ReportParticipant.ReportParticipantRole";
	public static final String QCResult_QCResultsType = "QCResult.QCResultsType";

	// iFilm Start
	public static final String ExamPJobRelation_Table = "ExamPJobRelation";
	/**
	 * Every print table name here except ReportRecord is a value in TableMap. So
	 * getTableAbbrByTableFullName("PrintJob") returns "pj", while
	 * getTableAbbrByTableFullName("ReportRecord") returns an empty string.
	 */
	public static final String PrintJob_Table = "PrintJob";
	public static final String ExamPRecord_Table = "ExamPRecord";
	public static final String PJobPRecord_Table = "PJobPRecord";
	public static final String ReportRecord_Table = "ReportRecord";
	public static final String Printer_Table = "Printer";
	public static final String PrintSCU_Table = "PrintSCU";
	public static final String ExamInfoExtend_Table = "ExamInfoExtend";
	public static final String ExamInfoExtend_Tag = "eie";
	public static final String ExamInfoExtend_PK = "ExamID";
	public static final String ExamInfoExtend_FK = "ExamInfo.ExamID";

	// TABLE TAGS
	public static final String ExamPJobRelation_Tag = "ep";
	/**
	 * The tags fpr and apr are not keys of TableMap, so abbrToFull returns an empty string for
	 * them; the other print tags resolve to the tables listed above.
	 */
	public static final String PrintJob_Tag = "pj";
	public static final String ExamPRecord_Tag = "epr";
	public static final String PJobPRecord_Tag = "pjr";
	public static final String FilmPRecord_Tag = "fpr";
	public static final String AutoPrintRule_Tag = "apr";
	public static final String Printer_Tag = "prt";
	public static final String PrintSCU_Tag = "scu";

	// TABLE PKS
	public static final String ExamPJobRelation_PK = "ExamPJobID";
	public static final String PrintJob_PK = "PJobUID";
	public static final String ExamPRecord_PK = "ExamPRecordID";
	public static final String PJobPRecord_PK = "PJobPRecordID";
	public static final String FilmPRecord_PK = "FilmPRecordID";
	public static final String Printer_PK = "PrinterID";
	public static final String PrintSCU_PK = "PrintSCUID";

	// TABLE FKS
	public static final String ExamPJobRelation_ExamInfo_FK = "ExamInfo.ExamID";
	/**
	 * Some of these join columns are qualified by the table on the other side of the constant's
	 * name. ExamPJobRelation_PrintJob_FK is PrintJob.PJobUID, while PrintJob_ExamPJobRelation_FK
	 * is ExamPJobRelation.PJobUID, so read the string, not the constant name, to find which table
	 * holds the column.
	 */
	public static final String Printer_ExamInfo_FK = "ExamInfo.PrinterID";
	public static final String ExamInfo_ExamPJobRelation_FK = "ExamPJobRelation.ExamID";
	public static final String ExamPJobRelation_PrintJob_FK = "PrintJob.PJobUID";
	public static final String PrintJob_ExamPJobRelation_FK = "ExamPJobRelation.PJobUID";
	public static final String Printer_PrintJob_FK = "PrintJob.PrinterID";
	public static final String Film_PrintJob_FK = "PrintJob.PJobUID";
	public static final String ExamInfo_ExamPRecord_FK = "ExamPRecord.ExamID";
	public static final String Printer_PJobPRecord_FK = "PJobPRecord.PrinterID";
	public static final String PJobPRecord_ExamPRecord_FK = "ExamPRecord.ExamPRecordID";
	public static final String PrintJob_PJobPRecord_FK = "PJobPRecord.PJobUID";
	public static final String PrintSCU_PrintJob_FK = "PrintJob.PrintSCUID";
	public static final String Patient_PrintJob_FK = "PrintJob.PatientID";
	public static final String UserManagement_ExamPRecord_FK = "ExamPRecord.DistributerID";
	public static final String PATIENT_ExamInfo_FK = "ExamInfo.PatientIntraID";
	// iFilm end
	public static final String ExamReminderTask_Tag = "ert";
	/**
	 * The reminder task tag, key and table are kept together; TableMap maps ert to reminder_task,
	 * and the key exam_id has the same value as MyWorklist_ExamInfo_PK.
	 */
	public static final String ExamReminderTask_PK = "exam_id";
	public static final String ExamReminderTask_Table = "reminder_task";
}
