package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "face", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$face implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are the @Route defaults, used when the annotation
    // sets neither.
    atlas.put("/face/beauty", RouteMeta.build(RouteType.ACTIVITY, com.zallevio.module.fu.OzoFaceBeautyActivity.class, "/face/beauty", "face", null, -1, -2147483648));
  }
}
