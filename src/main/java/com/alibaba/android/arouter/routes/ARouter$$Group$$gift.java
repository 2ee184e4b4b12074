package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "gift", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY makes navigation to this path start GiftSvgaOzoActivity through an
    // intent.
    atlas.put("/gift/show", RouteMeta.build(RouteType.ACTIVITY, com.zallevio.module.gift.GiftSvgaOzoActivity.class, "/gift/show", "gift", null, -1, -2147483648));
  }
}
