package com.ge.med.dragon.rispacs.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * This tools is used to translate exam status between raw status and readable status
 */
public final class ExamStatusTranslator {
	
	/** Applied */
	public static final String APPLIED = Messages.getString("ExamStatusTranslator.Applied"); //$NON-NLS-1$
	
	/** Ordered */	
	public static final String ORDERED = Messages.getString("ExamStatusTranslator.Ordered"); //$NON-NLS-1$
	
	/** Arrived */
	public static final String ARRIVED = Messages.getString("ExamStatusTranslator.Arrived"); //$NON-NLS-1$
	
	/** Examed */
	public static final String EXAMED = Messages.getString("ExamStatusTranslator.Examed"); //$NON-NLS-1$
	
	/** Canceled */
	public static final String CANCELED = Messages.getString("ExamStatusTranslator.Canceled"); //$NON-NLS-1$
	
	/** Reported */
	public static final String REPORTED = Messages.getString("ExamStatusTranslator.Reported"); //$NON-NLS-1$
	
	/** Refused */
	public static final String REFUSED = Messages.getString("ExamStatusTranslator.Refused"); //$NON-NLS-1$
	
	/** Approved */
	public static final String APPROVED = Messages.getString("ExamStatusTranslator.Approved"); //$NON-NLS-1$
	
	/** Submitted Specialist */
	public static final String SUBMITTED_SPECIALIT = Messages.getString("ExamStatusTranslator.SubmittedSpecialist"); //$NON-NLS-1$
	
	/** Distributed*/
	public static final String DISTRIBUTED = Messages.getString("ExamStatusTranslator.Distributed"); //$NON-NLS-1$
	
	private static List<String> literalStats;
	
	private static List<String> rawStats;
	
	
	private ExamStatusTranslator(){
		//do nothing
	}
	
	/**
	 * Get raw status for given exam status
	 * 
	 * @param examStatus - exam status
	 * @return exam raw status
	 */
	public static synchronized String getRawStatus(String examStatus) {
		if(rawStats == null){
			init();
		}
		// A status that is not found gives "" rather than null.
		return get(literalStats, rawStats, examStatus);
	}
	
	/**
	 * Get exam status for given exam raw status
	 * 
	 * @param rawExamStatus - exam raw status
	 * @return exam status
	 */
	public static synchronized String getStatus(String rawExamStatus){
		if(rawStats == null){
			init();
		}
		return get(rawStats, literalStats, rawExamStatus);
	}
	
	/**
	 * Initialize raw Exam Status and readable Exam Status
	 */
	private static void init(){
		// Both lists are filled in step, so an index in one matches the same pair in the other;
		// keep every put paired.
		literalStats = new ArrayList<String>();
		rawStats = new ArrayList<String>();
		put("0",APPLIED); //$NON-NLS-1$
		put("1",ORDERED); //$NON-NLS-1$
		put("2",ARRIVED); //$NON-NLS-1$
		put("3",EXAMED); //$NON-NLS-1$
		put("4",CANCELED); //$NON-NLS-1$
		put("5",REPORTED); //$NON-NLS-1$
		// Raw codes 6 and 7 map to Approved and Refused, which is the reverse of the constant
		// declaration order.
		put("6",APPROVED); //$NON-NLS-1$
		put("7",REFUSED); //$NON-NLS-1$
		put("8",SUBMITTED_SPECIALIT); //$NON-NLS-1$
		put("9",DISTRIBUTED); //$NON-NLS-1$
	}
	
	/**
	 * Put a new pair raw exam status and readable exam status
	 * 
	 * @param rawStat - raw exam status
	 * @param literalStat - exam status
	 */
	private static void put(String rawStat,String literalStat){
		literalStats.add(literalStat);
		rawStats.add(rawStat);
	}
	
	/**
	 * Get the status in the target list at the position of the given status in the source list
	 * 
	 * @param from - source status list
	 * @param to - target status list
	 * @param status - inputed status
	 * @return status, or empty string if not found
	 */
	private static String get(List<String> from,List<String> to,String status){
		int i = 0;
		
		// A linear scan; the first match wins, so duplicate localized labels would all map to the
		// lower raw code.
		for (String literalStat : from) {
			if (literalStat.equals(status)) {
				return to.get(i);
			}
			i++;
		}
		return ""; //$NON-NLS-1$
	}
	
}
