/*
 * Registers the two group-call screens under the "group" group, which ARouter$$Root$$app maps to
 * this class, so navigating to either path loads these entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "group", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map lists the seven extras the waiting screen declares, all with the same type code; it
    // is an anonymous HashMap filled in its own initializer.
    atlas.put("/group/wait/audio", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.agora.ui.activity.GroupWaitingActivity.class, "/group/wait/audio", "group", new HashMap<String, Integer>(){{put("uid", 8); put("type", 8); put("AgoraToken", 8); put("id", 8); put("channelName", 8); put("groupName", 8); put("groupAvatar", 8);}}, -1, -2147483648));
    atlas.put("/group/audio", RouteMeta.build(RouteType.ACTIVITY, com.alroto.ozo.module.agora.ui.activity.GroupAudioActivity.class, "/group/audio", "group", null, -1, -2147483648));
  }
}
