// Stand-in for the IM kit's ConversationConfig (not served): the chat's settings and the message
// providers, each drawing the types it claims: the app's, then the kit's own (image, voice); the
// last one draws any other message as text.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.IMessageViewModelProcessor;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationConfig {
    public boolean rc_enable_resend_message = true;
    private boolean showMoreClickAction = true;
    private ConversationClickListener conversationClickListener;
    private IMessageViewModelProcessor viewModelProcessor;
    private final List<IConversationUIRenderer> viewProcessors = new ArrayList<>();
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
    /**
     * Only image and high-quality voice are built in here. The kit also ships its own providers
     * for text, files and other message types.
     */
    private final List<BaseMessageItemProvider<?>> kitProviders = List.of(new ImageMessageItemProvider(), new HQVoiceMessageItemProvider());
    private final BaseMessageItemProvider<MessageContent> fallback = new TextProvider();

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    /** The providers, the kit's after the app's, the fallback last. */
    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        List<BaseMessageItemProvider<?>> all = new ArrayList<>(providers);
        all.addAll(kitProviders);
        all.add(fallback);
        return all;
    }

    public int indexOfProvider(MessageContent content) {
        List<BaseMessageItemProvider<?>> all = getMessageProviders();
        for (int i = 0; i < all.size() - 1; i++) if (all.get(i).isMessageViewType(content)) return i;
        return all.size() - 1;
    }

    /** The one-line text of a message, from its provider. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CharSequence getSummary(Context context, MessageContent content) {
        return ((BaseMessageItemProvider) getMessageProviders().get(indexOfProvider(content))).getSummarySpannable(context, content);
    }

    public void setShowMoreClickAction(boolean show) { showMoreClickAction = show; }
    public void setConversationClickListener(ConversationClickListener l) { conversationClickListener = l; }
    public ConversationClickListener getConversationClickListener() { return conversationClickListener; }
    public void setViewModelProcessor(IMessageViewModelProcessor p) { viewModelProcessor = p; }
    public IMessageViewModelProcessor getViewModelProcessor() { return viewModelProcessor; }
    public List<IConversationUIRenderer> getViewProcessors() { return viewProcessors; }

    private static final class TextProvider extends BaseMessageItemProvider<MessageContent> {
        @Override
        public boolean isMessageViewType(MessageContent content) {
            return true;
        }

        @Override
        protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false));
        }

        @Override
        protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
                                                    UiMessage uiMessage, int position, List<UiMessage> list,
                                                    IViewProviderListener<UiMessage> listener) {
            holder.setText(R.id.rc_text, getSummarySpannable(holder.getContext(), content));
        }

        @Override
        protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
            return false;
        }

        @Override
        public Spannable getSummarySpannable(Context context, MessageContent content) {
            return new SpannableString(content instanceof TextMessage ? ((TextMessage) content).getContent() : "");
        }
    }
}
