package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "ianthe", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$ianthe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group comes from the path, not from the target's package, so this class loads under
    // "ianthe".
    atlas.put("/ianthe/authentication", RouteMeta.build(RouteType.ACTIVITY, com.alroto.live.module.authen.IdAuthenticationActivity.class, "/ianthe/authentication", "ianthe", null, -1, -2147483648));
  }
}
