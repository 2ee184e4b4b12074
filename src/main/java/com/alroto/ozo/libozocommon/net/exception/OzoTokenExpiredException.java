/*
 * Marks an expired-token error by its type alone. Code and message handling come from
 * OzoBaseException.
 */
package com.alroto.ozo.libozocommon.net.exception;

public class OzoTokenExpiredException extends OzoBaseException {
    public OzoTokenExpiredException(int errorCode, String message) {
        super(errorCode, message);
    }
}
