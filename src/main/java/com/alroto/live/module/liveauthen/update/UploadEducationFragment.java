/*
 * Shows a tag list for picking an education entry and hands the save button to a shared click
 * listener. initData subscribes one UploadEducationObserver to each of three LiveData streams of
 * an activity-shared LiveAucthenViewModel, and each observer gets a different index. updateTags
 * rebuilds the TagFlowLayout from the tags and selectedTag fields, and marks the positions whose
 * id matches the selected tag. Nothing in this class assigns tags or selectedTag, so updateTags
 * does nothing until both have been set.
 */
package com.alroto.live.module.liveauthen.update;

import af.TagAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.zhy.view.flowlayout.TagFlowLayout;

import ui.click.UploadEducationObserver;
import ui.click.ViewClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class UploadEducationFragment extends BaseFragment {
    /**
     * Observer index for the submitResult subscription; the authenConfig and selectedTag
     * subscriptions pass 1 and 2 directly.
     */
    public static final int NO_INDEX = 0;

    public TagFlowLayout tagLayout;
    public AppCompatTextView saveButton;

    public TagAdapter tagAdapter;
    /**
     * Starts as Kotlin's shared empty list and is replaced by a new ArrayList of titles each time
     * updateTags runs with both inputs present.
     */
    public List<String> selectedLabels = EmptyList.INSTANCE;
    public List<OzoTagsItem> tags;
    public OzoTagsItem selectedTag;
    /**
     * Positions in tags whose id equals selectedTag's id; insertion order follows the scan, so the
     * positions are ascending, and the same set object is reused and cleared on every rebuild.
     */
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();
    /**
     * Nothing in this class adds entries; the map is only emptied in onDestroyView and clearViews.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void initData() {
        LiveData liveData;
        LiveData liveData2;
        LiveData liveData3;

        // The index picks which handler the shared observer runs
        LiveAucthenViewModel liveAucthenViewModel =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel != null && (liveData3 =
                liveAucthenViewModel.submitResult) != null) {
            UploadEducationObserver observer = new UploadEducationObserver(
                    this,
                    NO_INDEX
            );

            // Bound to the view lifecycle owner, so a recreated view gets fresh observers and the
            // ones from the destroyed view are dropped with it.
            liveData3.observe(getViewLifecycleOwner(), observer);
        }

        LiveAucthenViewModel liveAucthenViewModel2 =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel2 != null && (liveData2 =
                liveAucthenViewModel2.authenConfig) != null) {
            UploadEducationObserver observer2 = new UploadEducationObserver(
                    this,
                    1
            );

            liveData2.observe(getViewLifecycleOwner(), observer2);
        }

        LiveAucthenViewModel liveAucthenViewModel3 =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel3 != null &&
                (liveData = liveAucthenViewModel3.selectedTag) != null) {
            UploadEducationObserver observer3 = new UploadEducationObserver(
                    this,
                    2
            );

            liveData.observe(getViewLifecycleOwner(), observer3);
        }
    }

    @Override
    public void initObserver() {}

    @Override
    public void initView(View view) {
        tagLayout = view.findViewById(R.id.recy_education);
        saveButton = view.findViewById(R.id.btn_next_education);
        AppCompatTextView textView = saveButton;
        if (textView != null) {
            textView.setText(getString(R.string.common_save));
        }
        AppCompatTextView appCompatTextView = saveButton;

        if (appCompatTextView != null) {
            ViewClickListener viewClickListener = new ViewClickListener(this);
            appCompatTextView.setOnClickListener(viewClickListener);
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
        // When attached, the ViewModel is scoped to the host activity, so every fragment of that
        // activity shares one LiveAucthenViewModel and its LiveData; without an activity it falls
        // back to a fragment-scoped instance.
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
        return R.layout.fragment_upload_eduction;
    }

    /**
     * Example: tags with ids [5, 7, 9] and selectedTag id 7 give three labels and the positions
     * {1}, so the second chip is preselected; duplicate ids would mark several chips.
     */
    public final void updateTags() {
        if (tags != null && selectedTag != null) {
            List<String> labels = new ArrayList<>();
            int index = 0;
            // Cleared before the scan so that positions from an earlier tag list do not carry over
            // into the new one.
            selectedPositions.clear();

            for (OzoTagsItem item :  tags) {
                labels.add(item.getTitle());
                if (item.getId() == selectedTag.getId()) {
                    selectedPositions.add(index);
                }
                index++;
            }

            selectedLabels = labels;

            // An empty tags list skips building an adapter, so any adapter installed earlier stays
            // on the layout.
            if (!selectedLabels.isEmpty()) {
                tagAdapter = new TagAdapter(selectedLabels, R.layout.item_work);
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }

            // If no id matches, the adapter stays installed with nothing selected.
            if (!selectedPositions.isEmpty()) {

                // Null only when no non-empty list has been shown yet.
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(selectedPositions);
                }
            }
        }
    }
}
