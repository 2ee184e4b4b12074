/*
 * Registers five screens of the main module under "main": the detail page, the say-hi dialog, the
 * main screen, charging and chat. Each is built as an ACTIVITY route, the dialog class included,
 * so ARouter starts it as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "main", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/detail", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity.class, "/main/detail", "main", null, -1, -2147483648));
    // The nine extras describe the user being greeted, and they all share one type code.
    atlas.put("/main/sayhi", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.main.dialog.OzoRecommSayHiDialog.class, "/main/sayhi", "main", new HashMap<String, Integer>(){{put("uid", 8); put("avatar", 8); put("nickname", 8); put("gender", 8); put("age", 8); put("identify", 8); put("distance", 8); put("online", 8); put("city", 8);}}, -1, -2147483648));
    // from_register is declared with a different type code from the other three extras of the main
    // screen.
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.main.activity.MainOzoActivity.class, "/main/main", "main", new HashMap<String, Integer>(){{put("uid", 8); put("push_msg", 8); put("push_type", 8); put("from_register", 0);}}, -1, -2147483648));
    atlas.put("/main/charge", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.main.activity.ChargeOzoActivity.class, "/main/charge", "main", new HashMap<String, Integer>(){{put("scenario", 8);}}, -1, -2147483648));
    atlas.put("/main/chat", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.main.chat.ChatOzoActivity.class, "/main/chat", "main", null, -1, -2147483648));
  }
}
