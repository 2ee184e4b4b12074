package app.ui.click;

import com.alibaba.android.arouter.launcher.ARouter;

public final class WalletRouter {

  /**
   * Navigates to the given route.
   */
  public static void navigate(String uri) {
    // Builds a postcard for the route and starts navigation at once.
    ARouter.getInstance().build(uri).navigation();
  }
}
