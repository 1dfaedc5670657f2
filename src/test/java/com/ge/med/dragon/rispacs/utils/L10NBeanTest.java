/*
 * Checks L10NBean's escaping for HTML, XML, JavaScript, SQL and LIKE patterns, plus the matching
 * unescape methods. Also checks the file-name check, which throws FileNameInvalidException
 * carrying one of the class's message constants.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ge.med.dragon.rispacs.exception.FileNameInvalidException;

import org.junit.Test;

public class L10NBeanTest {

	@Test
	public void escapesForHtmlXmlAndJs() {
		// HTML escaping covers &, <, > and the double quote; null gives an empty string.
		assertEquals("a &amp; &lt;b&gt; &quot;c&quot;", L10NBean.escapeForHtml("a & <b> \"c\""));
		// XML escaping also turns the apostrophe into &apos;.
		assertEquals("&lt;x a=&apos;1&apos;/&gt;", L10NBean.escapeForXml("<x a='1'/>"));
		assertEquals("say \\\"hi\\\"", L10NBean.escapeForJS("say \"hi\""));
		assertEquals("", L10NBean.escapeForHtml(null));
	}

	@Test
	public void unescapingGivesBackAnEscapedEntityOnce() {
		// Escaping "&lt;" gives "&amp;lt;"; unescaping must decode each entity once, giving "&lt;"
		// back and not "<".
		assertEquals("&lt;", L10NBean.unEscapeForHtml(L10NBean.escapeForHtml("&lt;")));
		assertEquals("&quot;'", L10NBean.unEscapeForXml(L10NBean.escapeForXml("&quot;'")));
		assertEquals("<a & \"b\">", L10NBean.unEscapeForHtml("&lt;a &amp; &quot;b&quot;&gt;"));
	}

	@Test
	public void escapesForSqlAndSearch() {
		// SQL escaping doubles the single quote and the backslash; null gives an empty string.
		assertEquals("O''Neil \\\\ x", L10NBean.escapeForSql("O'Neil \\ x"));
		// The search form also puts a backslash before the double quote.
		assertEquals("a\\\\b''c\\\"", L10NBean.escapeSearchString("a\\b'c\""));
		assertEquals("", L10NBean.escapeForSql(null));
	}

	@Test
	public void likeFieldTurnsAsteriskIntoPercentAndKeepsAnEscapedOne() {
		// %, _ and ? each get a backslash, and * becomes %, so "10%_a?*" gives "10\%\_a\?%".
		assertEquals("10\\%\\_a\\?%", L10NBean.escapeForSqlLikeField("10%_a?*"));
		// An escaped asterisk stays a literal *, while the bare trailing * becomes %.
		assertEquals("c*b%", L10NBean.escapeForSqlLikeField("c\\*b*"));
	}

	@Test
	public void fileNameValidateNamesTheFault() {
		// A name of only blanks counts as empty here, unlike StringTools.isEmpty.
		assertInvalid("  ", L10NBean.FILE_NAME_EMPTY);
		assertInvalid("a?b.txt", L10NBean.FILE_EMPTY_INVALID_CHAR);
		assertEquals("The file name is empty.", L10NBean.FILE_NAME_EMPTY);
	}

	private static void assertInvalid(String name, String message) {
		try {
			L10NBean.fileNameValidate(name);
			// Reached only when no exception was thrown.
			fail(name);
		} catch (FileNameInvalidException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
