/*
 * Formats an Age with coarser detail as it grows: days alone below a month, months and days below
 * a year, years and months for one year, and years alone above that.
 */
package com.ge.med.dragon.text;

import com.ge.med.dragon.date.Age;

import java.text.FieldPosition;

public class EspecialAgeFormat extends AgeFormat{

	private static final long serialVersionUID = 4044927939913419346L;


	@Override
	public StringBuffer format(Object obj, StringBuffer toAppendTo,
			FieldPosition pos) {
		StringBuffer stringBuffer = new StringBuffer();
		if(obj instanceof Age){
			Age age = (Age)obj;
			if(age.getAgeYear()>1){
				stringBuffer.append(age.getAgeYear()+YEAR);
			}
			else if(age.getAgeYear()>0){
				stringBuffer.append(age.getAgeYear()+YEAR);
				stringBuffer.append(age.getAgeMonth()+MONTH);
			}else if(age.getAgeMonth()>0){
				stringBuffer.append(age.getAgeMonth()+MONTH);
				stringBuffer.append(age.getAgeDay()+DAY);
			}else{
				stringBuffer.append(age.getAgeDay()+DAY);
			}
		}
		return stringBuffer;
	}

		
	
	
}
