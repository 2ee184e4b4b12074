// Stand-in for the IM kit's IMessageViewModelProcessor (not served): the app's first say on a
// click or long click in the chat; true means it handled it.
package io.rong.imkit.conversation.messgelist.viewmodel;

import io.rong.imkit.model.UiMessage;

public interface IMessageViewModelProcessor {
    boolean onViewClick(MessageViewModel viewModel, int clickType, UiMessage message);

    boolean onViewLongClick(MessageViewModel viewModel, int clickType, UiMessage message);
}
