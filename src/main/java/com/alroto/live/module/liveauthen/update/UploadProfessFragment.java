/*
 * Shows professions as a single-choice tag list and passes the save button to a shared click
 * listener. initData subscribes three UploadProfessObserver instances, with indices 0, 1 and 2, to
 * submitResult, authenConfig and selectedTag of an activity-shared LiveAucthenViewModel.
 * updateTags turns the professions field into chip labels and preselects the entries whose id
 * equals selectedTag's id. Nothing in this class assigns professions or selectedTag, so updateTags
 * does nothing until both are non-null.
 */
package com.alroto.live.module.liveauthen.update;

import af.TagAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.zhy.view.flowlayout.TagFlowLayout;

import ui.click.UploadProfessObserver;
import ui.click.ViewClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class UploadProfessFragment extends BaseFragment {
    /**
     * Observer index for the submitResult subscription; authenConfig and selectedTag pass 1 and 2.
     */
    public static final int NO_INDEX = 0;

    public TagFlowLayout tagLayout;
    public TextView saveButton;

    public TagAdapter tagAdapter;
    /**
     * Starts as Kotlin's shared empty list and is replaced by the titles built in updateTags.
     */
    public List<String> selectedLabels = EmptyList.INSTANCE;
    public List<OzoTagsItem> professions;
    public OzoTagsItem selectedTag;
    /**
     * Matching positions in ascending scan order; the same set is cleared and refilled on every
     * rebuild.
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
        if (liveAucthenViewModel != null &&
                (liveData3 =
                        liveAucthenViewModel.submitResult) !=
                null) {
            UploadProfessObserver professObserver = new UploadProfessObserver(
                    this,
                    NO_INDEX
            );

            // Tied to the view lifecycle owner, so a recreated view subscribes again and the
            // observers of the old view end with it.
            liveData3.observe(getViewLifecycleOwner(), professObserver);
        }

        LiveAucthenViewModel liveAucthenViewModel2 =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel2 != null && (liveData2 =
                liveAucthenViewModel2.authenConfig) != null) {
            UploadProfessObserver observer = new UploadProfessObserver(
                    this,
                    1
            );

            liveData2.observe(getViewLifecycleOwner(), observer);
        }

        LiveAucthenViewModel liveAucthenViewModel3 =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel3 != null && (liveData = liveAucthenViewModel3.selectedTag)
                != null) {
            UploadProfessObserver observer3 = new UploadProfessObserver(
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
        tagLayout = view.findViewById(R.id.recy_profess);
        saveButton = view.findViewById(R.id.btn_next_work);
        if (saveButton != null) {
            saveButton.setText(getString(R.string.common_save));
        }
        TextView textView = saveButton;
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
        // Scoped to the host activity when attached, so this fragment reads the same selectedTag
        // and authenConfig as its siblings; otherwise a fragment-scoped instance is used.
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
        return R.layout.fragment_upload_profess;
    }

    /**
     * Example: professions with ids [2, 4, 6] and selectedTag id 6 give three labels and the
     * positions {2}; with no match the list is shown without a selection.
     */
    public final void updateTags() {
        if (professions != null && selectedTag != null) {
            // Cleared before the scan so that earlier positions cannot mark chips in a new list.
            selectedPositions.clear();
            List<String> labels = new ArrayList<>();

            int index = 0;
            for (OzoTagsItem item : professions) {
                labels.add(item.getTitle());
                // Re-read on every item, and the null check guards each comparison.
                OzoTagsItem ozoTagsItem = selectedTag;
                if (ozoTagsItem != null && item.getId() == ozoTagsItem.getId()) {
                    selectedPositions.add(index);
                }
                index++;
            }

            selectedLabels = labels;
            // An empty professions list skips building an adapter, so any adapter installed
            // earlier stays on the layout.
            if (!selectedLabels.isEmpty()) {
                tagAdapter = new TagAdapter(selectedLabels, R.layout.item_work);
                if (tagLayout != null) {
                    tagLayout.setAdapter(tagAdapter);
                }
            }

            if (!selectedPositions.isEmpty()) {

                // Null only when no non-empty list has been shown yet.
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(selectedPositions);
                }
            }
        }
    }
}
