/*
 * JDBC helpers that close or roll back resources without throwing, and that render SQL for
 * logging. The safe* methods skip null arguments and log any SQLException as a warning instead of
 * propagating it. The string form of getFormattedSQL walks the SQL once and substitutes each '?'
 * with the text getParameterAsString builds for the matching parameter. The PreparedStatement form
 * unwraps a DBCP wrapper so the driver statement's own toString is logged.
 */
package com.ge.med.util;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DatabaseUtil {
	private static final Logger LOGGER = Logger.getLogger(DatabaseUtil.class);

	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String TIME_FORMAT = "HH:mm:ss";
	private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss,SSS";

	private static final String ERROR_CLOSE_RESULT_SET = "Close SQL ResultSet Error: ";
	private static final String ERROR_CLOSE_STATEMENT = "Close SQL Statement Error: ";
	private static final String ERROR_CLOSE_CONNECTION = "Close SQL Connection Error: ";

	public static void safeSetAutoCommit(Connection con, boolean autoCommit) {
		try {
			if (con != null) {
				con.setAutoCommit(autoCommit);
			}
		} catch (SQLException e) {
			LOGGER.warn("SetAutoCommit(" + autoCommit + ") Error: " + e.getMessage(), e);
		}
	}

	public static void safeRollback(Connection con) {
		try {
			if (con != null) {
				con.rollback();
			}
		} catch (SQLException e) {
			LOGGER.warn("Rollback Error: " + e.getMessage(), e);
		}
	}

	/**
	 * The isClosed check skips already closed connections; an SQLException from isClosed itself is
	 * caught and logged like one from close.
	 */
	public static void safeCloseConnection(Connection con) {
		try {
			if (con != null && !con.isClosed()) {
				con.close();
			}
		} catch (SQLException e) {
			LOGGER.warn(ERROR_CLOSE_CONNECTION + e.getMessage(), e);
		}
	}

	public static void safeCloseStatement(Statement stat) {
		try {
			if (stat != null) {
				stat.close();
			}
		} catch (SQLException e) {
			LOGGER.warn(ERROR_CLOSE_STATEMENT + e.getMessage(), e);
		}
	}

	public static void safeCloseResultSet(ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			LOGGER.warn(ERROR_CLOSE_RESULT_SET + e.getMessage(), e);
		}
	}

	/**
	 * Returns null and logs on a null result set or empty column label; otherwise the column is
	 * read by label, and SQLException from the result set propagates to the caller.
	 */
	public static String getStringFormatValue(ResultSet rs, String field, int t) throws SQLException {

		if (rs == null || StringUtils.isEmpty(field)) {
			LOGGER.error("Invalid Parameters.");
			return null;
		}

		return rs.getString(field);
	}

	/**
	 * Closes in dependent order: result set, then statement, then connection. Each close has its
	 * own try, so a failure in one still lets the next run. Unlike safeCloseConnection, there is
	 * no isClosed check here.
	 */
	public static void safeCloseAll(Connection con, Statement st, ResultSet rs) {

		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			LOGGER.warn(ERROR_CLOSE_RESULT_SET + e.getMessage(), e);
		}

		try {
			if (st != null) {
				st.close();
			}
		} catch (SQLException e) {
			LOGGER.warn(ERROR_CLOSE_STATEMENT + e.getMessage(), e);
		}

		try {
			if (con != null) {
				con.close();
			}
		} catch (SQLException e) {
			LOGGER.warn(ERROR_CLOSE_CONNECTION + e.getMessage(), e);
		}
	}

	public static String getFormattedSQL(PreparedStatement pstmt) {
		if (pstmt == null) {
			return "null";
		}

		String className = pstmt.getClass().getName();
		// The class name must match exactly, so subclasses of the DBCP wrapper fall through to
		// their own toString. On a reflection failure the error is logged and the same fallback is
		// used.
		if ("org.apache.commons.dbcp.DelegatingPreparedStatement".equals(className)) {
			try {
				// for dbcp usage
				Method method = pstmt.getClass().getMethod("getDelegate");
				Object delegateStmt = method.invoke(pstmt);
				return String.valueOf(delegateStmt);
			} catch (Exception e) {
				LOGGER.error(e.getMessage(), e);
			}
		}

		// for non-dbcp usage
		return pstmt.toString();
	}

	/**
	 * Similar to MessageFormat.format(String, Object...) in java: each '?' in
	 * the SQL is replaced by the matching parameter.
	 */
	public static String getFormattedSQL(String sql, Object... params) {
		// Capacity is only an estimate of about ten characters per parameter; a null sql throws
		// NullPointerException.
		StringBuilder sb = new StringBuilder(sql.length() + params.length * 10); // estimate the length
		int paramIndex = 0;

		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);

			// Every '?' is replaced, including one inside a quoted literal. When '?' marks
			// outnumber the parameters, the extra ones get getParameterAsString(null), which
			// StringBuilder appends as "null". For example, "a=? and b=?" with the single
			// parameter 5 gives "a=5 and b=null". Surplus parameters are ignored.
			if (c == '?') {
				Object param = params.length > paramIndex ? params[paramIndex] : null;
				sb.append(getParameterAsString(param));
				paramIndex++;
			} else {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * Branch order matters because java.sql.Date and java.sql.Time are subclasses of
	 * java.util.Date, so they must be tested first; a Timestamp reaches the java.util.Date branch
	 * and prints with milliseconds. BigInteger keeps only its low-order 64 bits through longValue,
	 * and BigDecimal goes through a double, which can round. Text-like values are wrapped in
	 * single quotes as they are.
	 */
	public static String getParameterAsString(Object param) {
		if (param == null) {
			return null;
		} else if (param instanceof BigInteger) {
			return "" + ((BigInteger) param).longValue();
		} else if (param instanceof BigDecimal) {
			return "" + ((BigDecimal) param).doubleValue();
		} else if (param instanceof Number) {
			return String.valueOf(param);
		} else if (param instanceof Character) {
			return "'" + param + "'";
		} else if (param instanceof String) {
			return "'" + param + "'";
		} else if (param instanceof URL) {
			return "'" + param + "'";
		} else if (param instanceof Date) {
			return "'" + new SimpleDateFormat(DATE_FORMAT).format((Date) param) + "'";
		} else if (param instanceof Time) {
			return "'" + new SimpleDateFormat(TIME_FORMAT).format((Time) param) + "'";
		} else if (param instanceof java.util.Date) {
			return "'" + new SimpleDateFormat(DATE_TIME_FORMAT).format((java.util.Date) param) + "'";
		} else if (param instanceof byte[]) {
			return "** BYTE Array DATA **";
		} else if (param instanceof InputStream) {
			// Instance of InputStream
			return "** STREAM DATA **";
		} else if (param instanceof Ref) {
			return "** Ref DATA **";
		} else if (param instanceof java.sql.Array) {
			return "** Array DATA **";
		} else if (param instanceof java.sql.Blob) {
			return "** Blob DATA **";
		} else if (param instanceof java.sql.Clob) {
			return "** Clob DATA **";
		}

		return param.toString();
	}

	public static void main(String[] args) throws Exception {
		String testSQL = "insert test(numField,charField,StringField,urlField,sqlDateField,sqlTimeField,timestampField,byteField) values(?,?,?,?,?,?,?,?)";
		System.out.println(getFormattedSQL(testSQL, 100, 'r', "test", new URL("http://test"), new java.sql.Date(System
				.currentTimeMillis()), new java.sql.Time(System.currentTimeMillis()), new java.sql.Timestamp(System
				.currentTimeMillis()), new byte[0]));

		// With no '?' and no parameters, the SQL comes back unchanged.
		testSQL = "insert test() values()";
		System.out.println(getFormattedSQL(testSQL));
	}

}
