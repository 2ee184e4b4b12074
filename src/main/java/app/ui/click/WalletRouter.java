package app.ui.click;

import app.router.Router;

public final class WalletRouter {

  /**
   * Navigates to the given route.
   */
  public static void navigate(String uri) {
    // Builds a postcard for the route and starts navigation at once.
    Router.getInstance().buildPostcard(uri).navigation();
  }
}
