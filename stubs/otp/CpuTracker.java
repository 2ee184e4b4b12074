// Stand-in for the WhatsApp OTP SDK's handler (not served), under the name its caller gives it: the
// handshake that tells a WhatsApp app that this app awaits a one-time code.
package otp;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.whatsapp.otp.android.sdk.enums.WhatsAppClientType;

public final class CpuTracker {
    public static final String ACTION_OTP_REQUESTED = "com.whatsapp.otp.OTP_REQUESTED";

    /** Sends the handshake broadcast to the given WhatsApp app, identifying this app; nothing happens when it is not installed. */
    public void checkClient(Context context, WhatsAppClientType type) {
        Intent intent = new Intent(ACTION_OTP_REQUESTED).setPackage(type.getPackageName());
        PendingIntent identity = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        intent.putExtra("_ci_", identity);
        context.sendBroadcast(intent);
    }
}
