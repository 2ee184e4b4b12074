package app.ozo.api;

import android.content.Context;

import app.util.DeviceInfo2;

import ja.Intrinsics;

import java.util.Objects;

public class AppResources {
    /**
     * Reads a string resource from the app-wide context and throws if that context has not been
     * set yet.
     */
    public static String getString2(int stringRes) {
        Objects.requireNonNull(DeviceInfo2.appContext);
        Context context = DeviceInfo2.appContext;
        Intrinsics.h(context);
        String tip;
        tip= context.getResources().getString(stringRes);
        return tip;
    }

}
