/*
 * Resolves a string resource ID to its text through the application context kept in
 * DeviceInfo2.appContext, and throws instead of returning while that context is still null.
 */
package app.ozo.api;

import android.content.Context;

import app.util.DeviceInfo2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class AppResources {
    public static String getString(int stringRes) {
        Objects.requireNonNull(DeviceInfo2.appContext);
        Context context = DeviceInfo2.appContext;
        Intrinsics.checkNotNull(context);
        String tip;
        tip= context.getResources().getString(stringRes);
        return tip;
    }

}
