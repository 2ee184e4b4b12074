// Stand-in for the WhatsApp OTP SDK's WhatsAppOtpError (not served): why a code could not be read from an intent.
package com.whatsapp.otp.android.sdk.enums;

public enum WhatsAppOtpError {
    GENERIC_ERROR,
    INVALID_CALLER,
    OTP_NOT_FOUND
}
