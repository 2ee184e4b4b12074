/*
 * Adds two string extras to an ARouter Postcard and starts navigation in one call.
 */
package app.ui.click;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * 路由帮助
 */
public final class RouteHelper {

    public static void navigateWithParams(Postcard path, String param1, String value1, String param2, String value2) {
        path.withString(param1, value1)
            .withString(param2, value2)
            .navigation();
    }
}
