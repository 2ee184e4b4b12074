/*
 * Delivers a received OTP code two ways. It first posts the code to the shared LiveData keyed
 * "getWhatsAppCodeSuccess" in KeyedLiveDataStore. It then sends a broadcast with action
 * otp.code.receiver and the code in the "code" extra.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import com.alroto.ozo.module.login.OtpCodeReceiver;

import java.util.function.Consumer;

import app.pay.callbacks.KeyedLiveDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCodeConsumer implements Consumer {
    public final OtpCodeReceiver receiver;
    public final Context context;

    public OtpCodeConsumer(OtpCodeReceiver otpCodeReceiver, Context context) {
        this.receiver = otpCodeReceiver;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        int flag = OtpCodeReceiver.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.receiver, "this$0");
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "code");
        Intrinsics.checkNotNullParameter(this.receiver.tag, "tag");
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("getWhatsAppCodeSuccess").postValue(str);
        Context context = this.context;
        // A null context throws here, after the LiveData has already received the code, so
        // observers get it but no broadcast is sent.
        Intrinsics.checkNotNull(context);
        Intent intent = new Intent();
        intent.setAction("otp.code.receiver");
        intent.putExtra("code", str);
        // Delivery is limited to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
