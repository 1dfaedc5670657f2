package com.ge.med.dragon.rispacs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Instance UID
 * 
 * Format the UID Value
 * <UID Root>.<RIS/PACS implementation>.<CUSTOMER Instance ID>.<DATETIME>.<3-digit random number> 
 * 
 */
public final class TimeIdUIDGenerator implements UIDGenerator {

    private static final String DATE_TIME_FORMAT = "yyyyMMddHHmmssSSS";

    private static String customerInstanceID;

    private TimeIdUIDGenerator() {
    }

    /**
     * Private static inner class.
     * This way the instance won't be created until instance() is called for the first time.
     */
    private static class SingletonInner {
        private static TimeIdUIDGenerator instance = new TimeIdUIDGenerator();
    }

    public static TimeIdUIDGenerator instance(String customerID) {
        // Every call overwrites the shared customer ID, so the last caller's ID goes into all
        // later UIDs.
        customerInstanceID = customerID;
        return SingletonInner.instance;
    }

    public String generateInstanceUID() {
        String prefix= GE_UID_ROOT + UID_SEPERATOR + DRAGON_RISPACS_IMP
        + UID_SEPERATOR + customerInstanceID;
        // Example: customer "5" gives root.186.5.20240101120000123.xyz, with 17 time digits and 3
        // random digits.
        return  prefix + UID_SEPERATOR + currentTime() + UID_SEPERATOR + getFixedDigitRandomNumeric(3);
    }

    
    
    private String currentTime() {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.PRC);
        return formatter.format(new Date());
    }

    /**
     * get fixed digit random numeric.
     * 
     * @param digit
     *            digit.
     * @return random string.
     */
    private String getFixedDigitRandomNumeric(int digit) {
        char[] digits = { '0', '2', '3', '7', '9', '6', '1', '4', '5', '8' };
        char[] nonZeroDigits = { '2', '3', '7', '9', '6', '1', '4', '5', '8' };
        StringBuilder sbRandoms = new StringBuilder();
        Random random = new Random();
        // Non-positive digit counts return an empty string.
        for (int i = 0; i < digit; i++) {
            if (i == 0) {
                // The first digit is drawn from a set without '0', so the 3-digit suffix never
                // starts with zero.
                sbRandoms.append(nonZeroDigits[Math.abs((random.nextInt() + 1) % nonZeroDigits.length)]);
            } else {
                sbRandoms.append(digits[Math.abs((random.nextInt() + 1) % digits.length)]);
            }
        }
        return sbRandoms.toString();
    }

}
