// Stand-in for the IM kit's ConversationListFragment (not served): the list of conversations; a
// click opens the chat (unless the app's behaviour listener handles it).
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;

public class ConversationListFragment extends Fragment implements IViewProviderListener<BaseUiConversation> {
    /** Told when a conversation row is clicked. */
    public interface onClickChatListener {
        void onItemClick();
    }
    private final ConversationListViewModel viewModel = new ConversationListViewModel();
    private final ConversationListAdapter adapter = new ConversationListAdapter(this);
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView recyclerView;
    /** Set in the anchor package; the list looks the same either way here. */
    private boolean lisa;

    public void setLisa(boolean lisa) { this.lisa = lisa; }
    private onClickChatListener chatClickListener;
    public void setOnChatClickListener(onClickChatListener listener) { chatClickListener = listener; }
    public void setScrollListener(RecyclerView.OnScrollListener listener) { scrollListener = listener; }
    /** Run after each load of the list. */
    public void setCallRequest(Runnable request) { viewModel.setOnLoaded(request); }
    public ConversationListAdapter getListAdapter() { return adapter; }
    public RecyclerView getRecyclerView() { return recyclerView; }
    public ConversationListViewModel getConversationListViewModel() { return viewModel; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rc_conversation_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        if (scrollListener != null) recyclerView.addOnScrollListener(scrollListener);
        viewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), adapter::setDataCollection);
        viewModel.getConversationList(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    public void onViewClick(int clickType, BaseUiConversation data) {
        ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
        if (clickType == BaseConversationProvider.PORTRAIT) {
            if (l != null) l.onConversationPortraitClick(getContext(), data.mCore.getConversationType(), data.mCore.getTargetId());
            return;
        }
        if (chatClickListener != null) chatClickListener.onItemClick();
        if (l != null && l.onConversationClick(getContext(), getView(), data)) return;
        RouteUtils.routeToConversationActivity(getContext(), data.mCore.getConversationType(), data.mCore.getTargetId(), null);
    }

    @Override
    public boolean onViewLongClick(int clickType, BaseUiConversation data) {
        ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
        if (l == null) return false;
        if (clickType == BaseConversationProvider.PORTRAIT) {
            return l.onConversationPortraitLongClick(getContext(), data.mCore.getConversationType(), data.mCore.getTargetId());
        }
        return l.onConversationLongClick(getContext(), getView(), data);
    }
}
