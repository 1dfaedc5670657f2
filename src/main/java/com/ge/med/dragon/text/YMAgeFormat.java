/*
 * Formats an Age as years and months when the year is positive, otherwise as months alone when
 * positive, otherwise as days; hours are never printed.
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;

import java.text.FieldPosition;

public class YMAgeFormat extends AgeFormat{

    private static final long serialVersionUID = 1L;

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo,
            FieldPosition pos) {
        StringBuffer stringBuffer = new StringBuffer();
        if(obj instanceof Age){
            Age age = (Age)obj;
            if(age.getAgeYear()>0){
                // The month is kept even at zero, so 3 years gives "3Y0M", while a zero age gives
                // "0D".
                stringBuffer.append(age.getAgeYear()+YEAR);
                stringBuffer.append(age.getAgeMonth()+MONTH);
            }
            else {
                if(age.getAgeMonth()>0){
                    stringBuffer.append(age.getAgeMonth()+MONTH);
                }
                else{
                    stringBuffer.append(age.getAgeDay()+DAY);
                }
            }
        }
        return stringBuffer;
    }

}
