/*
 * A single LiveData observer class whose mode, set at construction, decides how each emitted value
 * changes the home recommend list held by the fragment. Mode 1 takes a page of results, replaces
 * the list on page 1 or appends later pages, and stops the matching refresh spinner. When the list
 * is left empty it also shows the empty view and schedules a 10-second tip task. Mode 2 marks an
 * item as greeted, mode 3 removes an item, mode 0 posts the row at a given index to the view
 * model, and any other mode treats the value as a Boolean that ends pull-to-refresh. Every mode
 * works directly on fields of the fragment, such as pageNumber, refreshLayout, adapter,
 * noDataView, refreshButton, refreshTimer and homeFragment.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.viewmodel.RecommendViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class RecommendObserver implements Observer<Object> {
    /**
     * The value type must match the mode: a HomeRecommendDataOzo for 1, a RecommendDetail for 2
     * and 3, an Integer for 0 and a Boolean otherwise; any other value makes the cast throw
     * ClassCastException.
     */
    public final int mode;
    public final OzoMainHomeNewFragment fragment;
    public RecommendObserver(OzoMainHomeNewFragment ozoMainHomeNewFragment, int mode) {
        this.mode = mode;
        this.fragment = ozoMainHomeNewFragment;
    }

    @Override 
    public final void onChanged(Object obj) {
        int id = this.mode;
        OzoMainHomeNewFragment ozoMainHomeNewFragment = this.fragment;
        switch (id) {
            case 1:
                HomeRecommendDataOzo homeRecommendDataOzo = (HomeRecommendDataOzo) obj;
                Intrinsics.checkNotNullParameter(ozoMainHomeNewFragment, "this$0");
                if (homeRecommendDataOzo != null) {
                    List<RecommendDetail> res = homeRecommendDataOzo.getRes();
                    // A null or empty result list leaves the rows as they are and only stops both
                    // spinners.
                    if (!(res == null || res.isEmpty())) {
                        ArrayList arrayList = new ArrayList((List) homeRecommendDataOzo.getRes());
                        // Page 1 replaces every row with a copy of the results, and later pages
                        // append them; for example, pageNumber 3 adds its rows below the ones
                        // already shown.
                        if (ozoMainHomeNewFragment.pageNumber == 1) {
                            SmartRefreshLayout smartRefreshLayout = ozoMainHomeNewFragment.refreshLayout;
                            if (smartRefreshLayout != null) {
                                // A first page comes from pull-to-refresh, so the refresh spinner
                                // is the one stopped here.
                                smartRefreshLayout.finishRefresh();
                            }
                            BaseQuickAdapter recommendAdapter = ozoMainHomeNewFragment.adapter;
                            if (recommendAdapter != null) {
                                recommendAdapter.setList(arrayList);
                            }
                        } else {
                            SmartRefreshLayout smartRefreshLayout2 = ozoMainHomeNewFragment.refreshLayout;
                            if (smartRefreshLayout2 != null) {
                                // A later page comes from load-more, so that spinner is stopped
                                // instead.
                                smartRefreshLayout2.finishLoadMore();
                            }
                            BaseQuickAdapter recommendAdapter2 = ozoMainHomeNewFragment.adapter;
                            if (recommendAdapter2 != null) {
                                recommendAdapter2.addData(homeRecommendDataOzo.getRes());
                            }
                        }
                    } else {
                        SmartRefreshLayout smartRefreshLayout3 = ozoMainHomeNewFragment.refreshLayout;
                        if (smartRefreshLayout3 != null) {
                            // It is not known which request produced the empty result, so both
                            // spinners are stopped.
                            smartRefreshLayout3.finishLoadMore();
                        }
                        SmartRefreshLayout smartRefreshLayout4 = ozoMainHomeNewFragment.refreshLayout;
                        if (smartRefreshLayout4 != null) {
                            smartRefreshLayout4.finishRefresh();
                        }
                    }
                } else {
                    // A failed request posts null: the next load-more asks for the same page again.
                    if (ozoMainHomeNewFragment.pageNumber > 1) {
                        // The page number never drops below 1; a failed page 3 sets it back to 2.
                        ozoMainHomeNewFragment.pageNumber--;
                    }
                    SmartRefreshLayout smartRefreshLayout5 = ozoMainHomeNewFragment.refreshLayout;
                    if (smartRefreshLayout5 != null) {
                        smartRefreshLayout5.finishLoadMore();
                    }
                    SmartRefreshLayout smartRefreshLayout6 = ozoMainHomeNewFragment.refreshLayout;
                    if (smartRefreshLayout6 != null) {
                        smartRefreshLayout6.finishRefresh();
                    }
                }

                // This check runs after every mode-1 value, failures included, and looks at the
                // adapter's whole list, so an empty later page does not hide rows already shown.
                BaseQuickAdapter adapter = ozoMainHomeNewFragment.adapter;
                List data = adapter != null ? adapter.getData() : null;
                if (data == null || data.isEmpty()) {
                    View view = ozoMainHomeNewFragment.noDataView;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    View view2 = ozoMainHomeNewFragment.refreshButton;
                    if (view2 != null) {
                        // Lets the user retry while the empty view is shown.
                        view2.setEnabled(true);
                    }
                    // The timer is stored on the fragment so that RefreshEmptyTipTask, run once
                    // after 10 000 ms, can cancel it.
                    ozoMainHomeNewFragment.refreshTimer = new Timer();
                    Timer timer = ozoMainHomeNewFragment.refreshTimer;
                    if (timer != null) {
                        timer.schedule(new RefreshEmptyTipTask(ozoMainHomeNewFragment), 10000L);
                    }
                } else {
                    View view3 = ozoMainHomeNewFragment.noDataView;
                    if (view3 != null) {
                        // Rows exist, so the empty view is hidden.
                        view3.setVisibility(View.GONE);
                    }
                }

                return;
            // Default comes before cases 2, 3 and 0 in the source, but those still match first;
            // only modes other than 0 to 3 end up here.
            default:
                // A null value fails checkNotNullExpressionValue; true ends the refresh, and false
                // does nothing.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(ozoMainHomeNewFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool) {
                    SmartRefreshLayout smartRefreshLayout7 = ozoMainHomeNewFragment.refreshLayout;
                    if (smartRefreshLayout7 != null) {
                        smartRefreshLayout7.finishRefresh();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RecommendDetail recommendDetail = (RecommendDetail) obj;
                Intrinsics.checkNotNullParameter(ozoMainHomeNewFragment, "this$0");
                BaseQuickAdapter recommendAdapter3 = ozoMainHomeNewFragment.adapter;
                // getItemPosition returns -1 when the item is not in the list, and the >= 0 check
                // then skips it.
                Integer valueOf = recommendAdapter3 != null ? Integer.valueOf(recommendAdapter3.getItemPosition(recommendDetail)) : null;
                if (valueOf != null) {
                    valueOf.intValue();
                    if (valueOf.intValue() >= 0) {
                        int intValue = valueOf.intValue();
                        BaseQuickAdapter recommendAdapter4 = ozoMainHomeNewFragment.adapter;
                        if (intValue < (recommendAdapter4 != null ? recommendAdapter4.getItemCount() : 0)) {
                            BaseQuickAdapter recommendAdapter5 = ozoMainHomeNewFragment.adapter;
                            // The flag is set on the adapter's own element at that position, and
                            // only that row is rebound.
                            RecommendDetail recommendDetail2 = recommendAdapter5 != null ? (RecommendDetail) recommendAdapter5.getItem(valueOf.intValue()) : null;
                            if (recommendDetail2 != null) {
                                recommendDetail2.setSayhi_bool(true);
                            }
                            BaseQuickAdapter recommendAdapter6 = ozoMainHomeNewFragment.adapter;
                            if (recommendAdapter6 != null) {
                                recommendAdapter6.notifyItemChanged(valueOf.intValue());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                RecommendDetail recommendDetail3 = (RecommendDetail) obj;
                Intrinsics.checkNotNullParameter(ozoMainHomeNewFragment, "this$0");
                BaseQuickAdapter recommendAdapter7 = ozoMainHomeNewFragment.adapter;
                // Unlike the other modes, this one requires an adapter: a null one throws here.
                Intrinsics.checkNotNull(recommendAdapter7);
                if (recommendAdapter7.getData().contains(recommendDetail3)) {
                    BaseQuickAdapter recommendAdapter8 = ozoMainHomeNewFragment.adapter;
                    if (recommendAdapter8 != null) {
                        List<RecommendDetail> list = recommendAdapter8.getData();
                        if (list != null) {
                            // remove drops the first equal element, and the whole list is then
                            // redrawn.
                            list.remove(recommendDetail3);
                        }
                    }
                    BaseQuickAdapter recommendAdapter9 = ozoMainHomeNewFragment.adapter;
                    if (recommendAdapter9 != null) {
                        recommendAdapter9.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            case 0:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(ozoMainHomeNewFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // With 10 rows, indices 0 to 9 are accepted; -1 or 10 is ignored.
                if (num.intValue() >= 0) {
                    int intValue2 = num.intValue();
                    BaseQuickAdapter recommendAdapter10 = ozoMainHomeNewFragment.adapter;
                    if (intValue2 < (recommendAdapter10 != null ? recommendAdapter10.getItemCount() : 0)) {
                        BaseQuickAdapter recommendAdapter11 = ozoMainHomeNewFragment.adapter;
                        RecommendDetail recommendDetail4 = recommendAdapter11 != null ? (RecommendDetail) recommendAdapter11.getItem(num.intValue()) : null;
                        if (recommendDetail4 != null) {
                            BaseFragment baseFragment = ozoMainHomeNewFragment.homeFragment;
                            if (baseFragment != null) {
                                // homeFragment's view model is used as a RecommendViewModel;
                                // postValue queues the row for recommendFirst's observers on the
                                // main thread.
                                RecommendViewModel recommendViewModel = (RecommendViewModel) baseFragment.viewModel;
                                if (recommendViewModel != null) {
                                    ((MutableLiveData) recommendViewModel.recommendFirst).postValue(recommendDetail4);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
