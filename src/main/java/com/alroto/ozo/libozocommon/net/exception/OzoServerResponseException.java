/*
 * Marks an error coming from a server response. It adds nothing to OzoBaseException beyond its
 * type.
 */
package com.alroto.ozo.libozocommon.net.exception;

public class OzoServerResponseException extends OzoBaseException {
    public OzoServerResponseException(int errorCode, String message) {
        super(errorCode, message);
    }
}
