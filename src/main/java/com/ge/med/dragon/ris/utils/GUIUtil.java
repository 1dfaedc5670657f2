/*
 * Keyboard helpers for Swing combo boxes and lists. Arrow keys step the selection with wraparound,
 * and Enter opens the combo popup. Other keys jump to the first item whose text, run through
 * HZ2PY.HZ2PY_HZtoPYWhole, starts with the typed character.
 */
package com.ge.med.dragon.ris.utils;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListModel;

public class GUIUtil {


	/**
	 * Down past the last item wraps to index 0, and Up before the first wraps to the last. With no
	 * selection the index is -1, so Down selects item 0.
	 */
	public static void moveChange(JComboBox jcbb, KeyEvent e) {
		int sum = jcbb.getModel().getSize();
		int index = jcbb.getSelectedIndex();
		if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			if (++index < sum) {
				jcbb.setSelectedIndex(index);
			} else if (sum > 0) {
				jcbb.setSelectedIndex(0);
			}
		} else if (e.getKeyCode() == KeyEvent.VK_UP) {
			if (--index >= 0) {
				jcbb.setSelectedIndex(index);
			} else {
				jcbb.setSelectedIndex(sum - 1);
			}
		} else if (e.getKeyCode() != KeyEvent.VK_ENTER) {
			char c = e.getKeyChar();
			for (int i = 0; i < jcbb.getItemCount(); i++) {
				String py = HZ2PY.HZ2PY_HZtoPYWhole(jcbb.getItemAt(i)
						.toString());
				if (py.startsWith("" + c)) {
					jcbb.setSelectedIndex(i);
					break;
				}
			}
		} else {
			jcbb.showPopup();
		}
	}
	
	
	/**
	 * Arrow keys are left to the list's own handling. Any other key, Enter included, selects the
	 * first matching item, and nothing changes when no item matches.
	 */
	public static void listChange(JList list, KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.VK_UP && e.getKeyCode() != KeyEvent.VK_DOWN) {
			char c = e.getKeyChar();
			ListModel listModel = list.getModel();
			for(int i =0 ; i< listModel.getSize();i++){
				String py = HZ2PY.HZ2PY_HZtoPYWhole(listModel
						.getElementAt(i).toString());
				if (py.startsWith("" + c)) {
					list.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	public static void showComboPopup(JComboBox jcbb, KeyEvent ke) {
		if (ke.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
			jcbb.showPopup();
	}
}
