/*
 * Appends the exception's message to the caller's builder, which is changed in place, then logs
 * the whole text as an error under the tag.
 */
package com.zallevio.lib.im.ry.message;

import io.rong.common.RLog;

import org.json.JSONException;

public final class JsonExceptionLogger {

    public static void logJsonException(JSONException exception, StringBuilder message, String tag) {
        message.append(exception.getMessage());
        RLog.e(tag, (message.toString()));
    }
}
