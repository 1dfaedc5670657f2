/*
 * Converts between the localized gender labels loaded from Messages and the codes "M", "F" and
 * "O", and checks whether a label is one of the four known ones.
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.rispacs.utils.Messages;

public final class GenderFormat {
    
    private static final String MAIL_STR = Messages.getString("GenderFormat.MAIL_STR");
    
    private static final String FEMAIL_STR = Messages.getString("GenderFormat.FEMAIL_STR");
    
    private static final String GENDER_OTHER1= Messages.getString("GenderFormat.GENDER_OTHER1");
    
    private static final String GENDER_OTHER2= Messages.getString("GenderFormat.GENDER_OTHER2");

    private GenderFormat() {
    }

    public static String chineseToEnglish(String gender) {
        String genderOfEnglish;
        // Matching is exact, and any other label, including GENDER_OTHER1 and GENDER_OTHER2, maps
        // to "O".
        if (MAIL_STR.equals(gender)) {
            genderOfEnglish = "M";
        } else if (FEMAIL_STR.equals(gender)) {
            genderOfEnglish = "F";
        } else {
            genderOfEnglish = "O";
        }
        return genderOfEnglish;
    }

    public static String englishToChinese(String gender) {
        String genderOfChinese;
        // Codes match ignoring case, so "m" works; anything else, null included, maps to
        // GENDER_OTHER1, so GENDER_OTHER2 becomes GENDER_OTHER1 after a round trip.
        if ("M".equalsIgnoreCase(gender)) {
            genderOfChinese = MAIL_STR;
        } else if ("F".equalsIgnoreCase(gender)) {
            genderOfChinese = FEMAIL_STR;
        } else {
            genderOfChinese = GENDER_OTHER1;
        }
        return genderOfChinese;
    }

    public static boolean isValidChineseGender(String gender) {
        boolean isValid;
        if (MAIL_STR.equals(gender) || FEMAIL_STR.equals(gender) || GENDER_OTHER1.equals(gender) || GENDER_OTHER2.equals(gender)) {
            isValid = true;
        } else {
            isValid = false;
        }
        return isValid;
    }

}
