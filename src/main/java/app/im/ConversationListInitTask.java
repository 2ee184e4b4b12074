package app.im;

import io.rong.imkit.config.RongConfigCenter;

/**
 * Installs the custom provider for private conversation rows.
 */
public final class ConversationListInitTask extends startup.AppInitTask {
  @Override
  public void init() {
    RongConfigCenter.conversationListConfig().setConversationProvider(new OzoConversationProvider());
  }

  @Override
  public boolean isAsync() {
    return true;
  }
}
