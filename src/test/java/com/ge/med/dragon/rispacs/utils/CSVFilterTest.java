/*
 * Checks the CSV, Excel and text filters. Each accepts directories and files whose extension
 * matches its own exactly in lower case, and each has a fixed description. Every file lives in a
 * TemporaryFolder, which JUnit removes after the test.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CSVFilterTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void filtersAcceptTheirOwnLowercaseExtension() throws Exception {
		File folder = tmp.newFolder("sub");
		File csv = tmp.newFile("list.csv");
		File upper = tmp.newFile("list.CSV");
		File xls = tmp.newFile("book.xls");
		File txt = tmp.newFile("notes.txt");
		File none = tmp.newFile("README");

		CSVFilter csvFilter = new CSVFilter();
		assertTrue(csvFilter.accept(csv));
		assertTrue(csvFilter.accept(folder));
		// The match is case-sensitive, so "list.CSV" is refused; FileExtension returns the
		// extension as written.
		assertFalse(csvFilter.accept(upper));
		assertFalse(csvFilter.accept(xls));
		assertEquals("CSV files (*.csv)", csvFilter.getDescription());

		ExcelFilter excelFilter = new ExcelFilter();
		assertTrue(excelFilter.accept(xls));
		assertTrue(excelFilter.accept(folder));
		assertFalse(excelFilter.accept(txt));
		assertEquals("Excel files (*.xls)", excelFilter.getDescription());

		TextFilter textFilter = new TextFilter();
		assertTrue(textFilter.accept(txt));
		assertTrue(textFilter.accept(folder));
		// A name without a dot has no extension and is refused.
		assertFalse(textFilter.accept(none));
		assertEquals("Text files (*.txt)", textFilter.getDescription());
	}
}
