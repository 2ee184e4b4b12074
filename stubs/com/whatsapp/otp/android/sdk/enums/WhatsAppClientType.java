// Stand-in for the WhatsApp OTP SDK's WhatsAppClientType (not served): the two WhatsApp apps and their packages.
package com.whatsapp.otp.android.sdk.enums;

public enum WhatsAppClientType {
    CONSUMER("com.whatsapp"),
    BUSINESS("com.whatsapp.w4b");

    private final String packageName;

    WhatsAppClientType(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
