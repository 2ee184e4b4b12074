package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "greet", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$greet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the RouteMeta path are the same text, and callers must build with exactly
    // this path.
    atlas.put("/greet/list", RouteMeta.build(RouteType.ACTIVITY, com.jalrivio.module.greet.list.ActivityAutoGreetingList.class, "/greet/list", "greet", null, -1, -2147483648));
  }
}
