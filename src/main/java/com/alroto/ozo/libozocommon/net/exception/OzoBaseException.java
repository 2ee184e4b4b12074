/*
 * Runtime exception that keeps a numeric error code and builds a localized message from it through
 * AppResources. The caller's message is kept as the message of a wrapped cause rather than as this
 * exception's own message.
 */
package com.alroto.ozo.libozocommon.net.exception;

import com.alroto.ozo.libozocommon.R;

import app.ozo.api.AppResources;

public class OzoBaseException extends RuntimeException {
    public final int errorCode;

    public OzoBaseException(int errorCode, String message) {
        // Code -1 gives request_error + "-1,Error Message:". Code 2003 gives invalid_status alone,
        // and any other code, such as 500, gives request_error + "500".
        super(errorCode != -1 ? errorCode != 2003 ? AppResources.getString(R.string.request_error) + errorCode : AppResources.getString(R.string.invalid_status) : AppResources.getString(R.string.request_error) + errorCode + ",Error Message:", new Throwable(message));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
