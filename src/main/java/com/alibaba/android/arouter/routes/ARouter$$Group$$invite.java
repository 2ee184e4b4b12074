package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "invite", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$invite implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // atlas is a map, so another put with this path would replace this route.
    atlas.put("/invite/anchorinvite", RouteMeta.build(RouteType.ACTIVITY, com.alroto.live.module.invite.AnchorInviteActivity.class, "/invite/anchorinvite", "invite", null, -1, -2147483648));
  }
}
