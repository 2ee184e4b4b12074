/*
 * Hosts one profile-update fragment chosen by the integer "type" extra, from 1 to 6: photo, video,
 * language, profession, education or height. initData commits that fragment, seeds
 * LiveAucthenViewModel with the matching field of the serialized "data" bean, and then always
 * requests the anchor config. The fragments and the activity share the one activity-scoped view
 * model, and submitResult is observed here by OwnerBranchObserver. The photo and video types also
 * request permissions through EasyPermissions under request code 103, and the video type starts
 * the S3 TransferService.
 */
package com.alroto.live.module.liveauthen.activity;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadEducationFragment;
import com.alroto.live.module.liveauthen.update.UploadHeightFragment;
import com.alroto.live.module.liveauthen.update.UploadLanguageFragment;
import com.alroto.live.module.liveauthen.update.UploadPhotoFragment;
import com.alroto.live.module.liveauthen.update.UploadProfessFragment;
import com.alroto.live.module.liveauthen.update.UploadVideoFragment;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.authentication.OzoMyVerificationBean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import app.util.ToastUtils;

import app.init.DispatchClickListener;

public final class MyVerificationUpdateActivity extends OzoBaseActivity implements EasyPermissions.PermissionCallbacks {
    public final static int NO_TYPE = 0;

    @Override
    public void initObserver() {
        ((LiveAucthenViewModel) this.getViewModel()).submitResult.observe(this, new androidx.camera.view.OwnerBranchObserver(this));
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        int type = 0;
        if (intent != null) {
            // Without an intent, or without the extra, type is 0, which matches no case, so no
            // fragment is added and no field is posted.
            type = intent.getIntExtra("type", 0);
        }

        // replace swaps whatever fragment_layout holds. commit is asynchronous, so the fragment
        // attaches after initData returns.
        switch (type) {
            case 1: {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_layout, new UploadPhotoFragment());
                transaction.commit();
                requestPermission();
                break;
            }
            case 2: {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_layout, new UploadVideoFragment());
                transaction.commit();
                requestPermission();
                // Starts the AWS S3 TransferService here so uploads from the video fragment have
                // it running.
                this.startService(new Intent(this, TransferService.class));
                break;
            }
            case 3: {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_layout, new UploadLanguageFragment());
                transaction.commit();
                break;
            }
            case 4: {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_layout, new UploadProfessFragment());
                transaction.commit();
                break;
            }
            case 5: {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_layout, new UploadEducationFragment());
                transaction.commit();
                break;
            }
            case 6: {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_layout, new UploadHeightFragment());
                transaction.commit();
                break;
            }
        }

        Intent intent2 = this.getIntent();
        if (intent2 != null) {
            Serializable extra = intent2.getSerializableExtra("data");
            if (extra != null) {
                // The cast throws ClassCastException if "data" holds any other Serializable type.
                // The whole bean is stored before the per-type field is posted.
                OzoMyVerificationBean data = (OzoMyVerificationBean) extra;
                ((LiveAucthenViewModel) this.getViewModel()).verificationInfo = data;
                // postValue delivers on the main thread later. The LiveData keeps the latest
                // value, so the fragment committed above still receives it once it observes. For
                // example, type 4 posts the occupation into selectedTag, and type 5 posts the
                // education into the same LiveData.
                switch (type) {
                    case 1: {
                        ((LiveAucthenViewModel) this.getViewModel()).imageList.postValue(data.getPhotos());
                        break;
                    }
                    case 2: {
                        ((LiveAucthenViewModel) this.getViewModel()).message.postValue(data.getVideo());
                        break;
                    }
                    case 3: {
                        ((LiveAucthenViewModel) this.getViewModel()).tagList.postValue(data.getLanguages());
                        break;
                    }
                    case 4: {
                        ((LiveAucthenViewModel) this.getViewModel()).selectedTag.postValue(data.getOccupation());
                        break;
                    }
                    case 5: {
                        ((LiveAucthenViewModel) this.getViewModel()).selectedTag.postValue(data.getEducation());
                        break;
                    }
                    case 6: {
                        ((LiveAucthenViewModel) this.getViewModel()).timestamp.postValue(data.getHeight());
                        break;
                    }
                }
            }
        }

        ((LiveAucthenViewModel) this.getViewModel()).getAnchorConfig();
    }

    @Override
    public void initView() {
        this.findViewById(R.id.back_iv).setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return (LiveAucthenViewModel) new ViewModelProvider(this).get(LiveAucthenViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_verification_update;
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }

    @Override
    public void handleCode(int message) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions so the callbacks below and @AfterPermissionGranted(103) fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Any denial, of any permission in the request, only shows a toast; nothing else is retried or
     * closed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.showFormatted("请打开权限，否则无法使用app");
    }

    /**
     * EasyPermissions calls this method again by reflection once every permission in request 103
     * is granted, so it runs both before and after the prompt.
     */
    @AfterPermissionGranted(103)
    private final void requestPermission() {
        String[] permissions;
        // API 33 and up replace the storage pair with the three READ_MEDIA permissions; location,
        // camera, audio and phone state are asked for on every level.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};
        }

        int length = permissions.length;
        for (int i = 0; i < length; ++i) {
            String permission = permissions[i];
            // The status line is built but never logged
            new StringBuilder().append(permission).append("  = ").append(ContextCompat.checkSelfPermission(this, permission));
        }

        // When every permission is already held, only a log line is written; the fragments are not
        // told.
        if (EasyPermissions.hasPermissions(this, Arrays.copyOf(permissions, permissions.length))) {
            Log.e("TSKJ", "Already have permission, do the thing");
        } else {
            Log.e("TSKJ", "Do not have permissions, request them now");
            // Shows the rationale, then the system prompt for the missing permissions. The answer
            // returns through onRequestPermissionsResult under code 103.
            EasyPermissions.requestPermissions(this, "需要获取读写内存卡权限", 103, Arrays.copyOf(permissions, permissions.length));
        }

    }

}
