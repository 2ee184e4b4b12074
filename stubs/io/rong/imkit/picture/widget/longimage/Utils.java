// Stand-in for the IM kit's picture Utils (not served): the app's context and the largest bitmap
// side that is drawn directly.
package io.rong.imkit.picture.widget.longimage;

import android.content.Context;

import io.rong.imkit.IMCenter;

public class Utils {
    public static Context getAppContext() {
        return IMCenter.getInstance().getContext();
    }

    public static int getMaxLoader() {
        return 4096;
    }
}
