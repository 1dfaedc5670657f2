/*
 * Checked exception carrying a message, declared by PSBridge's queue and print-job methods.
 */
package com.ge.med.dragon.util;

public class PrintServiceException extends Exception {

    public PrintServiceException(String msg) {
        super(msg);
    }
}
