package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/** The routes of group "earning", as arouter-compiler writes them from the @Route classes. */
public class ARouter$$Group$$earning implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path's first segment equals the group name, which the root maps to this class. A path
    // under another segment would not be found here.
    atlas.put("/earning/income", RouteMeta.build(RouteType.ACTIVITY, com.jalrivio.module.earning.income.MyIncomeActivity.class, "/earning/income", "earning", null, -1, -2147483648));
  }
}
