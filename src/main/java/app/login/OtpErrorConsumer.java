/*
 * Error callback for the WhatsApp OTP flow that takes an error enum and an exception. It checks
 * that the receiver, error, exception and tag are non-null and reads the error name and exception
 * text. Its only effect is to throw if one of them is null.
 */
package app.login;

import com.alroto.ozo.module.login.OtpCodeReceiver;
import com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError;

import java.util.function.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class OtpErrorConsumer implements BiConsumer {
    public final OtpCodeReceiver receiver;

    public OtpErrorConsumer(OtpCodeReceiver otpCodeReceiver) {
        this.receiver = otpCodeReceiver;
    }

    @Override
    public final void accept(Object errorObj, Object exceptionObj) {
        // The casts throw ClassCastException if the caller passes other types.
        WhatsAppOtpError error = (WhatsAppOtpError) errorObj;
        Exception exception = (Exception) exceptionObj;
        int flag = OtpCodeReceiver.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.receiver, "this$0");
        Intrinsics.checkNotNullParameter(error, "whatsAppOtpError");
        Intrinsics.checkNotNullParameter(exception, "e");
        String tag = this.receiver.tag;
        error.name();
        exception.toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
