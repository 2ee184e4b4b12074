// Stand-in for the IM kit's ConversationFragment (not served): the chat screen: a list of the
// conversation's messages, each drawn by the provider registered for its type, and the input area.
// The conversation is the activity's "targetId" and "ConversationType" extras. A click that the
// app's processor leaves is the kit's: a voice message's (-7) plays it.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.IMessageViewModelProcessor;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    public MessageViewModel mMessageViewModel = new MessageViewModel();
    protected RecyclerView mList;
    protected RongExtension mRongExtension;
    private final List<UiMessage> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String targetId = requireActivity().getIntent().getStringExtra("targetId");
        String typeName = requireActivity().getIntent().getStringExtra("ConversationType");
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        if (typeName != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equals(typeName.toLowerCase(Locale.ROOT))) type = t;
            }
        }
        mList = view.findViewById(R.id.rc_message_list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new Adapter());
        mRongExtension = view.findViewById(R.id.rc_extension);
        mRongExtension.bindToConversation(type, targetId);
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), list -> {
            items.clear();
            items.addAll(list);
            mList.getAdapter().notifyDataSetChanged();
            if (!items.isEmpty()) mList.scrollToPosition(items.size() - 1);
        });
        if (targetId != null) mMessageViewModel.bindConversation(type, targetId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMessageViewModel.onDestroy();
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    @Override
    public void onViewClick(int clickType, UiMessage data) {
        IMessageViewModelProcessor processor = RongConfigCenter.conversationConfig().getViewModelProcessor();
        if (processor != null && processor.onViewClick(mMessageViewModel, clickType, data)) return;
        if (clickType == HQVoiceMessageItemProvider.AUDIO_CLICK) mMessageViewModel.onAudioClick(data);
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        IMessageViewModelProcessor processor = RongConfigCenter.conversationConfig().getViewModelProcessor();
        return processor != null && processor.onViewLongClick(mMessageViewModel, clickType, data);
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return RongConfigCenter.conversationConfig().indexOfProvider(items.get(position).getContent());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return RongConfigCenter.conversationConfig().getMessageProviders().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig().getMessageProviders().get(getItemViewType(position));
            provider.bindViewHolder(holder, items.get(position), position, items, ConversationFragment.this);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
