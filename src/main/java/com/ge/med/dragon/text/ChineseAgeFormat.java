/*
 * Formats an Age as one number and a localized unit, choosing the largest nonzero unit after
 * passing the age through AgeCalculator. The four unit strings come from Messages and are also the
 * units AgeFormat.parseObject searches for when the source holds none of the letters Y, M, D or H.
 * Output is built in a new buffer, and non-Age input gives empty text.
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;
import com.ge.med.dragon.exception.CEInvalidParameterException;
import com.ge.med.dragon.rispacs.utils.Messages;
import com.ge.med.dragon.util.AgeCalculator;

import java.text.FieldPosition;
import java.util.Calendar;

public class ChineseAgeFormat extends AgeFormat {

    private static final long serialVersionUID = 1L;

    /**
     * Chinese unit for years.
     */
    public static final String YEAR_CN = Messages.getString("ChineseAgeYear");

    /**
     * Chinese unit for months.
     */
    public static final String MONTH_CN = Messages.getString("ChineseAgeMonth"); 

    /**
     * Chinese unit for days.
     */
    public static final String DAY_CN = Messages.getString("ChineseAgeDay");

    /**
     * Chinese unit for hours.
     */
    public static final String HOUR_CN = Messages.getString("ChineseAgeHour");
   

    /**
     * @param obj obj.
     * @param toAppendTo   toAppendTo.
     * @param pos  pos.
     * @return StringBuffer.
     * @see com.ge.med.dragon.text.AgeFormat#format(java.lang.Object,
     *      java.lang.StringBuffer, java.text.FieldPosition)
     */
    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        StringBuffer stringBuffer = new StringBuffer();
        if (obj instanceof Age) {
            Age age = (Age) obj;
            // Rebuilds a birth instant by subtracting each age field from the current time, years
            // first and hours last, so AgeCalculator.birth2Age can derive the age again from that
            // instant and now.
            Calendar todayTime = Calendar.getInstance();
            Calendar birthTime = Calendar.getInstance();
            birthTime.add(Calendar.YEAR, -age.getAgeYear());
            birthTime.add(Calendar.MONTH, -age.getAgeMonth());
            birthTime.add(Calendar.DATE, -age.getAgeDay());
            birthTime.add(Calendar.HOUR_OF_DAY, -age.getAgeHour());
            try {
                   /**
                     * 1. year>0
                     * 2. month>0
                     * 3. day>0
                     * 4. hour>0
                     * 5. other: empty
                     */
                    Age normalizedAge =AgeCalculator.birth2Age(birthTime.getTime(), todayTime.getTime());
                        // The unit is chosen from the recalculated age, not the input; if it
                        // reports 2 years, the output is "2" then YEAR_CN, and the lower fields
                        // are dropped.
                        if (normalizedAge.getAgeYear() > 0) {
                            stringBuffer.append(normalizedAge.getAgeYear()).append(YEAR_CN);
                        } else if (normalizedAge.getAgeMonth() > 0) {
                            stringBuffer.append(normalizedAge.getAgeMonth()).append(MONTH_CN);
                        } else if (normalizedAge.getAgeDay() > 0) {
                            stringBuffer.append(normalizedAge.getAgeDay()).append(DAY_CN);
                        } else if (normalizedAge.getAgeHour() > 0) {
                            stringBuffer.append(normalizedAge.getAgeHour()).append(HOUR_CN);
                        } else {
                            // All fields zero leaves the text empty, and the exception path below
                            // does the same.
                            stringBuffer.append("");
                        }
                
            } catch (CEInvalidParameterException e) {
                stringBuffer.append("");
            }
        }
        return stringBuffer;
    }
    
  

}
