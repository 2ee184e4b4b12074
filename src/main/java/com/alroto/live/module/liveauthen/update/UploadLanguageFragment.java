/*
 * Shows every language as a chip in a multiple-choice TagFlowLayout, preselects the ones already
 * chosen and passes the save button to a shared click listener. initData subscribes three
 * UploadLanguageObserver instances, with indices 0, 1 and 2, to submitResult, authenConfig and
 * tagList of an activity-shared LiveAucthenViewModel. updateTags matches allLanguages against
 * selectedLanguages by id and installs a new adapter with those positions selected. Nothing in
 * this class assigns allLanguages or selectedLanguages, so updateTags does nothing until both are
 * non-null.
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

import ui.click.UploadLanguageObserver;
import ui.click.ViewClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class UploadLanguageFragment extends BaseFragment {
    /**
     * Observer index for the submitResult subscription; authenConfig and tagList use 1 and 2.
     */
    public static final int NO_INDEX = 0;

    public AppCompatTextView titleView;
    public AppCompatTextView contentView;
    public TagFlowLayout tagLayout;
    public AppCompatTextView saveButton;

    /**
     * Starts as Kotlin's shared empty list and is replaced by the title list built in updateTags.
     */
    public List<String> selectedLabels = EmptyList.INSTANCE;
    public List<OzoTagsItem> allLanguages;
    /**
     * Any number of entries may be chosen, so this is a list rather than the single selected tag
     * the education and profession screens use.
     */
    public List<OzoTagsItem> selectedLanguages;

    /**
     * Positions in allLanguages that match a selected language, added in ascending scan order; the
     * same set is cleared and refilled on every rebuild.
     */
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();
    /**
     * Nothing in this class adds entries; the map is only emptied in onDestroyView and clearViews.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void initData() {
        LiveData liveData2;
        LiveData liveData3;
        LiveData liveData;
        // The index picks which handler the shared observer runs
        LiveAucthenViewModel liveAucthenViewModel =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel != null &&
                (liveData3 =
                        liveAucthenViewModel.submitResult) !=
                null) {
            UploadLanguageObserver uploadLanguageObserver = new UploadLanguageObserver(this, NO_INDEX);

            // Tied to the view lifecycle owner, so a rebuilt view adds fresh observers while the
            // old ones end with the destroyed view.
            liveData3.observe(getViewLifecycleOwner(), uploadLanguageObserver);
        }

        LiveAucthenViewModel liveAucthenViewModel2 =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel2 != null &&
                (liveData =
                        liveAucthenViewModel2.authenConfig) !=
                null) {
            UploadLanguageObserver observer = new UploadLanguageObserver(this, 1);

            liveData.observe(getViewLifecycleOwner(), observer);
        }

        LiveAucthenViewModel liveAucthenViewModel3 =
                (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel3 != null &&
                (liveData2 =
                        liveAucthenViewModel3.tagList) !=
                null) {
            UploadLanguageObserver uploadLanguageNextObserver = new UploadLanguageObserver(this, 2);

            liveData2.observe(getViewLifecycleOwner(), uploadLanguageNextObserver);
        }

    }

    @Override
    public void initObserver() {}

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.tv_title_add);
        contentView = view.findViewById(R.id.tv_content);
        tagLayout = view.findViewById(R.id.recy_lan);
        saveButton = view.findViewById(R.id.btn_next_lan);
        if (saveButton != null) {
            saveButton.setText(getString(R.string.common_save));
        }

        if (titleView != null) {
            // The title and hint are set in code from string resources rather than taken from the
            // layout.
            titleView.setText(R.string.lan_describe);
        }

        if (contentView != null) {
            contentView.setText(R.string.multiple_choice);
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
        // Scoped to the host activity when attached, so the language lists come from the same
        // ViewModel that sibling fragments use; otherwise a fragment-scoped instance is used.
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
        return R.layout.fragment_upload_language;
    }

    /**
     * Every language is compared with every selected language, so the cost grows with the product
     * of the two list sizes. Example: allLanguages ids [1, 2, 3] and selectedLanguages ids [3, 1]
     * give the positions {0, 2}.
     */
    public final void updateTags() {
        if (allLanguages != null && selectedLanguages != null) {
            // Cleared first so that marks from a previous list do not point at the wrong chips.
            selectedPositions.clear();
            List<String> labels = new ArrayList<>();
            int index = 0;

            boolean selected;
            for (OzoTagsItem item :  allLanguages) {
                labels.add(item.getTitle());
                Iterable<OzoTagsItem> languages = selectedLanguages;
                // Mark the position when the language is among the selected ones
                selected = false;
                if (languages != null) {
                    Iterator<OzoTagsItem> iterator =
                            languages.iterator();

                    // Stops at the first id match; an entry with no match leaves selected false,
                    // and the position is skipped.
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        OzoTagsItem language = iterator.next();
                        if (item.getId() == language.getId()) {
                            selected = true;
                            break;
                        }
                    }
                }

                if (selected) {
                    selectedPositions.add(index);
                }

                index++;
            }

            selectedLabels = labels;
            // Unlike the single-choice screens, a new adapter is built even when the label list is
            // empty; it is kept only in this local, not in a field.
            TagAdapter tagAdapter = new TagAdapter(labels, R.layout.item_language);
            if (tagLayout != null) {
                tagLayout.setAdapter(tagAdapter);
            }


            // With no matches the chips are shown with nothing selected.
            if (!selectedPositions.isEmpty()) {
                tagAdapter.setSelectedList(selectedPositions);
            }

        }
    }
}
