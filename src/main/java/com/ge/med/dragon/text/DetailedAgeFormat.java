/*
 * Formats an Age starting at its largest positive unit and listing every smaller unit down to
 * hours, zeros included.
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;

import java.text.FieldPosition;

public class DetailedAgeFormat extends AgeFormat{
    
	private static final long serialVersionUID = 3388318457324778918L;

	@Override
	public StringBuffer format(Object obj, StringBuffer toAppendTo,
			FieldPosition pos) {
		StringBuffer stringBuffer = new StringBuffer();
		if(obj instanceof Age){
			Age age = (Age)obj;
			// For example, 2 years, 0 months, 5 days and 1 hour gives "2Y0M5D1H", keeping the zero
			// month.
			if(age.getAgeYear()>0){
				stringBuffer.append(age.getAgeYear()+YEAR);
				stringBuffer.append(age.getAgeMonth()+MONTH);
				stringBuffer.append(age.getAgeDay()+DAY);
				stringBuffer.append(age.getAgeHour()+HOUR);
			}
			else {
				if(age.getAgeMonth()>0){
					stringBuffer.append(age.getAgeMonth()+MONTH);
					stringBuffer.append(age.getAgeDay()+DAY);
					stringBuffer.append(age.getAgeHour()+HOUR);
				}
				else{
					if(age.getAgeDay()>0){
						
						stringBuffer.append(age.getAgeDay()+DAY);
						stringBuffer.append(age.getAgeHour()+HOUR);
					}
					else{
						// With no positive year, month or day, only hours print, so a zero age
						// gives "0H".
						stringBuffer.append(age.getAgeHour()+HOUR);
					}
				}
			}
		}
		return stringBuffer;
	}

}
