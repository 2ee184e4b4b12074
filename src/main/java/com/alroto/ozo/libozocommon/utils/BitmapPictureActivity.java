/*
 * Full-screen pager that shows a list of image URLs, one page each. initData reads the URL list
 * and start index from the launching intent, fills PictureAdapter and sets it on the ViewPager2,
 * so it needs initView to have found viewPager first. Each bound page starts a Glide bitmap load
 * into a BitmapImageTarget that updates that page's view holder and may switch to a file load.
 * Long clicks on a photo reach this activity, which consumes them.
 */
package com.alroto.ozo.libozocommon.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import io.rong.imkit.picture.widget.longimage.SubsamplingScaleImageView;
import io.rong.imkit.utils.RouteUtils;

import kotlin.jvm.internal.Intrinsics;
import app.util.PictureClickListener;

import ui.click.ViewClickListener;

import viewmodel.PictureViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图片查看界面
 */
public class BitmapPictureActivity extends OzoBaseActivity implements View.OnLongClickListener {

    public ViewPager2 viewPager;
    public PictureAdapter adapter;
    /**
     * Registered in initView; onPageSelected does nothing, so changing page triggers no work here.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {

        }
    };


    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewpager);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(PictureViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_fr_photo;
    }

    @Override
    public void initData() {
        // When the "imageList" extra is absent this is null; addData ignores null or empty lists,
        // which leaves the pager with zero pages.
        List<String> messageList = getIntent().getStringArrayListExtra("imageList");
        // The index falls back to 0 when the extra is missing.
        int position = getIntent().getIntExtra("positon", 0);
        adapter = new PictureAdapter();
        adapter.addData(messageList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void handleCode(int code) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }


    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long click, so the photo view does no further long-press
        // handling.
        return true;
    }



    /**
     * Inner class, so it reaches the activity both through BitmapPictureActivity.this and the
     * public activity field used by the image targets.
     */
    public class PictureAdapter extends RecyclerView.Adapter {

        public final ArrayList<String> imageUrls;

        // lets the image targets reach the hosting activity
        public final BitmapPictureActivity activity = BitmapPictureActivity.this;

        public PictureAdapter() {
            imageUrls = new ArrayList<>();
        }

        public void addData(List<String> list) {
            if (list != null && list.size() != 0) {
                // New URLs go in front of existing ones, e.g. holding [a, b] and adding [c] gives
                // [c, a, b] and notifies an insert of 1 item at 0.
                imageUrls.addAll(0, list);
                notifyItemRangeInserted(0, list.size());
            }
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PictureViewHolder viewHolder = (PictureViewHolder) holder;
            String url = imageUrls.get(position);
            Intrinsics.checkNotNullParameter("PicturePagerActivity" , "tag");
            RouteUtils.getCurrentUserGenderCallback();

            // Lock views are reset on every bind because a recycled holder may still show them
            // from an earlier page.
            viewHolder.unlockView.setVisibility(View.GONE);
            viewHolder.lockImage.setVisibility(View.GONE);
            // Clearing the target left from this holder's previous bind stops an old URL's image
            // from landing on the reused page; on a holder's first bind the field is still null.
            Glide.with(BitmapPictureActivity.this).clear(viewHolder.imageTarget);
            // into returns the target passed in, so the holder keeps this page's BitmapImageTarget
            // for the next clear; the request times out after 30000 ms.
            viewHolder.imageTarget = Glide.with(BitmapPictureActivity.this).asBitmap().load(url).timeout(30000)
                    .into(new BitmapImageTarget(this, viewHolder, url));

            viewHolder.photoView.setOnLongClickListener(BitmapPictureActivity.this);
            viewHolder.photoView.setOnClickListener(new ViewClickListener(this));

            // The lock image and unlock button share PictureClickListener with this adapter and
            // position, told apart by the third argument, 0 or 1.
            viewHolder.lockImage.setOnClickListener(new PictureClickListener(this, position ,0));

            viewHolder.unlockButton.setOnClickListener(new PictureClickListener(this, position   ,1));

        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rc_picture_pager, parent, false);
            return new PictureViewHolder(v);
        }

        public class PictureViewHolder extends RecyclerView.ViewHolder {

            public ProgressBar progressBar;
            public TextView messageText;
            public ImageView failImage;
            public SubsamplingScaleImageView photoView;
            public View unlockView;
            public View unlockButton;
            public ImageView lockImage;
            /**
             * Set in onBindViewHolder; null until the holder is first bound.
             */
            public BitmapImageTarget imageTarget;

            public PictureViewHolder(@NonNull View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.rc_progress);
                messageText = itemView.findViewById(R.id.rc_txt);
                failImage = itemView.findViewById(R.id.rc_fail_image);
                photoView = itemView.findViewById(R.id.rc_photoView);
                TextView countDownView = itemView.findViewById(R.id.rc_count_down);
                unlockView = itemView.findViewById(R.id.rc_image_unlock);
                unlockButton = itemView.findViewById(R.id.rc_image_unlock_btn);
                lockImage=itemView.findViewById(R.id.rc_imageview_lock);
            }
        }
    }




}
