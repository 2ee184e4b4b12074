/*
 * Lets the user pick a height on a RulerView and save it through a shared click listener. The
 * ruler's value changes and the save button's clicks are both handed to helper objects that hold
 * this fragment. initData subscribes two UploadHeightObserver instances to the activity-shared
 * LiveAucthenViewModel: index 0 for submitResult and index 1 for timestamp. Both are tied to the
 * view lifecycle, so they are registered again whenever the view is rebuilt.
 */
package com.alroto.live.module.liveauthen.update;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.view.RulerView;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import ui.click.UploadHeightObserver;
import ui.click.ViewClickListener;

import app.ui.dispatch.DispatchListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UploadHeightFragment extends BaseFragment {
    /**
     * Observer index for the submitResult subscription; the timestamp subscription passes 1.
     */
    public static final int NO_INDEX = 0;

    public RulerView ruler;
    public TextView heightText;
    public TextView nextButton;
    /**
     * Nothing in this class adds entries; the map is only emptied in onDestroyView and clearViews.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void initData() {
        LiveData liveData2;
        LiveData liveData;
        // The index picks which handler the shared observer runs
        LiveAucthenViewModel liveAucthenViewModel =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel != null &&
                (liveData2 = liveAucthenViewModel.submitResult)
                        != null) {
            UploadHeightObserver uploadHeightObserver = new UploadHeightObserver(this, NO_INDEX);

            liveData2.observe(getViewLifecycleOwner(), uploadHeightObserver);
        }

        LiveAucthenViewModel liveAucthenViewModel2 =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel2 != null &&
                (liveData =
                        liveAucthenViewModel2.timestamp) != null) {
            UploadHeightObserver uploadHeightObserver2 = new UploadHeightObserver(this, 1);

            liveData.observe(getViewLifecycleOwner(), uploadHeightObserver2);
        }
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initView(View view) {
        // heightText is looked up here but nothing in this class writes to it.
        ruler = view.findViewById(R.id.ruler_view);
        heightText = view.findViewById(R.id.tv_height);

        nextButton = view.findViewById(R.id.btn_next_height);
        if (nextButton != null) {
            // The label is replaced with the common save string, whatever text the layout
            // declares.
            nextButton.setText(getString(R.string.common_save));
        }

        if (ruler != null) {
            // Ruler value changes go to a DispatchListener that holds this fragment, so it can
            // reach the fields above.
            DispatchListener dispatchListener = new DispatchListener(this);
             ruler.setOnValueChangeListener(dispatchListener);
        }
        TextView textView = nextButton;
        if (textView != null) {
            ViewClickListener viewClickListener = new ViewClickListener(this);

            textView.setOnClickListener(viewClickListener);
        }
    }

    @Override
    public void onStatusChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }

    @Override
    public void clearViews() {
        cachedViews.clear();
    }

    @Override
    public void initBeforeView() {

    }

    @Override
    public OzoBaseVM createViewModel() {
        // Scoped to the host activity when attached, so this fragment shares submitResult and
        // timestamp with sibling fragments of the same activity; otherwise a fragment-scoped
        // instance is used.
        LiveAucthenViewModel liveAucthenViewModel = null;

        if (getActivity() != null) {
            FragmentActivity requireActivity = requireActivity();
            liveAucthenViewModel = new ViewModelProvider(requireActivity).get(
                    LiveAucthenViewModel.class
            );
        } else {
            liveAucthenViewModel = new ViewModelProvider(this).get(
                    LiveAucthenViewModel.class
            );
        }

        return liveAucthenViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_height;
    }

}
