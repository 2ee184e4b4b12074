/*
 * Handles taps on the greeting list. Each row gets a one-item swipe menu, and tapping that item
 * sends a delete request through the activity's GreetListViewModel, with a DataDeleteCallback
 * carrying the row index. Tapping a row's voice area starts audio playback through
 * AudioPlayManager, with a GreetAudioPlayListener for the same index so the row's playing flag
 * follows playback. Both paths read the adapter from the activity at tap time. The int constructor
 * argument is not stored.
 */
package app.greet;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.jalrivio.module.greet.R;
import com.jalrivio.module.greet.list.ActivityAutoGreetingList;
import com.jalrivio.module.greet.list.GreetListViewModel;
import com.jalrivio.module.greet.list.DataDeleteCallback;
import com.alroto.ozo.libozocommon.bean.greet.GreetItemData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import app.network.RetrofitHolder;
import io.rong.imkit.manager.AudioPlayManager;

import java.util.List;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import retrofit2.Retrofit;

import app.ozo.api.OzoApi;

public final class GreetItemClickListener implements SwipeMenuCreator, OnItemChildClickListener, OnItemMenuClickListener {

    public final ActivityAutoGreetingList activity;

    public GreetItemClickListener(ActivityAutoGreetingList activityAutoGreetingList, int i) {
        this.activity = activityAutoGreetingList;
    }

    /** Each row gets one menu item on its right: delete. */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // The activity serves as the Context both for building the menu item and for reading its
        // width dimension.
        Context context = activity;
        rightMenu.addMenuItem(new SwipeMenuItem(context)
                .setBackgroundColorResource(R.color.greet_delete_bg)
                .setText(R.string.greet_delete)
                .setTextColor(android.graphics.Color.WHITE)
                .setWidth(context.getResources().getDimensionPixelSize(R.dimen.greet_menu_width))
                .setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int i) {
        ActivityAutoGreetingList activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        menuBridge.closeMenu();
        BaseQuickAdapter adapter = activity.greetingAdapter;
        // Row i is read directly from the adapter's data list. With no adapter the item is null
        // and the tap only closes the menu.
        GreetItemData greetItemData = adapter != null ? (GreetItemData) adapter.getData().get(i) : null;
        // A request is made only for the first menu item (delete), when the adapter has the item
        // and the item's id is non-null. Otherwise nothing further happens.
        if (menuBridge.getPosition() == 0 && greetItemData != null) {
            String id = greetItemData.getId();
            if (id != null) {
                GreetListViewModel greetListViewModel = (GreetListViewModel) activity.getViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(OzoApi.class, "service");
                // RetrofitHolder.retrofit must be set before a delete tap. If it is still null,
                // the tap throws IllegalStateException instead of doing nothing.
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(retrofit);
                // The delete call is first wrapped by applyLoading and then passed to
                // requestShowFailed. The tapped row index i goes with the DataDeleteCallback.
                greetListViewModel.requestShowFailed(greetListViewModel.applyLoading(retrofit.create(OzoApi.class).deleteSayHiWord(id)), new DataDeleteCallback(greetListViewModel, i));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityAutoGreetingList activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Only taps on the voice_bg view start playback; taps on other child views are ignored.
        if (view.getId() == R.id.voice_bg) {
            BaseQuickAdapter greetingAdapter = activity.greetingAdapter;
            GreetItemData greetItemData = null;
            if (greetingAdapter != null) {
                greetItemData = (GreetItemData) greetingAdapter.getData().get(position);
            }
            if (AudioPlayManager.getInstance().isPlaying()) {
                // When something is already playing and its URI string equals this item's text,
                // the tap returns early. Tapping the row that is already playing therefore does
                // not restart it.
                if (kotlin.jvm.internal.Intrinsics.areEqual(AudioPlayManager.getInstance().getPlayingUri().toString(), greetItemData != null ? greetItemData.getText() : null)) {
                    return;
                }
                BaseQuickAdapter currentAdapter = activity.greetingAdapter;
                List items = currentAdapter != null ? currentAdapter.getData() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(items);
                for (GreetItemData otherItem : (List<GreetItemData>) items) {
                }
            }
            AudioPlayManager instance = AudioPlayManager.getInstance();
            Context context = activity;
            // The item's text is parsed as the URI of the audio to play.
            Uri uri = Uri.parse(greetItemData != null ? greetItemData.getText() : null);
            // The listener is given the tapped position, which is how the row's playing flag gets
            // set and cleared.
            instance.startPlay(context, uri, true, new GreetAudioPlayListener(activity, position));
        }
    }
}
