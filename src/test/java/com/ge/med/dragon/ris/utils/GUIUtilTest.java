/*
 * Drives GUIUtil's key handlers directly with synthetic KEY_PRESSED events on a combo box and on a
 * list holding the same three Chinese names. A letter selects the name whose pinyin starts with
 * it; the arrow keys and Enter are handled only for the combo box.
 */
package com.ge.med.dragon.ris.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.Test;

public class GUIUtilTest {
	private static final String[] NAMES = { "\u5f20\u4e09", "\u674e\u56db", "\u738b\u4e94" };

	private static KeyEvent key(Component source, int code, char c) {
		// The event time and modifiers are both 0, so only the key code and the character matter
		// to the handlers.
		return new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, code, c);
	}

	@Test
	public void comboBoxJumpsByPinyinWrapsAndOpensOnEnter() {
		// A one-element array lets the anonymous subclass record the showPopup call.
		final boolean[] popup = { false };
		JComboBox combo = new JComboBox(NAMES) {
			public void showPopup() {
				popup[0] = true;
			}
		};
		GUIUtil.moveChange(combo, key(combo, KeyEvent.VK_W, 'w'));
		assertEquals(2, combo.getSelectedIndex());
		// Down from the last item wraps to the first, and Up from the first wraps back to the
		// last.
		GUIUtil.moveChange(combo, key(combo, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
		assertEquals(0, combo.getSelectedIndex());
		GUIUtil.moveChange(combo, key(combo, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
		assertEquals(2, combo.getSelectedIndex());
		// Enter must open the popup; the overridden showPopup records this without needing a
		// visible window.
		GUIUtil.moveChange(combo, key(combo, KeyEvent.VK_ENTER, '\n'));
		assertTrue(popup[0]);
	}

	@Test
	public void listJumpsByPinyinAndLeavesArrowsAlone() {
		JList list = new JList(NAMES);
		GUIUtil.listChange(list, key(list, KeyEvent.VK_L, 'l'));
		assertEquals(1, list.getSelectedIndex());
		GUIUtil.listChange(list, key(list, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
		assertEquals(1, list.getSelectedIndex());
		// No name's pinyin starts with x, so the selection stays where it was.
		GUIUtil.listChange(list, key(list, KeyEvent.VK_X, 'x'));
		assertEquals(1, list.getSelectedIndex());
	}
}
