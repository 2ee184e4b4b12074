/*
 * Registers three login screens, the register-info, login and token-login pages, under "login" for
 * ARouter; none declares extras, so each parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "login", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, -1 and Integer.MIN_VALUE, are the route's priority and extra flags,
    // and they are the same on every route in these groups.
    atlas.put("/login/userInfo", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.login.RegifterInfoOzoActivity.class, "/login/userInfo", "login", null, -1, -2147483648));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.login.OzoLoginActivity.class, "/login/login", "login", null, -1, -2147483648));
    atlas.put("/login/loginToken", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.login.LoginWithTokenOzoActivity.class, "/login/loginToken", "login", null, -1, -2147483648));
  }
}
