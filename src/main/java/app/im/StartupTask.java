package app.im;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

/**
 * Runs the network and IM start-up tasks in order: the shared Retrofit client first (requests
 * need it), then the IM screen routes, the HTTP cache, the conversation row provider and the IM
 * SDK itself.
 */
public final class StartupTask extends startup.AppInitTask {
  @Override
  public void init() {
    new NetworkInitTask(0).init();
    new NetworkInitTask(1).init();
    new HttpCacheInitTask(OzoBaseApplication.getInstance()).init();
    new ConversationListInitTask().init();
    new ImInitializer().initialize();
  }
}
