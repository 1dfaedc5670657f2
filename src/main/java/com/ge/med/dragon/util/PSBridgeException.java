/*
 * Checked exception carrying a message, declared by the PSBridge native methods.
 */
package com.ge.med.dragon.util;

public class PSBridgeException extends Exception {

    public PSBridgeException(String msg) {
        super(msg);
    }
}
