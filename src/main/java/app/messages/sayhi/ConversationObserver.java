/*
 * Turns LiveData updates from the conversations screen into view changes on the fragment, with one
 * instance per stream selected by the constructor's kind. The kinds cover the create-group dot,
 * single-row and full refreshes of the chat list adapter, and online-status lookups. They also
 * cover the automatic greeting's states: request failure, availability, and returned data that can
 * start a SayHiCountDownTimer and open an AutoSayHiTipDialog. The greeting cases share the
 * fragment's title, content and button views with ConversationClickListener and the countdown
 * timer, each rewriting text and enabled state as its update arrives. Kind 7 reloads the list and
 * clears notices, and any unlisted kind asks the view model to refresh.
 */
package app.messages.sayhi;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ozo.api.OnlineUserApi;
import app.ozo.api.OzoApi;
import app.user.api.AvatarApi;
import app.pay.callbacks.KeyedLiveDataStore;
import com.google.gson.Gson;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.OzoWsApiOnlineUser;
import com.alroto.ozo.libozocommon.bean.greet.AutoSayHiDataOzo;
import com.alroto.ozo.libozocommon.bean.greet.OzoAutoSayHiState;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.net.RequestFail;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.messages.OzoConversationsFragment;
import com.alroto.ozo.module.main.messages.OzoConversationsViewModel;

import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.network.RetrofitHolder;
import retrofit2.Retrofit;

/**
 * With the raw Observer type, each case casts obj itself, and a value of the wrong type for the
 * chosen kind fails with ClassCastException.
 */
public final class ConversationObserver implements Observer {
    public final int kind;
    public final OzoConversationsFragment fragment;

    public ConversationObserver(OzoConversationsFragment fragment, int kind) {
        this.kind = kind;
        // Every kind takes the same path here, so the switch only stores the fragment.
        switch (kind) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing means a null value would throw NullPointerException.
                Boolean visible = (Boolean) obj;
                ImageView redDotView = this.fragment.createGroupView;
                if (visible) {
                    if (redDotView != null) {
                        redDotView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (redDotView != null) {
                        redDotView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 1: {
                // Refresh the rows whose conversation target matches the changed id
                ConversationListFragment listFragment = this.fragment.conversationListFragment;
                if (listFragment != null) {
                    ConversationListAdapter listAdapter = listFragment.getListAdapter();
                    if (listAdapter != null) {
                        Iterable<?> data = listAdapter.getData();
                        if (data != null) {
                            int index = 0;
                            for (Object item : data) {
                                // obj is the changed target id. Objects.equals accepts null on
                                // either side, and every matching row is refreshed, not only the
                                // first.
                                if (Objects.equals(((BaseUiConversation) item).mCore.getTargetId(), obj)) {
                                    listAdapter.notifyItemChanged(index);
                                }
                                // index advances for every item, so it always equals the adapter
                                // position of the current item.
                                index++;
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                ConversationListFragment listFragment = this.fragment.conversationListFragment;
                if (listFragment != null) {
                    RecyclerView.Adapter listAdapter = listFragment.getListAdapter();
                    if (listAdapter != null) {
                        // Unlike kind 1, this redraws every row without looking at the value.
                        listAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 3: {
                OzoConversationsViewModel viewModel = (OzoConversationsViewModel) this.fragment.viewModel;
                if (viewModel != null) {
                    // The value is turned into text and wrapped in a one-element list, so a null
                    // value throws NullPointerException here.
                    ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{obj.toString()});
                    viewModel.queryOnline(list);
                }
                return;
            }
            case 4: {
                // obj is cast without a null check, so a null failure object throws when its error
                // code is read.
                RequestFail fail = (RequestFail) obj;
                TextView titleView = this.fragment.autoTitleView;
                if (titleView != null) {
                    titleView.setText("    " + this.fragment.getString(R.string.main_say_hi_auto) + "    ");
                }
                TextView contentView = this.fragment.autoContentView;
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
                // Error code 2060 leaves the button disabled with the main_say_hi_auto_no text.
                // Any other error shows the count text and enables the button again, so the user
                // can retry.
                if (fail.getErrCode() == 2060) {
                    TextView content = this.fragment.autoContentView;
                    if (content != null) {
                        content.setText(this.fragment.getString(R.string.main_say_hi_auto_no));
                    }
                    View sayHiView = this.fragment.autoSayHiView;
                    if (sayHiView != null) {
                        sayHiView.setEnabled(false);
                    }
                } else {
                    TextView content = this.fragment.autoContentView;
                    if (content != null) {
                        content.setText(this.fragment.getString(R.string.main_say_hi_count));
                    }
                    View sayHiView = this.fragment.autoSayHiView;
                    if (sayHiView != null) {
                        sayHiView.setEnabled(true);
                    }
                }
                return;
            }
            case 5: {
                OzoAutoSayHiState state = (OzoAutoSayHiState) obj;
                View sayHiView = this.fragment.autoSayHiView;
                // This is the only case here that changes the button's visibility; the other cases
                // change its enabled state.
                if (state.getOk()) {
                    if (sayHiView != null) {
                        sayHiView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (sayHiView != null) {
                        sayHiView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 6: {
                String json = (String) obj;
                TextView titleView = this.fragment.autoTitleView;
                if (titleView != null) {
                    titleView.setText("    " + this.fragment.getString(R.string.main_say_hi_auto) + "    ");
                }
                TextView contentView = this.fragment.autoContentView;
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
                // A null or empty payload gets the same result as today_end equal to 1: the
                // main_say_hi_auto_no text and a disabled button.
                if (json != null && json.length() != 0) {
                    AutoSayHiDataOzo data = new Gson().fromJson(json, AutoSayHiDataOzo.class);
                    // A today_end of 1 leaves the button disabled, and any other value starts a
                    // wait countdown.
                    if (data.getToday_end() == 1) {
                        TextView content = this.fragment.autoContentView;
                        if (content != null) {
                            content.setText(this.fragment.getString(R.string.main_say_hi_auto_no));
                        }
                        View sayHiView = this.fragment.autoSayHiView;
                        if (sayHiView != null) {
                            sayHiView.setEnabled(false);
                        }
                    } else {
                        TextView title = this.fragment.autoTitleView;
                        if (title != null) {
                            title.setText("    " + this.fragment.getString(R.string.main_say_hi_auto_wait_name) + "    ");
                        }
                        View sayHiView = this.fragment.autoSayHiView;
                        if (sayHiView != null) {
                            sayHiView.setEnabled(true);
                        }
                        // A limit_time of 90 becomes 90000 ms for the timer. The 1000L literal
                        // makes the product a long, so large values do not overflow int.
                        int limitTime = data.getLimit_time();
                        View waitingView = this.fragment.autoSayHiView;
                        if (waitingView != null) {
                            // The button stays disabled while the countdown runs, and
                            // SayHiCountDownTimer enables it again in onFinish.
                            waitingView.setEnabled(false);
                        }
                        // Count down the wait time (seconds) before the next greeting is allowed
                        (this.fragment.countDownTimer = new SayHiCountDownTimer(this.fragment, limitTime * 1000L)).start();
                    }
                    Collection<?> text = data.getText();
                    // Tips are shown after either today_end branch, but only for a non-empty list,
                    // which also keeps AutoSayHiTipDialog from taking the last item of an empty
                    // list.
                    if (!(text == null || text.isEmpty())) {
                        List<String> tips = data.getText();
                        OzoBaseActivity activity = this.fragment.activity;
                        // No dialog is shown when the fragment has no activity reference.
                        if (activity != null) {
                            new AutoSayHiTipDialog(activity, tips).show();
                        }
                    }
                } else {
                    TextView content = this.fragment.autoContentView;
                    if (content != null) {
                        content.setText(this.fragment.getString(R.string.main_say_hi_auto_no));
                    }
                    View sayHiView = this.fragment.autoSayHiView;
                    if (sayHiView != null) {
                        sayHiView.setEnabled(false);
                    }
                }
                return;
            }
            case 7: {
                ConversationListFragment listFragment = this.fragment.conversationListFragment;
                if (listFragment != null) {
                    // Reloads the conversation list, then marks all notices read in the view
                    // model. It then posts an OzoIMEvent under the shared "message_change" key, so
                    // observers of that key learn that messages changed.
                    ConversationListViewModel conversationListViewModel = listFragment.getConversationListViewModel();
                    if (conversationListViewModel != null) {
                        conversationListViewModel.getConversationList(false);
                    }
                }
                OzoConversationsViewModel viewModel = (OzoConversationsViewModel) this.fragment.viewModel;
                if (viewModel != null) {
                    viewModel.readAllNotice();
                }
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("message_change").postValue(new OzoIMEvent());
                return;
            }
            default: {
                OzoConversationsViewModel viewModel = (OzoConversationsViewModel) this.fragment.viewModel;
                if (viewModel != null) {
                    // Any kind not matched above ends here and refreshes with an argument of 0.
                    viewModel.refresh(0L);
                }
                return;
            }
        }
    }
}
