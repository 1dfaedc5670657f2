/*
 * Formats an Age as its largest positive unit only, as an unpadded number and unit letter; for
 * example, 0 years, 4 months and 9 days gives "4M".
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;

import java.text.FieldPosition;

public class DefaultAgeFormat extends AgeFormat {

    private static final long serialVersionUID = 1L;

    /**
     * @param obj obj.
     * @param toAppendTo  toAppendTo.
     * @param pos pos.
     * @return StringBuffer.
     * @see com.ge.med.dragon.text.AgeFormat#format(java.lang.Object,
     *      java.lang.StringBuffer, java.text.FieldPosition)
     */
    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        StringBuffer stringBuffer = new StringBuffer();
        if (obj instanceof Age) {
            Age age = (Age) obj;
            if (age.getAgeYear() > 0) {
                // Adding the int to the String constant concatenates, so 12 years becomes "12Y".
                stringBuffer.append(age.getAgeYear() + YEAR);
            } else if (age.getAgeMonth() > 0) {
                stringBuffer.append(age.getAgeMonth() + MONTH);
            } else if (age.getAgeDay() > 0) {
                stringBuffer.append(age.getAgeDay() + DAY);
            } else {
                // Hours are the fallback without a positive check, so a zero age prints "0H".
                stringBuffer.append(age.getAgeHour() + HOUR);
            }
        }
        return stringBuffer;
    }
   

}
