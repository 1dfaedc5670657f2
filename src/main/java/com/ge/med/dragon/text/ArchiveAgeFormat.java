/*
 * Renders every field of an Age as fixed-width text: years padded to three digits, and months,
 * days and hours to two, each followed by its unit letter from AgeFormat; parsing is inherited.
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class ArchiveAgeFormat extends AgeFormat {

    private static final long serialVersionUID = -722482704076685760L;

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        // The result goes into a new buffer, so non-Age input yields empty text; 35 years, 2
        // months, 0 days and 5 hours gives "035Y02M00D05H".
        StringBuffer stringBuffer = new StringBuffer();
        DecimalFormat yearNumberFormat = new DecimalFormat("000");
        DecimalFormat numberFormat = new DecimalFormat("00");
        if (obj instanceof Age) {
            Age age = (Age) obj;
            stringBuffer.append(yearNumberFormat.format(age.getAgeYear()) + YEAR);
            stringBuffer.append(numberFormat.format(age.getAgeMonth()) + MONTH);
            stringBuffer.append(numberFormat.format(age.getAgeDay()) + DAY);
            stringBuffer.append(numberFormat.format(age.getAgeHour()) + HOUR);
        }
        return stringBuffer;
    
    }
    
}
