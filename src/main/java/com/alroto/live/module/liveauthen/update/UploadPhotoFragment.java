/*
 * Manages a three-column grid of profile photos where a tap either opens the image picker or opens
 * an options dialog for an existing photo. The picker is started with request code 94 to add a
 * photo and 95 to replace the tapped one, and onActivityResult sends the chosen file to
 * LiveAucthenViewModel.uploadPhoto. initData subscribes three UploadPhotoObserver instances, with
 * indices 0, 1 and 2, to submitResult, uploadedImage and imageList. selectedIndex, set on each
 * grid tap, is the shared state that the replace and delete actions later act on, so a tap has to
 * happen before either of them.
 */
package com.alroto.live.module.liveauthen.update;

import app.photo.PhotoGridAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.dialog.OzoProfilePhotoDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.click.UploadPhotoObserver;
import ui.click.ViewClickListener;

import image.GlideImageLoader;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import item.callback.ActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UploadPhotoFragment extends BaseFragment implements ActionCallback,
        View.OnClickListener {
    /**
     * Observer index for the submitResult subscription; uploadedImage and imageList pass 1 and 2.
     */
    public static final int NO_INDEX = 0;

    /**
     * The same list object is handed to PhotoGridAdapter in initView and edited here on replace
     * and delete.
     */
    public List<String> photos = new ArrayList<>();
    /**
     * Grid position of the last tap; -1 until the first tap.
     */
    public int selectedIndex = -1;
    /**
     * Set to 94 or 95 before an upload is started, so it records which flow the pending upload
     * came from.
     */
    public int lastRequestCode;
    /**
     * Created only in initObserver; onItemSelected uses it without a null check.
     */
    public OzoProfilePhotoDialog photoDialog;
    public PhotoGridAdapter photoAdapter;
    public TextView nextButton;
    public RecyclerView photoList;

    /**
     * Nothing in this class adds entries; the map is only emptied in onDestroyView and clearViews.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void initData() {
        // The index picks which handler the shared observer runs
        LiveAucthenViewModel liveAucthenViewModel = (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel != null) {
            LiveData submitResult = liveAucthenViewModel.submitResult;
            if (submitResult != null) {
                // This observer is bound to the view's lifecycle, so it is removed when the view
                // is destroyed and added again when the view is rebuilt.
                submitResult.observe(
                        getViewLifecycleOwner(),
                        new UploadPhotoObserver(
                                this,
                                NO_INDEX
                        )
                );
            }
        }

        LiveAucthenViewModel liveAucthenViewModel2 = (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel2 != null) {
            LiveData uploadedImage = liveAucthenViewModel2.uploadedImage;
            if (uploadedImage != null) {
                uploadedImage.observe(
                        getViewLifecycleOwner(),
                        new UploadPhotoObserver(
                                this,
                                1
                        )
                );
            }
        }

        LiveAucthenViewModel liveAucthenViewModel3 = (LiveAucthenViewModel) viewModel;
        if (liveAucthenViewModel3 != null) {
            LiveData imageList = liveAucthenViewModel3.imageList;
            if (imageList != null) {
                imageList.observe(
                        getViewLifecycleOwner(),
                        new UploadPhotoObserver(
                                this,
                                2
                        )
                );
            }
        }

    }

    @Override
    public void onItemSelected(int position) {
        selectedIndex = position;
        // A position past the last photo is the "add" slot
        if (position > photos.size() - 1) {
            PictureSelector pictureSelector = new PictureSelector(getActivity(), this);
            PictureSelectionModel pictureSelectionModel =
                    new PictureSelectionModel(
                            pictureSelector,
                            1
                    );
            // One image is picked, cropped to a 30:41 ratio and loaded with Glide; request code 94
            // routes the result to the add branch of onActivityResult.
            pictureSelectionModel.config.themeStyleId = R.style.picture_white_style;
            pictureSelectionModel.config.selectionMode = 1;
            pictureSelectionModel.imageEngine(GlideImageLoader.getInstance());
            pictureSelectionModel.config.enableCrop = true;
            pictureSelectionModel.withAspectRatio(30, 41);
            pictureSelectionModel.forResult(94);
        } else {
            OzoProfilePhotoDialog dialog = photoDialog;
            // Shows the dialog for an existing photo; the dialog receives this fragment, and the
            // replace and delete ids are handled in onClick.
            dialog.showOptions(false);
        }
    }

    @Override
    public void initObserver() {

        FragmentActivity requireActivity = requireActivity();
        // Needs an attached activity, because requireActivity throws otherwise.
        photoDialog = new OzoProfilePhotoDialog(requireActivity, this);
    }

    @Override
    public void initView(View view) {
        photoList = view.findViewById(R.id.recy_view);
        nextButton = view.findViewById(R.id.btn_next_photo);
        // This fragment is passed as the ActionCallback, so grid taps come back through
        // onItemSelected.
        photoAdapter = new PhotoGridAdapter(requireContext(), photos, this);
        if (photoList != null) {
            GridLayoutManager gridLayoutManager =
                    new GridLayoutManager(
                            requireContext(),
                            3
                    );

            photoList.setLayoutManager(gridLayoutManager);
        }
        if (photoList != null) {
            photoList.setAdapter(photoAdapter);
        }
        if (nextButton != null) {
            nextButton.setText(getString(R.string.common_save));
        }

        TextView textView = nextButton;

        if (textView != null) {
            ViewClickListener viewClickListener = new ViewClickListener(this);
            textView.setOnClickListener(viewClickListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 94: a photo was added, 95: the selected photo was replaced
        if (resultCode == -1) {
            switch (requestCode) {
                case 94:
                    lastRequestCode = 94;
                    // Only the first picked item is used, which matches the single-selection mode
                    // set when the picker was opened.
                    ArrayList<LocalMedia> selectMediaList = (ArrayList) PictureSelector.obtainMultipleResult(
                            data);
                    File file = new File(selectMediaList.get(0).path);
                    // The upload is started only when the path names an existing regular file.
                    if (file.isFile() && file.exists()) {
                        LiveAucthenViewModel liveAucthenViewModel = (LiveAucthenViewModel) viewModel;
                        if (liveAucthenViewModel != null) {
                            liveAucthenViewModel.uploadPhoto(file);
                        }
                    }
                    break;
                case 95:
                    lastRequestCode = 95;
                    // The old photo is removed from the local list before the new file is checked
                    // and uploaded.
                    photos.remove(selectedIndex);
                    ArrayList<LocalMedia> selectMediaList2 =
                            (ArrayList) PictureSelector.obtainMultipleResult(
                            data);
                    File selectFile = new File(selectMediaList2.get(0).path);
                    if (selectFile.isFile() && selectFile.exists()) {
                        LiveAucthenViewModel liveAucthenViewModel2 = (LiveAucthenViewModel) viewModel;
                        if (liveAucthenViewModel2 != null) {
                            liveAucthenViewModel2.uploadPhoto(selectFile);
                        }
                    }
                    break;
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Replace uses the same picker settings as add, turns on preview and returns with request
        // code 95.
        if (id == R.id.replace) {
            PictureSelector pictureSelector = new PictureSelector(getActivity(), this);
            PictureSelectionModel pictureSelectionModel =
                    new PictureSelectionModel(
                            pictureSelector,
                            1
                    );
            pictureSelectionModel.config.themeStyleId = R.style.picture_white_style;
            pictureSelectionModel.config.selectionMode = 1;
            pictureSelectionModel.imageEngine(GlideImageLoader.getInstance());
            pictureSelectionModel.config.enableCrop = true;
            pictureSelectionModel.withAspectRatio(30, 41);
            pictureSelectionModel.config.enablePreview = true;
            pictureSelectionModel.forResult(95);
        } else if (id == R.id.delete) {
            List list = photos;
            list.remove(selectedIndex);
            PhotoGridAdapter photoAdapter = this.photoAdapter;
            photoAdapter.setData(photos);
        }
        // Reached for every click id, including ones that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
        // Scoped to the host activity when attached, so the upload results are shared with sibling
        // fragments; otherwise a fragment-scoped instance is used.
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
        return R.layout.fragment_upload_photo;
    }
}
