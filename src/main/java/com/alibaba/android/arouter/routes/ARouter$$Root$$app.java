package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * The route groups of the app's module, as arouter-compiler writes them. LogisticsCenter.init loads
 * every class named in the "ROUTER_MAP" set of the "SP_AROUTER_CACHE" preferences when the app's
 * version is the one stored there; the start registers this class's name there (see the README).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each group name maps to its class. A group class is loaded only when one of its paths is
    // first used, so the order here does not matter. A later put of the same name replaces the
    // entry.
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("group", ARouter$$Group$$group.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("liveauthen", ARouter$$Group$$liveauthen.class);
    routes.put("ianthe", ARouter$$Group$$ianthe.class);
    routes.put("notice", ARouter$$Group$$notice.class);
    routes.put("invite", ARouter$$Group$$invite.class);
    routes.put("gift", ARouter$$Group$$gift.class);
    routes.put("face", ARouter$$Group$$face.class);
    routes.put("earning", ARouter$$Group$$earning.class);
    routes.put("greet", ARouter$$Group$$greet.class);
  }
}
