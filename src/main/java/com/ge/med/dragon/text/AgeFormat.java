package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

import org.apache.log4j.Logger;

public abstract class AgeFormat extends Format {

    private static final Logger LOGGER = Logger.getLogger(AgeFormat.class);

    /** Day */
    protected static final String DAY = "D";

    /** Month */
    protected static final String MONTH = "M";

    /** Year */
    protected static final String YEAR = "Y";

    /** Hour */
    protected static final String HOUR = "H";

    private static final long serialVersionUID = 2901523846575691402L;

    /**
     * @param obj
     *            obj.
     * @param toAppendTo
     *            toAppendTo.
     * @param pos
     *            pos.
     * @return StringBuffer.
     * @see java.text.Format#format(java.lang.Object, java.lang.StringBuffer,
     *      java.text.FieldPosition)
     */
    @Override
    public abstract StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos);

    /**
     * This method will check if the age string contains characters for
     * a specific language(i.e chinese/english) to be used for parsing based on age format of
     * the language.
     * If age string does not contains any of the above character, then it
     * will look for age in digits only. If that fails, it can't correctly 
     * parse the string and it will return default age.
     * Age string can be in the combination of English and Numeric format.
     * 
     * @param source
     *            source.
     * @param pos
     *            pos.
     * @return Object.
     * @see java.text.Format#parseObject(java.lang.String,
     *      java.text.ParsePosition)
     */
    @Override
    public Object parseObject(String source, ParsePosition pos) {
        // Uppercasing lets lowercase units such as "3y" parse; a null source throws.
        final String upperSource = source.toUpperCase();
        final Age age = new Age();
        // Only a digits-only string gives a bare year count, e.g. "45" becomes 45 years; a number
        // too large for int throws here.
        if (upperSource.matches("(\\d)+")) {
            age.setAgeYear(Integer.parseInt(upperSource));
        }
        // Any of the Latin units Y, M, D or H selects Latin parsing; otherwise the localized
        // Chinese unit strings are tried.
        if (upperSource.indexOf(YEAR) != -1 || upperSource.indexOf(MONTH) != -1
                || upperSource.indexOf(DAY) != -1 || upperSource.indexOf(HOUR) != -1) {
            parseAgeByChineseOrEnglish(upperSource, age, pos, false);
        } else {
            parseAgeByChineseOrEnglish(upperSource, age, pos, true);
        }
        return age;
    }

    /**
     * Parsing the Age string based on how the age string is written, if its
     * written in Chinese or English.
     * 
     * @param source,
     *            the age string to be parsed.
     * @param age,
     *            the parsed age to be returned.
     * @param pos,
     *            the index.
     * @param isChinese,
     *            true if language is chinese, otherwise false.
     */
    protected void parseAgeByChineseOrEnglish(String source, Age age, ParsePosition pos, boolean isChinese) {
        // init the units of the default format
        String year = YEAR;
        String month = MONTH;
        String day = DAY;
        String hour = HOUR;

        if (isChinese) {
            year = ChineseAgeFormat.YEAR_CN;
            month = ChineseAgeFormat.MONTH_CN;
            day = ChineseAgeFormat.DAY_CN;
            hour = ChineseAgeFormat.HOUR_CN;
        }
        // Each unit is parsed in its own try block, so a bad field is logged and skipped while the
        // other fields still parse.
        try {
            if (source.contains(year)) {
                age.setAgeYear(Integer.parseInt(source.substring(0, source.indexOf(year))));
                // The position is set to the unit's index, not past it.
                pos.setIndex(source.indexOf(year));
            }
        } catch (Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
        }
        try {
            if (source.contains(month)) {
                // The month digits are taken after the year unit; with no year, indexOf returns -1
                // and the start is 0, e.g. "05M" gives 5.
                age.setAgeMonth(Integer.parseInt(source.substring(source.indexOf(year) + 1, source.indexOf(month))));
                pos.setIndex(source.indexOf(month));
            }
        } catch (Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
        }
        try {
            if (source.contains(day)) {
                // The digits start after the year or month unit before them. This assumes a
                // one-character unit and Y, M, D, H order; "3D2M" throws and its day is lost.
                age.setAgeDay(Integer.parseInt(source.substring(Math.max(source.indexOf(year), source.indexOf(month)) + 1, source.indexOf(day))));
                pos.setIndex(source.indexOf(day));
            }
        } catch (Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
        }
        try {
            if (source.contains(hour)) {
                age.setAgeHour(Integer.parseInt(source.substring(Math.max(Math.max(source.indexOf(year), source.indexOf(month)), source.indexOf(day)) + 1, source.indexOf(hour))));
                pos.setIndex(source.indexOf(hour));
            }
        } catch (Exception ex) {
            LOGGER.error(ex.getMessage(), ex);
        }
    }

    /**
     * parse source(String) for age.
     * 
     * @param source
     *            source.
     * @return Age.
     */
    public Age parse(String source) {
        // Always starts at index 0 and returns a non-null Age; unparsable parts stay at Age
        // defaults.
        return (Age) parseObject(source, new ParsePosition(0));
    }

}
