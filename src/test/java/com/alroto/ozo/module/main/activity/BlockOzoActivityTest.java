/*
 * Tests the block list screen against the backend from JobTest. The first test blocks a user
 * through the same view-model call the user page makes and opens the screen. It checks the only
 * row, taps that row's cancel text and checks that the adapter and the backend list are both
 * empty. The second test stores 21 blocks and makes one load-more fail while the USER service is
 * down. It then loads again and checks that the 21st row is the first entry of the backend's
 * second page.
 */
package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.adapter.OzoBlockAdapter;
import com.alroto.ozo.module.main.detail.OzoMainDetailPageViewModel;
import com.alroto.ozo.module.main.detail.SetBlockCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The block list: a user blocked from their page is listed, a tap on their cancel unblocks them, and a page that failed is asked for again. */
public class BlockOzoActivityTest extends JobTest {

    @Test
    public void aBlockedUserIsListedAndATapOnThemUnblocksThem() throws Exception {
        HostSession me = HostSession.signedIn("Cat");
        String other = HostSession.account("Dan", "2").uid;
        // What the user page's block confirmation sends.
        OzoMainDetailPageViewModel page = new OzoMainDetailPageViewModel();
        // The action "1" here is the same value the second test posts directly for each block.
        page.requestShowFailed(page.applyLoading(RetrofitHolder.retrofit.create(OzoApi.class).updateBlackList(other, "1")),
                new SetBlockCallback(page));
        settle();

        BlockOzoActivity screen = Robolectric.buildActivity(BlockOzoActivity.class).setup().get();
        settle();
        assertEquals(1, screen.adapter.getData().size());
        assertEquals(other, ((OzoBlockItem) screen.adapter.getData().get(0)).getUid());

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((OzoBlockAdapter.BlockViewHolder) list.findViewHolderForAdapterPosition(0)).cancelText.performClick();
        settle();
        assertEquals(0, screen.adapter.getData().size());
        assertEquals(0, me.call("GET", "/users/settings/black_list").getAsJsonArray("black_list").size());
    }

    @Test
    public void aFailedLoadMoreAsksForItsPageAgain() throws Exception {
        HostSession me = HostSession.signedIn("Eve");
        // 21 is one more than the 20 rows of the first page checked below, so the second page
        // holds exactly one entry.
        for (int i = 0; i < 21; i++) {
            me.call("POST", "/users/settings/black_list", "black_uid", HostSession.account("Foe" + i, "2").uid, "action", "1");
        }
        BlockOzoActivity screen = Robolectric.buildActivity(BlockOzoActivity.class).setup().get();
        settle();
        assertEquals(20, screen.adapter.getData().size());
        SmartRefreshLayout layout = screen.findViewById(R.id.smart_refresh);

        HostSession.whileServiceDown("USER", () -> {
            screen.onLoadMore(layout);
            settle();
        });
        // Had the failed attempt moved the page counter on, this call would ask for the page after
        // the 21 entries and the checks below would fail.
        screen.onLoadMore(layout);
        settle();

        // Read straight from the backend, so the check does not depend on how the backend orders
        // the list.
        String secondPageFirst = me.call("GET", "/users/settings/black_list", "page", "2").getAsJsonArray("black_list").get(0).getAsJsonObject().get("uid").getAsString();
        assertEquals(21, screen.adapter.getData().size());
        assertEquals(secondPageFirst, ((OzoBlockItem) screen.adapter.getData().get(20)).getUid());
    }
}
