/*
 * Shows a result screen whose layout is chosen by the checkStatus string. ARouter injection fills
 * checkStatus and failContent first; initData then re-reads "check" itself if the field is still
 * blank, and switches on the value. "3" shows the review group, "2" shows an avatar card filled
 * from the cached account's first photo, and "4" shows a failure card with optional failContent
 * text. Every view in initData is reached through findCachedView, which memoises findViewById in
 * viewCache. Clicks go to ResultClickListener instances built with modes 0, 1 and 2.
 */
package com.alroto.live.module.liveauthen.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.viewModel.LiveCheckResultViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.user.OzoUserBrief;
import com.alroto.ozo.libozocommon.bean.user.OzoUserPhoto;
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.widget.CustomImageView;

import image.GlideImageLoader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.pelrilio.listener.ResultClickListener;

import app.authen.ServiceLocator;
import app.earning.adapter.TextLengthUtils;

@Route(path = "/liveauthen/check")
public final class LiveCheckResultActivity extends OzoBaseActivity {
    /**
     * Id-to-view map behind findCachedView; it only ever holds views that were actually found, and
     * it lives as long as the activity.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @Autowired(name = "check")
    public String checkStatus = "";
    @Autowired(name = "content")
    public String failContent = "";
    public static final int INIT_VALUE = 0;

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        String status = this.checkStatus;
        // Blank means null, empty or whitespace-only by trimmedLength. A missing extra makes
        // String.valueOf return the text "null", which is non-blank yet matches no case below, so
        // no view is changed.
        if (status == null || TextLengthUtils.trimmedLength(status) == 0) {
            this.checkStatus = String.valueOf(intent.getStringExtra("check"));
        }

        status = this.checkStatus;
        if (status != null && TextLengthUtils.trimmedLength(status) != 0) {
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides a view but keeps
            // its layout space. Status "3" shows the three review views and hides every avatar,
            // button and failure view.
            if (Objects.equals(this.checkStatus, "3")) {
                ((AppCompatImageView) this.findCachedView(R.id.iv_check_review)).setVisibility(0);
                ((AppCompatTextView) this.findCachedView(R.id.tv_check_title_review)).setVisibility(0);
                ((AppCompatTextView) this.findCachedView(R.id.tv_check_content_review)).setVisibility(0);
                ((AppCompatTextView) this.findCachedView(R.id.tv_check_tong)).setVisibility(4);
                ((AppCompatImageView) this.findCachedView(R.id.iv_avatar_bg)).setVisibility(4);
                ((CustomImageView) this.findCachedView(R.id.iv_avatar_tong)).setVisibility(4);
                ((AppCompatTextView) this.findCachedView(R.id.btn_next_tong)).setVisibility(4);
                ((AppCompatImageView) this.findCachedView(R.id.iv_check_fail)).setVisibility(4);
                ((AppCompatTextView) this.findCachedView(R.id.tv_check_fail)).setVisibility(4);
            } else if (Objects.equals(this.checkStatus, "2") || Objects.equals(this.checkStatus, "4")) {
                // Statuses "2" and "4" share this setup: the review group is hidden and the avatar
                // background, tv_check_tong and btn_next_tong are shown before the branch below
                // sets their text.
                String check = this.checkStatus;
                ((AppCompatImageView) this.findCachedView(R.id.iv_check_review)).setVisibility(4);
                ((AppCompatTextView) this.findCachedView(R.id.tv_check_title_review)).setVisibility(4);
                ((AppCompatTextView) this.findCachedView(R.id.tv_check_content_review)).setVisibility(4);
                ((AppCompatImageView) this.findCachedView(R.id.iv_avatar_bg)).setVisibility(0);
                ((AppCompatTextView) this.findCachedView(R.id.tv_check_tong)).setVisibility(0);
                ((AppCompatTextView) this.findCachedView(R.id.btn_next_tong)).setVisibility(0);
                // Status "2" relabels the text and button, wires the button to mode 1, shows the
                // avatar and hides both failure views.
                if (Objects.equals(check, "2")) {
                    ((AppCompatTextView) this.findCachedView(R.id.tv_check_tong)).setText(R.string.live_check_describe);
                    ((AppCompatTextView) this.findCachedView(R.id.btn_next_tong)).setText(R.string.change_facial_record);
                    ((AppCompatTextView) this.findCachedView(R.id.btn_next_tong)).setOnClickListener(new ResultClickListener(this, 1));
                    ((CustomImageView) this.findCachedView(R.id.iv_avatar_tong)).setVisibility(0);
                    ((AppCompatImageView) this.findCachedView(R.id.iv_avatar_bg)).setVisibility(0);
                    ((AppCompatImageView) this.findCachedView(R.id.iv_check_fail)).setVisibility(4);
                    ((AppCompatTextView) this.findCachedView(R.id.tv_check_fail)).setVisibility(4);
                    OzoAccountManager accountManager = OzoAccountManager.getInstance();
                    Objects.requireNonNull(OzoAccountManager.getInstance());
                    // The account data is read from a static field, and each level is
                    // null-checked. If there is no user centre, no detail or no photo, nothing is
                    // loaded, and the avatar view stays visible with whatever image it already
                    // had.
                    UserCenterBean userCenter = OzoAccountManager.userCenterInfo;
                    if (userCenter != null) {
                        OzoUserBrief userDetail = userCenter.getUser_detail();
                        if (userDetail != null) {
                            List<OzoUserPhoto> photos = userDetail.getPhotos();
                            if (photos != null && !photos.isEmpty()) {
                                // Only the first photo is loaded, for example the first of three;
                                // the rest are ignored.
                                GlideImageLoader.getInstance().loadGridImage(this, photos.get(0).getImage(), (CustomImageView) this.findCachedView(R.id.iv_avatar_tong));
                            }
                        }
                    }
                } else {
                    ((AppCompatTextView) this.findCachedView(R.id.tv_check_tong)).setText(R.string.your_veri_failed);
                    ((CustomImageView) this.findCachedView(R.id.iv_avatar_tong)).setVisibility(4);
                    ((AppCompatImageView) this.findCachedView(R.id.iv_avatar_bg)).setVisibility(4);
                    ((AppCompatImageView) this.findCachedView(R.id.iv_check_fail)).setVisibility(0);
                    ((AppCompatTextView) this.findCachedView(R.id.tv_check_fail)).setVisibility(0);
                    // Status "4" keeps the failure view's layout text unless failContent is
                    // non-blank. For example, "  " leaves it, while "Blurry photo" replaces it.
                    // The button is then relabelled restart and wired to mode 2.
                    String content = this.failContent;
                    if (content != null && TextLengthUtils.trimmedLength(content) != 0) {
                        ((AppCompatTextView) this.findCachedView(R.id.tv_check_fail)).setText(this.failContent);
                    }

                    ((AppCompatTextView) this.findCachedView(R.id.btn_next_tong)).setText(R.string.restart);
                    ((AppCompatTextView) this.findCachedView(R.id.btn_next_tong)).setOnClickListener(new ResultClickListener(this, 2));
                }
            }
        }

    }

    @Override
    public void initObserver() {
    }

    /**
     * Uses plain findViewById, not the cache. The back icon gets the mode 0 listener and the title
     * is set to host_veri.
     */
    @Override
    public void initView() {
        ((AppCompatImageView) this.findViewById(R.id.iv_black)).setOnClickListener(new ResultClickListener(this, 0));
        ((AppCompatTextView) this.findViewById(R.id.tv_title)).setText(R.string.host_veri);
    }

    @Override
    public OzoBaseVM createViewModel() {
        // The view model comes from ServiceLocator rather than a ViewModelProvider.
        return (LiveCheckResultViewModel) ServiceLocator.createViewModel(LiveCheckResultViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_result;
    }

    @Override
    public Object getLoadTarget() {
        // The activity itself serves as the loading target.
        return this;
    }

    @Override
    public void handleCode(int code) {
    }

    // Looks a view up once and caches it by id
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // A miss is not cached, so an id absent from the layout is searched again on every call
        // and null is returned. The callers cast and dereference the result, so every id they pass
        // must exist in activity_check_result.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

}
