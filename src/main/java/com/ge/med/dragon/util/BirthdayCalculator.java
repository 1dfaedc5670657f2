package com.ge.med.dragon.util;

import com.ge.med.dragon.exception.CEInvalidParameterException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Birthday Calculator, this class is used to calculate the birthday of old format and new format id cards.
 * 
 */
public final class BirthdayCalculator {

    public static final String INVALID_ID_CARD_NUMBER_FORMAT = "invalid id card number format"; //$NON-NLS-1$

    private BirthdayCalculator() {
    }

    /**
     * Get the birthday date from id card no, if the format of id card no is not old format (15 bits) or new format (18
     * bits), a CEInvalidParameterException is thrown
     * 
     * @param idCardNo
     *            the input id card no
     * @return the birth date
     */
    public static Date getBirthdayFromIdCardNo(String idCardNo) throws CEInvalidParameterException {
        // Strict parsing, so out-of-range dates such as month 13 fail instead of rolling over.
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd"); //$NON-NLS-1$
        formatter.setLenient(false);

        Date birthday;
        // The 15-digit form stores a 6-digit yymmdd birth date at offset 6, assumed to be in the
        // 1900s. The 18-digit form stores yyyymmdd at offset 6.
        if (BirthdayCalculator.isOldFormat(idCardNo)) {
            birthday = formatDate(formatter, "19" + idCardNo.substring(6, 12)); //$NON-NLS-1$
        } else if (BirthdayCalculator.isNewFormat(idCardNo)) {
            birthday = formatDate(formatter, idCardNo.substring(6, 14));
        } else {
            throw new CEInvalidParameterException(INVALID_ID_CARD_NUMBER_FORMAT);
        }
        return birthday;
    }

    private static Date formatDate(DateFormat formatter, String date) throws CEInvalidParameterException {
        try {
            return formatter.parse(date);
        } catch (ParseException ex) {
            throw new CEInvalidParameterException(INVALID_ID_CARD_NUMBER_FORMAT);
        }
    }

    private static boolean isNewFormat(String idCardNo) {
        // The 18th character may be a digit or X/x. A null idCardNo throws NullPointerException.
        Pattern idPatternNew = Pattern.compile("[0-9]{17}([0-9]|X|x)");
        Matcher mNewFormat = idPatternNew.matcher(idCardNo);

        return mNewFormat.matches();
    }

    private static boolean isOldFormat(String idCardNo) {
        Pattern idPatternOld = Pattern.compile("[0-9]{15}");
        Matcher mOldFormat = idPatternOld.matcher(idCardNo);

        return mOldFormat.matches();
    }
}
