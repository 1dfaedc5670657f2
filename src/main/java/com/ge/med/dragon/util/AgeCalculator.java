/*
 * Converts between a birth date and an Age made of years, months, days and hours, measured against
 * the current time or a supplied date, and tests leap years. birth2Age subtracts field by field
 * from the smallest unit. Whenever the reference date's field is smaller than the birthday's, it
 * borrows a day, then a month, then a year from the reference. age2Birth goes the other way by
 * subtracting each Age field from the reference date. All work is done on default-zone Calendar
 * instances created per call, so the class keeps no state beyond one message string.
 */
package com.ge.med.dragon.util;

import com.ge.med.dragon.date.Age;
import com.ge.med.dragon.exception.CEInvalidParameterException;

import java.util.Calendar;
import java.util.Date;

public class AgeCalculator {
    /**
     * Exception text, looked up by key once when the class initializes.
     */
    private static final String ILLEGAL_ARGUMENT_THE_BIRTHDAY_IS_AFTER_TODAY = com.ge.med.dragon.rispacs.utils.Messages
            .getString("AgeCalculator.IllegalArgumentTheBirthdayIsAfterToday"); //$NON-NLS-1$

    /**
     * age sting to birth date
     * 
     * @param age
     *            age
     * @return birth date
     */
    public static Date age2Birth(Age age) {
        // Measures back from the moment of the call.
        return age2Birth(age, getToday());
    }

    private static Date getToday() {
        return new Date();
    }

    /**
     * Subtracts hours, then days, then months, then years. Calendar.add pins a day past a month's
     * end to that month's last day, so from March 31 an age of 1 month gives February 28 or 29.
     * The later year step can likewise move February 29 to February 28.
     */
    private static Date age2Birth(Age age, Date today) {
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(today);

        birthday.add(Calendar.HOUR_OF_DAY, -age.getAgeHour());

        birthday.add(Calendar.DAY_OF_MONTH, -age.getAgeDay());

        birthday.add(Calendar.MONTH, -age.getAgeMonth());

        birthday.add(Calendar.YEAR, -age.getAgeYear());

        return birthday.getTime();
    }

    /**
     * get new birthdate with new age info & patient current birthdate
     * 
     * @param currentBirthdayDate
     *            patient current birthdate
     * @param currentAgeDate
     *            new age info
     * @return new birthdate with new age info & patient current birthdate;
     */
    public static Date age2Birth(Date currentBirthdayDate, Date currentAgeDate) {
        // Starts from the current birth date, keeping its minutes and seconds, and overlays fields
        // taken from currentAgeDate.
        Calendar currentBirthday = Calendar.getInstance();
        currentBirthday.setTime(currentBirthdayDate);

        Calendar ageBirthday = Calendar.getInstance();
        ageBirthday.setTime(currentAgeDate);
        // The year always ends up as currentAgeDate's year; the check only skips setting an equal
        // value.
        if (currentBirthday.get(Calendar.YEAR) != ageBirthday.get(Calendar.YEAR)) {
            currentBirthday.set(Calendar.YEAR, ageBirthday.get(Calendar.YEAR));
        }
        // A January month or a first-of-month day in currentAgeDate is treated as no change, so
        // the birth date's own month or day is kept. For example, birth 1980-06-15 10:00 with
        // 1985-01-01 03:00 gives 1985-06-15 03:00.
        if (ageBirthday.get(Calendar.MONTH) != 0) {
            currentBirthday.set(Calendar.MONTH, ageBirthday.get(Calendar.MONTH));
        }
        if (ageBirthday.get(Calendar.DAY_OF_MONTH) != 1) {
            currentBirthday.set(Calendar.DAY_OF_MONTH, ageBirthday.get(Calendar.DAY_OF_MONTH));
        }
        // The hour is taken unconditionally, even when it is 0.
        currentBirthday.set(Calendar.HOUR_OF_DAY, ageBirthday.get(Calendar.HOUR_OF_DAY));
        return currentBirthday.getTime();
    }

    public static boolean isLeapYear(final int year) {
        boolean isLeap = false;

        // Leap when divisible by 4, except years divisible by 3200 and other centuries not
        // divisible by 400. So 2000 is leap, while 1900 and 3200 are not.
        if ((year % 4) == 0) {
            if ((year % 3200) != 0) {
                if ((year % 100) == 0) {
                    if ((year % 400) == 0) {
                        isLeap = true;
                    } else {
                        isLeap = false;
                    }
                } else {
                    isLeap = true;
                }
            } else {
                isLeap = false;
            }
        } else {
            isLeap = false;
        }
        return isLeap;
    }

    /**
     * Calculate the patient's age according to birthdate.
     * 
     * @param birthday
     *            the patient's birthday.
     * @return the patient's age.
     */
    public static Age birth2Age(Date birthday) throws CEInvalidParameterException {
        return birth2Age(birthday, getToday());
    }

    /**
     * Calculate the patient's age according to birthdate.
     * 
     * @param birthday
     *            the patient's birthday.
     * @return the patient's age.
     */
    public static Age birth2Age(Date birthday, Date today) throws CEInvalidParameterException {
        // A birthday equal to the reference date passes this check.
        if (birthday.after(today)) {
            throw new CEInvalidParameterException(ILLEGAL_ARGUMENT_THE_BIRTHDAY_IS_AFTER_TODAY);
        }
        Calendar birthdayCalendar = Calendar.getInstance();
        birthdayCalendar.setTime(birthday);

        Calendar todayCanlendar = Calendar.getInstance();
        todayCanlendar.setTime(today);

        int hour = 0;
        boolean isOneDay = false;
        int todayHour = todayCanlendar.get(Calendar.HOUR_OF_DAY);
        int birthdayHour = birthdayCalendar.get(Calendar.HOUR_OF_DAY);
        // A birthday hour of 0 counts hours only when the birth date is the reference date itself.
        // Otherwise a later birthday hour borrows a day: born at 20:00 and measured at 08:00 gives
        // 24 - 20 + 8 = 12 hours and moves the reference back one day. Equal hours count as 1.
        if (birthdayHour != 0) {
            if (todayHour > birthdayHour) {
                hour = todayHour - birthdayHour;
            } else if (todayHour == birthdayHour) {
                hour = 1;
            } else {
                hour = 24 - birthdayHour + todayHour;
                todayCanlendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else if ((todayCanlendar.get(Calendar.DAY_OF_MONTH) == birthdayCalendar.get(Calendar.DAY_OF_MONTH))
                && (todayCanlendar.get(Calendar.MONTH) == birthdayCalendar.get(Calendar.MONTH))
                && (todayCanlendar.get(Calendar.YEAR) == birthdayCalendar.get(Calendar.YEAR))) {
            // Born at midnight of the reference day: the age is the current hour, and isOneDay
            // later forces the day count to 1.
            hour = todayHour;
            isOneDay = true;
        }

        int day = 0;
        int todayDay = todayCanlendar.get(Calendar.DATE);
        int birthdayDay = birthdayCalendar.get(Calendar.DATE);
        if (todayDay >= birthdayDay) {
            day = todayDay - birthdayDay;
            if (isOneDay == true) {
                day = 1;
            }
        } else {
            // Borrowing a month uses the length of the birthday's month. Born January 30 and
            // measured March 5 gives 31 - 30 + 5 = 6 days, and the reference becomes February 5.
            int maxDay = birthdayCalendar.getActualMaximum(Calendar.DATE);
            day = maxDay - birthdayDay + todayDay;
            todayCanlendar.add(Calendar.MONTH, -1);
        }

        int month = 0;
        int todayMoth = todayCanlendar.get(Calendar.MONTH);
        int birthdayMonth = birthdayCalendar.get(Calendar.MONTH);
        // Continuing that example, February (1) minus January (0) gives 1 month and 0 years.
        if (todayMoth >= birthdayMonth) {
            month = todayMoth - birthdayMonth;
        } else {
            // Steps the reference back one month at a time until the months match; passing January
            // also lowers its year, which is how the year is borrowed. Born in November and
            // measured in February, three steps give 3 months and one year less.
            while (todayCanlendar.get(Calendar.MONTH) != birthdayCalendar.get(Calendar.MONTH)) {
                todayCanlendar.add(Calendar.MONTH, -1);
                month++;
            }
        }

        // Uses the reference after every shift made above.
        int year = todayCanlendar.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR);
        return new Age(year, month, day, hour);
    }
}
