/*
 * Translates between short table abbreviations and full table names using two Properties maps. A
 * static initializer fills the forward map once, with every key in lowercase, and abbrToFull reads
 * it directly. The reverse map starts empty and is built from the forward map on the first call to
 * getTableAbbrByTableFullName. Both lookups return an empty string instead of null when nothing
 * matches.
 */
package com.ge.med.util;

import com.ge.med.dragon.ris.utils.StringTools;

import java.util.Iterator;
import java.util.Properties;

/**
 * table map used to convert table name between full name and abbreviation.
 *
 */
public class TableMap {

	/**
	 * Abbreviation to full name; every key is lowercase, and abbrToFull relies on this after
	 * lowercasing its argument.
	 */
	private static final Properties TABLE_MAP = new Properties();
	/**
	 * Full name to abbreviation; it stays empty until getTableAbbrByTableFullName fills it, and
	 * nothing else in this class writes it.
	 */
	private static final Properties TABLE_ABBR_MAP = new Properties();

	/*
	 * Table name abbreviation mapping
	 */
	static {
		TABLE_MAP.put("p", "PatientInfo");
		TABLE_MAP.put("o", "OrderInfo");
		TABLE_MAP.put("e", "ExamInfo");
		TABLE_MAP.put("u", "UserManagement");
		TABLE_MAP.put("c", "CharacterInfo");
		TABLE_MAP.put("r", "Report");

		TABLE_MAP.put("s", "ScheduleTemp");

		TABLE_MAP.put("pi", "ProcedureInfo");
		TABLE_MAP.put("psi", "ProcedureStepInfo");

		TABLE_MAP.put("m", "ModalityInfo");
		TABLE_MAP.put("mt", "ModalityTypeInfo");
		TABLE_MAP.put("md", "modalitydept");

		TABLE_MAP.put("pr", "PriceInfo");

		TABLE_MAP.put("dp", "DefaultPriorityInfo");
		TABLE_MAP.put("st", "StationInfo");

		TABLE_MAP.put("rd", "ReportDistribute");
		TABLE_MAP.put("du", "DutyUser");
		TABLE_MAP.put("fr", "FollowUpReport");
		TABLE_MAP.put("ra", "ReportAction");
		TABLE_MAP.put("rp", "ReportParticipant");
		TABLE_MAP.put("dg", "DiagnosisGroupInfo");
		TABLE_MAP.put("fp", "FilmPrint");
		TABLE_MAP.put("ef", "ExamFilmPrint");
		TABLE_MAP.put("fc", "FilmPrintCamera");
		TABLE_MAP.put("qv", "QualityVeracity");
		TABLE_MAP.put("pv", "PositionVeracity");
		TABLE_MAP.put("sqc", "ServiceQCInfo");
		TABLE_MAP.put("sqcs", "ServiceQCSeverity");
		TABLE_MAP.put("ps", "pacsstudy");
		TABLE_MAP.put("mh", "MergeHistory");
		TABLE_MAP.put("me", "MergeExamInfo");
		TABLE_MAP.put("esi", "ExamStatisticInfo");
		TABLE_MAP.put("ri", "RadiologistInstruction");
		TABLE_MAP.put("mc", "MaterialConsumed");
		TABLE_MAP.put("pt", "performed_technic");
		TABLE_MAP.put("eai", "exam_attach_info");
		TABLE_MAP.put("gh", "grouphospital");
		TABLE_MAP.put("ep", "ExamPJobRelation");
		TABLE_MAP.put("pj", "PrintJob");
		TABLE_MAP.put("epr", "ExamPRecord");
		TABLE_MAP.put("pjr", "PJobPRecord");
		TABLE_MAP.put("prt", "Printer");
		TABLE_MAP.put("scu", "PrintSCU");
		TABLE_MAP.put("pid", "patient_identifier");
		TABLE_MAP.put("mywk", "mywk_examinfo");
		TABLE_MAP.put("eie", "ExamInfoExtend");
		TABLE_MAP.put("ert", "reminder_task");
	}

	/**
	 * Convert table name abbreviation to full name
	 *
	 * @param abr
	 *            table name abbreviation
	 * @return table full name
	 */
	public static String abbrToFull(String abr) {
		if (StringTools.isEmpty(abr)) {
			return "";
		}

		// Lowercasing lets an abbreviation in any case match, so "PSI" becomes "psi" and yields
		// ProcedureStepInfo; an unknown abbreviation falls back to the empty string.
		return TABLE_MAP.getProperty(abr.toLowerCase(), "");
	}

	public static synchronized String getTableAbbrByTableFullName(String tableFullName) {
		// An empty reverse map means it has not been built yet, and the synchronized method keeps
		// concurrent first calls from interleaving this build; each full name in the forward map
		// is distinct, so each gets exactly one abbreviation.
		if (TABLE_ABBR_MAP.size() == 0) {
			Iterator it = TABLE_MAP.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				TABLE_ABBR_MAP.put(TABLE_MAP.get(key), key);
			}
		}
		// The reverse lookup is case-sensitive: "ProcedureStepInfo" gives "psi", but
		// "procedurestepinfo" gives an empty string.
		return TABLE_ABBR_MAP.getProperty(tableFullName, "");
	}

}
