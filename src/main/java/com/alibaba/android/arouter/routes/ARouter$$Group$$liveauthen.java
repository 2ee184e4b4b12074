/*
 * Registers the four live-authentication screens under "liveauthen", the key ARouter$$Root$$app
 * gives this class; each path's first segment and the group argument agree, so lookups of these
 * paths land here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "liveauthen", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$liveauthen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The result and verification screens both declare the extras "check" and "content" with one
    // type code, while the two code and info screens take none, so their parameter map is null.
    atlas.put("/liveauthen/check", RouteMeta.build(RouteType.ACTIVITY, com.alroto.live.module.liveauthen.activity.LiveCheckResultActivity.class, "/liveauthen/check", "liveauthen", new HashMap<String, Integer>(){{put("check", 8); put("content", 8);}}, -1, -2147483648));
    atlas.put("/liveauthen/authencode", RouteMeta.build(RouteType.ACTIVITY, com.alroto.live.module.liveauthen.activity.LiveAucthenCodeActivity.class, "/liveauthen/authencode", "liveauthen", null, -1, -2147483648));
    atlas.put("/liveauthen/verification", RouteMeta.build(RouteType.ACTIVITY, com.alroto.live.module.liveauthen.activity.MyVerificationActivity.class, "/liveauthen/verification", "liveauthen", new HashMap<String, Integer>(){{put("check", 8); put("content", 8);}}, -1, -2147483648));
    // Each put replaces an entry with the same path, so the paths here must stay distinct.
    atlas.put("/liveauthen/autheninfo", RouteMeta.build(RouteType.ACTIVITY, com.alroto.live.module.liveauthen.activity.LiveAucthenActivity.class, "/liveauthen/autheninfo", "liveauthen", null, -1, -2147483648));
  }
}
