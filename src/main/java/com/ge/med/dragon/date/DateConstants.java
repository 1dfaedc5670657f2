/*
 * Holds the default start and end times of a day as HH:mm:ss strings.
 */
package com.ge.med.dragon.date;


public class DateConstants {
    public static final String DEFAULT_START_TIME = "00:00:00";
    public static final String DEFAULT_TO_TIME = "23:59:59";
}
