package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "notice", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route in the notice group. The class loads on the first navigation under
    // /notice.
    atlas.put("/notice/list", RouteMeta.build(RouteType.ACTIVITY, com.alroto.live.module.noticemsg.NoticeListActivity.class, "/notice/list", "notice", null, -1, -2147483648));
  }
}
