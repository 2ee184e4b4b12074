package app.im;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

/**
 * Runs the network and IM start-up tasks in order: the shared Retrofit client first (requests
 * need it), then the IM screen routes, the HTTP cache, the conversation row provider and the IM
 * SDK itself.
 */
public final class StartupTask extends app.startup.AppInitTask {
  @Override
  public void run() {
    // The steps run one after another on the calling thread, in this order.
    new NetworkInitTask(0).run();
    new NetworkInitTask(1).run();
    new HttpCacheInitTask(OzoBaseApplication.getInstance()).run();
    new ConversationListInitTask().run();
    new ImInitializer().run();
  }
}
