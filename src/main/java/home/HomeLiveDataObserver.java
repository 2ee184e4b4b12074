/*
 * Updates the home screen from one LiveData stream, with the branch picked by the kind fixed at
 * construction. Each branch casts the emitted value to the type it expects and then either changes
 * the fragment's views or pushes the value into the fragment's view model. Kind 0 rebuilds the
 * tabs from a config result. Kind 1 fills the banner and kind 2 fills the interested section. Kind
 * 3 and any other value forward a RecommendDetail to one of two view-model fields. The cast
 * depends on kind, so each instance must observe a LiveData of the matching value type, or
 * onChanged throws ClassCastException.
 */
package home;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean;
import com.alroto.ozo.libozocommon.manager.OzoConfigManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.home.OzoMainHomeFragment;
import com.youth.banner.adapter.BannerAdapter;


import app.viewmodel.RecommendViewModel;

import app.util.PrefsCache;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class HomeLiveDataObserver implements Observer {
    /**
     * Fixed per instance; 0, 1, 2 and 3 each pick their own branch, and every other value uses the
     * default branch.
     */
    public final int kind;
    public final OzoMainHomeFragment homeFragment;

    public HomeLiveDataObserver(OzoMainHomeFragment fragment, int kind) {
        this.kind = kind;
        this.homeFragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                // Config result: rebuild the tabs when the stored config changed.
                OzoMainHomeFragment this_ = homeFragment;
                // A null value reaches getSuccess and throws, so this branch needs a non-null
                // config bean.
                OzoConfigBean it2 = (OzoConfigBean) it;
                int i = 0;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                PrefsCache prefsCache = PrefsCache.instance;
                String configJson = PrefsCache.getConfigInfo();
                if (it2.getSuccess()) {
                    OzoConfigManager.Companion companion = OzoConfigManager.Companion;
                    // areEqual tolerates null on either side. The new JSON is stored before
                    // setupTabs, so a repeat emission with the same JSON skips the rebuild. For
                    // example, stored "A", cached "B": the tabs are rebuilt and "B" is kept; the
                    // next emission of "B" does nothing.
                    if (!Intrinsics.areEqual(OzoConfigManager.getInstance().configJson, configJson)) {
                        OzoConfigManager instance = OzoConfigManager.getInstance();
                        instance.configJson = configJson;
                        this_.setupTabs(it2.getList());
                    }
                }
                return;
            }
            case 1: {
                // Banner data: fill the banner and show it only when there is data.
                OzoMainHomeFragment this_ = homeFragment;
                List list = (List) it;
                int i = 0;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Only non-empty data is handed to the adapter; for null or empty input the
                // adapter keeps its previous items while the container below is hidden.
                if (list != null && !list.isEmpty()) {
                    BannerAdapter adapter = this_.bannerAdapter;
                    if (adapter != null) {
                        adapter.setDatas(list);
                    }
                }
                if (list != null && !list.isEmpty()) {
                    // The visibility test repeats the emptiness check, so a null adapter still
                    // lets the container be shown when data exists.
                    FrameLayout container = this_.getTopBanner();
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                } else {
                    FrameLayout container = this_.getTopBanner();
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 2: {
                // Interested list: show the section and its items, or hide and clear it.
                OzoMainHomeFragment this_ = homeFragment;
                Collection collection = (List) it;
                int i = 0;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (collection != null && !collection.isEmpty()) {
                    View title = null;
                    // The title is found through the fragment's root view, which is null before
                    // the view is created or after it is destroyed; then the title step is
                    // skipped.
                    View root = this_.getView();
                    if (root != null) {
                        title = root.findViewById(R.id.interested_title);
                    }
                    if (title != null) {
                        title.setVisibility(View.VISIBLE);
                    }
                    ViewGroup container = this_.getInterestedRecycler();
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                    BaseQuickAdapter adapter = this_.getInterestAdapter();
                    if (adapter != null) {
                        Intrinsics.checkNotNullExpressionValue(collection, "it");
                        // toMutableList builds a new list, so the adapter is given its own copy
                        // rather than the list held by the LiveData.
                        adapter.setList(CollectionsKt.toMutableList(collection));
                    }
                } else {
                    View title = null;
                    View root = this_.getView();
                    if (root != null) {
                        title = root.findViewById(R.id.interested_title);
                    }
                    if (title != null) {
                        title.setVisibility(View.GONE);
                    }
                    ViewGroup container = this_.getInterestedRecycler();
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                    BaseQuickAdapter adapter = this_.getInterestAdapter();
                    if (adapter != null) {
                        // Passing null here goes with hiding the title and list for null or empty
                        // input.
                        adapter.setList(null);
                    }
                }
                return;
            }
            case 3: {
                BaseFragment this_ = homeFragment;
                RecommendDetail detail = (RecommendDetail) it;
                int i = 0;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (detail != null) {
                    // The fragment's generic viewModel field is cast to RecommendViewModel; a null
                    // view model means the detail is dropped.
                    RecommendViewModel viewModel = (RecommendViewModel) this_.viewModel;
                    if (viewModel != null) {
                        // setValue is allowed because LiveData delivers onChanged on the main
                        // thread.
                        viewModel.recommendFirst.setValue(detail);
                    }
                }
                return;
            }
            // Reached for any kind other than 0 to 3, for example 4 or -1, and it writes to
            // recommendSecond instead of recommendFirst.
            default: {
                BaseFragment this_ = homeFragment;
                RecommendDetail detail = (RecommendDetail) it;
                int i = 0;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (detail != null) {
                    RecommendViewModel viewModel = (RecommendViewModel) this_.viewModel;
                    if (viewModel != null) {
                        viewModel.recommendSecond.setValue(detail);
                    }
                }
                return;
            }
        }
    }
}
