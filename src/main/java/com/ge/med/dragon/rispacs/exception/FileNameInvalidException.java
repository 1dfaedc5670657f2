/*
 * Checked exception that hands its message to Exception; L10NBean throws it for rejected file
 * names.
 */
package com.ge.med.dragon.rispacs.exception;

public class FileNameInvalidException extends Exception {

	private static final long serialVersionUID = 844700100234347535L;

	public FileNameInvalidException(String msg) {
		super(msg);
	}
}
