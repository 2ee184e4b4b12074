/*
 * Registers the app's private-chat row renderer with the Rong conversation list at startup, as an
 * asynchronous init task.
 */
package app.im;

import io.rong.imkit.config.RongConfigCenter;

public final class ConversationListInitTask extends app.startup.AppInitTask {
  @Override
  public void run() {
    RongConfigCenter.conversationListConfig().setConversationProvider(new OzoConversationProvider());
  }

  @Override
  public boolean isAsync() {
    return true;
  }
}
