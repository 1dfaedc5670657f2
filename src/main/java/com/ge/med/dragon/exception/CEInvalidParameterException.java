/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.ge.med.dragon.exception;

public class CEInvalidParameterException extends Exception {
	
	private static final long serialVersionUID = 1161522110868698869L;

	public CEInvalidParameterException(String errorMessage){
		super(errorMessage);
	}

}
