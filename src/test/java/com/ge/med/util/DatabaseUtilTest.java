/*
 * Tests DatabaseUtil against in-memory H2 databases. It covers the helpers that roll back, set
 * auto-commit and close JDBC objects, including on closed or null arguments. It also covers
 * getFormattedSQL, which writes the parameters into the SQL text, and reading the SQL of a
 * statement wrapped by a DBCP pool.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.Test;

public class DatabaseUtilTest {

	@Test
	public void safeHelpersRollBackAndClose() throws Exception {
		Connection con = DriverManager.getConnection("jdbc:h2:mem:safe");
		Statement st = con.createStatement();
		st.execute("create table t(id int)");
		// Auto-commit must be off before the insert, or the rollback would have nothing to undo
		// and the count would be 1.
		DatabaseUtil.safeSetAutoCommit(con, false);
		st.execute("insert into t values (1)");
		DatabaseUtil.safeRollback(con);
		ResultSet rs = st.executeQuery("select count(*) c from t");
		rs.next();
		// The integer count is expected back as the text "0".
		assertEquals("0", DatabaseUtil.getStringFormatValue(rs, "c", 0));
		DatabaseUtil.safeCloseAll(con, st, rs);
		assertTrue(rs.isClosed());
		assertTrue(con.isClosed());
		// The connection is already closed here; these calls, like those with null arguments
		// below, must return without throwing.
		DatabaseUtil.safeCloseConnection(con);
		DatabaseUtil.safeRollback(con);
		DatabaseUtil.safeSetAutoCommit(null, true);
		DatabaseUtil.safeCloseStatement(null);
		DatabaseUtil.safeCloseResultSet(null);
	}

	@Test
	public void formatsEachKindOfParameter() throws Exception {
		// Ten placeholders take ten values in order: the number and the BigDecimal appear bare,
		// while the char, String, URL and date and time values are quoted. The byte array and the
		// stream become fixed markers.
		String sql = DatabaseUtil.getFormattedSQL("? ? ? ? ? ? ? ? ? ?", 100, 'r', "s", new URL("http://host/x"),
				java.sql.Date.valueOf("2020-01-02"), Time.valueOf("03:04:05"), Timestamp.valueOf("2020-01-02 03:04:05.006"),
				new byte[0], new ByteArrayInputStream(new byte[0]), new BigDecimal("1.5"));
		// The timestamp is expected with a comma before the milliseconds, "03:04:05,006".
		assertEquals("100 'r' 's' 'http://host/x' '2020-01-02' '03:04:05' '2020-01-02 03:04:05,006'"
				+ " ** BYTE Array DATA ** ** STREAM DATA ** 1.5", sql);
		// With no arguments, the placeholder becomes null.
		assertEquals("a=null", DatabaseUtil.getFormattedSQL("a=?"));
	}

	@Test
	public void showsTheSqlBehindAPooledStatement() throws Exception {
		BasicDataSource pool = new BasicDataSource();
		pool.setDriverClassName("org.h2.Driver");
		pool.setUrl("jdbc:h2:mem:pool");
		Connection con = pool.getConnection();
		PreparedStatement pstmt = con.prepareStatement("select ? from dual");
		// The pool hands back a DelegatingPreparedStatement, so getFormattedSQL has to work
		// through the wrapper; the check only asks that the original SQL text appears.
		assertEquals("org.apache.commons.dbcp.DelegatingPreparedStatement", pstmt.getClass().getName());
		String formatted = DatabaseUtil.getFormattedSQL(pstmt);
		assertTrue(formatted, formatted.contains("select ? from dual"));
		DatabaseUtil.safeCloseAll(con, pstmt, null);
		pool.close();
	}
}
