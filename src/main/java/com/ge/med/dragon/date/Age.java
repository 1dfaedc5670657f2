/*
 * Holds an age as separate year, month, day and hour counts, plus a precision that records the
 * finest unit last set. Each constructor and setter resets that precision to the unit it touches.
 * match compares another age only down to that unit, while equals, hashCode and compareTo always
 * use all four fields. compareTo orders ages by packing the fields into one int with getIntValue.
 */
package com.ge.med.dragon.date;

import java.util.Calendar;

public class Age implements Comparable{
	
	private int ageYear;
	private int ageMonth;
	private int ageDay;
	private int ageHour;
	private static final String HOUR = "H";
	private static final String DAY = "D";
	private static final String MONTH = "M";
	private static final String YEAR = "Y";
	public static final int AGE_PRECISION_YEAR = 0;
	public static final int AGE_PRECISION_MONTH = 1;
	public static final int AGE_PRECISION_DAY = 2;
	public static final int AGE_PRECISION_HOUR = 3;
	/**
	 * Defaults to year precision for the no-argument constructor. The last constructor or setter
	 * called decides the value, so calling setAgeYear after setAgeDay drops it back to year.
	 */
	private int agePrecision = AGE_PRECISION_YEAR;
	
	public Age() {
	}
	/**
	 * Reads the calendar as an offset from 1970-01-01 00:00. A calendar at 1972-03-05 10:xx gives
	 * 2Y2M4D10H, because MONTH is already zero-based while DATE is one-based.
	 */
	public Age (Calendar ageCalendar) {
		this.ageYear = ageCalendar.get(Calendar.YEAR) - 1970;
		this.ageMonth = ageCalendar.get(Calendar.MONTH);
		this.ageDay = ageCalendar.get(Calendar.DATE) - 1;
		this.ageHour = ageCalendar.get(Calendar.HOUR_OF_DAY);
		setAgePrecision(AGE_PRECISION_HOUR);
	}

	public void setAgePrecision(int agePrecision) {
		this.agePrecision = agePrecision;
	}

	public Age(int ageYear, int ageMonth, int ageDay, int ageHour) {
		super();
		this.ageYear = ageYear;
		this.ageMonth = ageMonth;
		this.ageDay = ageDay;
		this.ageHour = ageHour;
		setAgePrecision(AGE_PRECISION_HOUR);
	}

	/**
	 * Hour stays 0 here, and a match at day precision never looks at it.
	 */
	public Age(int ageYear, int ageMonth, int ageDay) {
		super();
		this.ageYear = ageYear;
		this.ageMonth = ageMonth;
		this.ageDay = ageDay;
		setAgePrecision(AGE_PRECISION_DAY);
	}
	
	public int getAgeDay() {
		return ageDay;
	}

	public void setAgeDay(int ageDay) {
		this.ageDay = ageDay;
		setAgePrecision(AGE_PRECISION_DAY);
	}

	public int getAgeMonth() {
		return ageMonth;
	}

	public void setAgeMonth(int ageMonth) {
		this.ageMonth = ageMonth;
		setAgePrecision(AGE_PRECISION_MONTH);
	}

	public int getAgeYear() {
		return ageYear;
	}

	public void setAgeYear(int ageYear) {
		this.ageYear = ageYear;
		setAgePrecision(AGE_PRECISION_YEAR);
	}

	public int getAgeHour() {
		return ageHour;
	}

	public void setAgeHour(int ageHour) {
		this.ageHour = ageHour;
		setAgePrecision(AGE_PRECISION_HOUR);
	}

	public String toString(){
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(getAgeYear()+YEAR);
		stringBuffer.append(getAgeMonth()+MONTH);
		stringBuffer.append(getAgeDay()+DAY);
		stringBuffer.append(getAgeHour()+HOUR);
		return stringBuffer.toString();
	}
	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ageHour;
		result = prime * result + ageDay;
		result = prime * result + ageMonth;
		result = prime * result + ageYear;
		return result;
	}
	public boolean equals(Object obj) {
		if (obj instanceof Age) {
			Age other = (Age)obj;
			return ageHour == other.ageHour && ageDay == other.ageDay 
			&& ageMonth == other.ageMonth && ageYear == other.ageYear;
		}
		return false;
	}
	/**
	 * Returns the difference of the packed values, so only the sign is meaningful; any argument
	 * that is not an Age gives -1.
	 */
	public int compareTo(Object o) {
		if (o instanceof Age) {
			return getIntValue(this) - getIntValue((Age)o);
		}
		return -1;
	}
	
	/**
	 * Compares fields only down to this object's precision and ignores the argument's precision.
	 * Hour precision and any unknown value fall through to equals, and a null argument never
	 * matches.
	 */
	public boolean match(Age age) {
		boolean result = false;
		if (null != age) {
			switch (agePrecision) {
				case AGE_PRECISION_YEAR:
					result = getAgeYear() == age.getAgeYear();
					break;
				case AGE_PRECISION_MONTH:
					result = getAgeYear() == age.getAgeYear() && getAgeMonth() == age.getAgeMonth();
					break;
				case AGE_PRECISION_DAY:
					result = getAgeYear() == age.getAgeYear() && getAgeMonth() == age.getAgeMonth() && getAgeDay() == age.getAgeDay();
					break;
				default:
					result = this.equals(age);
				break;
			}
		}
		return result;
	}
	
	/**
	 * Gives each field its own two decimal places, so 2Y3M4D5H becomes 2000000 + 30000 + 400 + 5 =
	 * 2030405.
	 */
	private int getIntValue( Age age) {
		return age.getAgeYear()*1000000  + age.getAgeMonth()*10000+ age.getAgeDay()*100 + age.getAgeHour();
	}
	public int getAgePrecision() {
		return agePrecision;
	}

}
