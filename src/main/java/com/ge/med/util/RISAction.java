/*
 * Holds the action names as plain String constants, to be compared as exact, case-sensitive text.
 * Every value is distinct, even when case is ignored. Some values start with an upper-case letter,
 * such as "DisRep", "DisFilm", "ChangeScheduleDT" and "DeleteFilm", while the rest are lower camel
 * case.
 */
package com.ge.med.util;

/**
 * Being a final class with a private constructor, this type can be neither subclassed nor
 * instantiated; it serves only as a namespace for the constants.
 */
public final class RISAction {
	/**
	 * These are compile-time constants, so their values are inlined into any class that references
	 * them; changing a value takes effect there only after that class is recompiled.
	 */
	public static final String DEFAULT = "default";
	public static final String NEW_ORDER = "newOrder";
	public static final String CANCEL_SCHEDULE = "cancelSchedule";
	public static final String MODIFY_ORDER = "modifyOrder";
	public static final String ARRIVED = "arrived";
	public static final String SCHEDULE = "schedule";
	public static final String CANCEL_ARRIVED = "cancleArrived";
	public static final String EXAMED = "examed";
	public static final String CANCEL_EXAM = "cancelExam";
	public static final String CANCEL_EXAMED = "cancelExamed";
	public static final String DEL_EXAM = "delExam";
	public static final String TECH_VERIFY = "techVerify";
	public static final String REPORT_SUBMITTED = "reportSubmittd";
	public static final String CANCEL_REPORT_SUBMITTED = "cancelReportSubmittd";
	public static final String REPORT_REFUSED = "reportRefused";
	public static final String REPORT_APPROVED = "reportApproved";
	public static final String CANCEL_REPORT_APPROVED = "cancelReportApproved";
	public static final String REPORT_COMPLETED = "reportCompleted";
	public static final String REPORT_RECALLED = "reportRecalled";
	public static final String DIS_REP = "DisRep";
	public static final String CANCLE_DIS_REP = "cancelDisRep";
	public static final String DIS_FILM = "DisFilm";
	public static final String CANCLE_DIS_FILM = "cancelDisFilm";
	public static final String REPORT_IN_PROGRESS = "reportInProgress";
	/**
	 * A value need not spell out its constant's name, so search by the value string when matching
	 * incoming text.
	 */
	public static final String FILMPRINT_STATUS = "filmPrintSatusChanged";
	public static final String CHANGE_SCHEDULE_DT = "ChangeScheduleDT";
	/**
	 * These report actions carry bare values without a report prefix: REPORT_SAVE is just "save".
	 */
	public static final String REPORT_SAVE = "save";
	public static final String REPORT_CANCELAPPROVE = "cancelApprove";
	public static final String REPORT_SUBMIT2SPECIALIS = "submit2Specialist";
	public static final String REPORT_CANCEL2SPECIALIS = "cancel2Specialist";
	public static final String ADD_AUTOPRINTRULE = "addAutoPrintRule";
	public static final String UPDATE_AUTOPRINTRULE = "updateAutoPrintRule";
	public static final String DEL_AUTOPRINTRULE = "deleteAutoPrintRule";
	public static final String PJOB_STATUS_CHANGE = "pJobStatusChange";
	public static final String ADD_PJOB = "addPJob";
	public static final String DEL_PJOB = "deletePJob";
	public static final String RELATE_PJOB = "relatePJob";
	public static final String UNREL_PJOB = "unRelatePJob";
	public static final String UPDATE_PRINTSCU = "updatePrintSCU";
	public static final String CANCEL_PRINT = "cancelPrint";
	public static final String UPDATE_PRINTER = "updatePrinter";
	public static final String UPDATE_PRINTER_STATUS = "updatePrinterStatus";
	public static final String MATCH = "match";
	public static final String DELETE_FILM = "DeleteFilm";
	
	public static final String MODIFY_PROCEDURE = "modifyProcedure";
	public static final String ADD_PROCEDURE = "addProcedure";
	public static final String REMOVE_PROCEDURE = "removeProcedure";
	
	public static final String MODIFY_PROCEDURESTEP = "modifyProcedureStep";
	public static final String ADD_PROCEDURESTEP = "addProcedureStep";
	public static final String REMOVE_PROCEDURESTEP = "removeProcedureStep";
	
	public static final String ADD_EXAM_PRINTHISTORY = "addExamPrinthistory";
	public static final String UPDATE_EXAM_PRINTHISTORY = "updateExamPrinthistory";
	
	public static final String BREAK = "break";
	public static final String CANCEL_BREAK = "cancelBreak";
	public static final String ADD_RESERVED_PERIOD = "addReservedPeriod";
	public static final String DELETE_RESERVED_PERIOD = "deleteReservedPeriod";
	public static final String REPORT_PRINT = "reportPrint";
	/**
	 * The value puts the words in reverse order relative to the name: MPPS_COMPLETED carries
	 * "completeMPPS".
	 */
	public static final String MPPS_COMPLETED = "completeMPPS";

	private RISAction() {
	}

}
