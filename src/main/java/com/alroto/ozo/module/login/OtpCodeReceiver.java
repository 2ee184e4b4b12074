package com.alroto.ozo.module.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.login.OtpCodeConsumer;

/**
 * Receives the one-time code that WhatsApp sends back to the app (extra "code") and hands it to
 * an {@link OtpCodeConsumer}, which posts it to the login screen. Errors of the OTP SDK go to
 * app.login.OtpErrorConsumer.
 */
public class OtpCodeReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAG = 0;

    public final String tag = "OtpCodeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String code = intent.getStringExtra("code");
        // An intent without a "code" extra is ignored.
        if (code != null) {
            // A new consumer is made for each code received.
            new OtpCodeConsumer(this, context).accept(code);
        }
    }
}
