package app.greet;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.jalrivio.module.greet.R;
import com.jalrivio.module.greet.list.ActivityAutoGreetingList;
import com.jalrivio.module.greet.list.GreetListViewModel;
import com.jalrivio.module.greet.list.GreetListViewModel$dataDelete$1;
import com.alroto.ozo.libozocommon.bean.greet.GreetItemData;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import app.network.RetrofitHolder;
import io.rong.imkit.manager.AudioPlayManager;

import java.util.List;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import jk.g_2;

import retrofit2.Retrofit;

import app.ozo.api.OzoApi;

/**
 * Handles swipe-menu clicks, which delete a greeting, and clicks on an item's voice background,
 * which play its audio.
 */
public final class GreetItemClickListener implements j4.a_2, g_2, OnItemMenuClickListener {

    public final ActivityAutoGreetingList activity;

    /**
     * The int argument is not stored.
     */
    public GreetItemClickListener(ActivityAutoGreetingList activityAutoGreetingList, int i) {
        this.activity = activityAutoGreetingList;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int i) {
        ActivityAutoGreetingList activity = this.activity;
        int companion = ActivityAutoGreetingList.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) menuBridge.a;
        swipeMenuLayout.e(swipeMenuLayout.p);
        h4.d_2 adapter = activity.greetingAdapter;
        GreetItemData greetItemData = adapter != null ? (GreetItemData) adapter.a.get(i) : null;
        // A request is made only when menuBridge.b is 0, the adapter has the item and the item's
        // id is non-null. Otherwise nothing further happens.
        if (menuBridge.b == 0 && greetItemData != null) {
            String id = greetItemData.getId();
            if (id != null) {
                GreetListViewModel greetListViewModel = (GreetListViewModel) activity.getViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(OzoApi.class, "service");
                Retrofit retrofit = RetrofitHolder.retrofit;
                // RetrofitHolder.retrofit must be set before a delete; otherwise this throws
                // IllegalStateException.
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(retrofit);
                // The row position i is passed along to the delete result callback.
                greetListViewModel.observeResult(greetListViewModel.wrapRequest(retrofit.create(OzoApi.class).deleteSayHiWord(id)), new GreetListViewModel$dataDelete$1(greetListViewModel, i));
            }
        }
    }

    @Override
    public void f(h4.d_2 adapter, View view, int position) {
        ActivityAutoGreetingList activity = this.activity;
        int companion = ActivityAutoGreetingList.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Only clicks on the voice_bg view are handled; all other views are ignored.
        if (view.getId() == R.id.voice_bg) {
            h4.d_2 greetingAdapter = activity.greetingAdapter;
            GreetItemData greetItemData = null;
            if (greetingAdapter != null) {
                greetItemData = (GreetItemData) greetingAdapter.a.get(position);
            }
            if (AudioPlayManager.getInstance().isPlaying()) {
                // Tapping the item whose text equals the playing URI returns early, so that audio
                // is not restarted.
                if (kotlin.jvm.internal.Intrinsics.areEqual(AudioPlayManager.getInstance().getPlayingUri().toString(), greetItemData != null ? greetItemData.getText() : null)) {
                    return;
                }
                h4.d_2 currentAdapter = activity.greetingAdapter;
                List items = currentAdapter != null ? currentAdapter.a : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(items);
                for (GreetItemData otherItem : (List<GreetItemData>) items) {
                }
            }
            AudioPlayManager instance = AudioPlayManager.getInstance();
            Context context = activity.getContext();
            // The item's text is used as the audio URI.
            Uri uri = Uri.parse(greetItemData != null ? greetItemData.getText() : null);
            // The listener gets the row position so it can mark that row while the audio plays.
            instance.startPlay(context, uri, true, new GreetAudioPlayListener(activity, position));
        }
    }
}
