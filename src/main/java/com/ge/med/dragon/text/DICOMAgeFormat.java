/*
 * Formats an Age as a three-digit zero-padded count and one unit letter: years when positive, else
 * months when positive, else days.
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class DICOMAgeFormat extends AgeFormat {

    private static final long serialVersionUID = -6361515297332715445L;

    /**
     * @param obj
     *            obj.
     * @param toAppendTo
     *            toAppendTo.
     * @param pos
     *            pos.
     * @return StringBuffer.
     * @see com.ge.med.dragon.text.AgeFormat#format(java.lang.Object,
     *      java.lang.StringBuffer, java.text.FieldPosition)
     */
    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        StringBuffer stringBuffer = new StringBuffer();
        // The "000" pattern pads to three digits, so 5 months prints "005M"; values above 999
        // print more digits.
        DecimalFormat numberFormat = new DecimalFormat("000");
        if (obj instanceof Age) {
            Age age = (Age) obj;
            if (age.getAgeYear() > 0) {
                stringBuffer.append(numberFormat.format(age.getAgeYear()) + YEAR);
            } else if (age.getAgeMonth() > 0) {
                stringBuffer.append(numberFormat.format(age.getAgeMonth()) + MONTH);
            } else {
                // Days are the fallback even at zero, so a zero age prints "000D", and hours never
                // appear.
                stringBuffer.append(numberFormat.format(age.getAgeDay()) + DAY);
            }
        }
        return stringBuffer;
    }

}
