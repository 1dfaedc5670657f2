/*
 * Builds an uppercase initials string from text. It takes the first letter of the pinyin HZ2PY
 * gives for each Chinese character and keeps ASCII letters and digits as they are.
 */
package com.ge.med.dragon.ris.utils;

import com.ge.med.dragon.util.I18NConstants;

import org.apache.log4j.Logger;


public final class HZ2PYFirstHelper {

    private static final Logger LOGGER = Logger.getLogger(HZ2PYFirstHelper.class);

    private HZ2PYFirstHelper() {

    }

    public static String getHZFirstPY(String str) {
        StringBuilder pinyin = new StringBuilder();

        // A null input throws inside the try, is logged, and yields an empty string.
        try {
            for (int j = 0; j < str.length(); j++) {
                String oneChar = str.substring(j, j + 1);
                // Chinese characters take two bytes in GBK, whatever the platform charset is.
                byte[] bytes = oneChar.getBytes(I18NConstants.CHARSET_NAME_GBK);
                if (bytes.length == 2) {
                    String oneCharPinYin = HZ2PY.HZ2PY_HZtoPYWhole(oneChar);
                    if (!StringTools.isEmpty(oneCharPinYin) && oneCharPinYin.length() >= 1
                            && !"?".equals(oneCharPinYin)) {
                        pinyin.append(oneCharPinYin.substring(0, 1));
                    }
                }
                // Letters are compared case-insensitively and appended in their original case; the
                // final toUpperCase normalises them.
                if ((oneChar.toUpperCase().compareTo("A") >= 0 && oneChar.toUpperCase().compareTo("Z") <= 0)
                        || (oneChar.compareTo("0") >= 0 && oneChar.compareTo("9") <= 0)) {
                    pinyin.append(oneChar);
                }
            }
        } catch (Exception ex) {
            LOGGER.error("Error happened when getHZFirstPY( " + str + "); Exception is : "
                    + ex.getMessage(), ex);
        }
        return pinyin.toString().toUpperCase();
    }
}
