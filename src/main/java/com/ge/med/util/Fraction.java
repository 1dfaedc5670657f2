package com.ge.med.util;

/**
 * A numerator and a denominator as written, not reduced.
 */
public class Fraction {
	private final int numerator;
	private final int denominator;

	public Fraction(int numerator, int denominator) {
		this.numerator = numerator;
		this.denominator = denominator;
	}

	public int getNumerator() {
		return numerator;
	}

	public int getDenominator() {
		return denominator;
	}
}
