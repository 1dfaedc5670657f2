/*
 * Checks wrapping at the width given to the constructor: ten characters at width 4 become three
 * lines joined by <br> inside <html>, while text that fits comes back without tags.
 */
package com.ge.med.dragon.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LabelTextFormatHelperTest {

	@Test
	public void wrapsLongTextAsHtmlLines() {
		LabelTextFormatHelper helper = new LabelTextFormatHelper(4);
		assertEquals("<html>abcd<br>efgh<br>ij</html>", helper.makeLabelText("abcdefghij"));
		assertEquals("abcd", helper.makeLabelText("abcd"));
	}
}
