/*
 * Registers five screens of the call flow under "video": reporting, charging, gifts, the
 * match-waiting screen and the appraisal. The three dialog classes are registered as ACTIVITY
 * routes too.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "video", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Report takes the reported uid and a scene id; charge takes one "scenario" extra, the same
    // name that "/main/charge" declares.
    atlas.put("/video/report", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.agora.ui.dialog.OzoReportVideoDialog.class, "/video/report", "video", new HashMap<String, Integer>(){{put("uid", 8); put("scene_id", 8);}}, -1, -2147483648));
    atlas.put("/video/charge", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog.class, "/video/charge", "video", new HashMap<String, Integer>(){{put("scenario", 8);}}, -1, -2147483648));
    atlas.put("/video/gift", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.agora.ui.dialog.OzoGiftPopActivity.class, "/video/gift", "video", null, -1, -2147483648));
    // The waiting screen declares eleven extras, all with one type code, among them AgoraToken, id
    // and channelName, which the group waiting route also declares.
    atlas.put("/video/waiting", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.agora.ui.activity.OzoMatchWaitingActivity.class, "/video/waiting", "video", new HashMap<String, Integer>(){{put("uid", 8); put("type", 8); put("userbg", 8); put("username", 8); put("gender", 8); put("age", 8); put("AgoraToken", 8); put("id", 8); put("channelName", 8); put("scenario", 8); put("method", 8);}}, -1, -2147483648));
    atlas.put("/video/appraise", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.agora.ui.activity.OzoVideoAppraiseActivity.class, "/video/appraise", "video", null, -1, -2147483648));
  }
}
