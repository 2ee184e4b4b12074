/*
 * Binds banner pages on the main detail activity, each a photo or a video. Photo pages load their
 * image with Glide, center-cropped, and use the given placeholder resource while loading and on
 * error. The video page stores its holder on the activity, where PageChangeListener reads it. It
 * loads the profile avatar as a cover and streams the clip through the shared
 * HttpProxyCacheServer. PlayStateListener hides the spinner and cover once the player reports
 * playing, and DialogActionListener handles taps on the video page.
 */
package main.detailpage.click;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogActionListener;
import app.earning.adapter.TextLengthUtils;
import image.GlideImageLoader;
import video.ProxyCacheManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.danikula.videocache.HttpProxyCacheServer;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.PhotoData;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.VideoView;

public final class PhotoBannerAdapter extends app.anchor.chat.PhotoBannerAdapter {
    public final MainDetailPageOzoActivity activity;
    /**
     * Drawable resource id used as the Glide placeholder and error image for photo and cover
     * loads.
     */
    public final int placeholder;

    public PhotoBannerAdapter(MainDetailPageOzoActivity mainDetailPageOzoActivity, List<PhotoData> list, int placeholder) {
        super(mainDetailPageOzoActivity, list);
        this.activity = mainDetailPageOzoActivity;
        this.placeholder = placeholder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PhotoData data, int position, int size) {
        // The holder's class, not the data, decides whether a page binds as a photo or a video.
        if (holder instanceof app.anchor.chat.PhotoBannerAdapter.PhotoViewHolder) {
            AppCompatImageView appCompatImageView = ((app.anchor.chat.PhotoBannerAdapter.PhotoViewHolder) holder).photo;
            if (appCompatImageView != null) {
                MainDetailPageOzoActivity mainDetailPageOzoActivity = this.activity;
                int placeholderRes = this.placeholder;
                // With null data the photo view is left untouched, so a reused holder keeps the
                // image it last showed.
                if (data != null) {
                    data.getImage();
                    int userImageId = R.id.user_image;
                    StringBuilder sb = new StringBuilder();
                    sb.append(((ImageView) mainDetailPageOzoActivity.findCachedView(userImageId)).getWidth());
                    sb.append('x');
                    sb.append(((ImageView) mainDetailPageOzoActivity.findCachedView(userImageId)).getHeight());
                    sb.append('/');
                    StringBuilder thumb = new StringBuilder("/thumb_");
                    thumb.append(((ImageView) mainDetailPageOzoActivity.findCachedView(userImageId)).getWidth());
                    thumb.append('_');
                    thumb.append(((ImageView) mainDetailPageOzoActivity.findCachedView(userImageId)).getHeight());
                    thumb.append('/');
                    Intrinsics.checkNotNullParameter(sb.toString(), "release");
                    Intrinsics.checkNotNullParameter(thumb.toString(), "debug");
                    Intrinsics.checkNotNullParameter("bannerAdapter===", "tag");
                    GlideImageLoader instance = GlideImageLoader.getInstance();
                    Context context = mainDetailPageOzoActivity.getMContext();
                    String image = data.getImage();
                    Objects.requireNonNull(instance);
                    Intrinsics.checkNotNullParameter("GlideEngine", "tag");
                    // Any exception while starting the Glide load is caught and dropped, leaving
                    // the view without a new image for this bind.
                    try {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(image).centerCrop()).placeholder(placeholderRes)).error(placeholderRes)).into(appCompatImageView);
                    } catch (Exception e) {
                        e.getMessage();
                        Intrinsics.checkNotNullParameter("GlideEngine", "tag");
                    }
                }
            }
        } else if (holder instanceof app.anchor.chat.PhotoBannerAdapter.VideoViewHolder) {
            MainDetailPageOzoActivity mainDetailPageOzoActivity2 = this.activity;
            app.anchor.chat.PhotoBannerAdapter.VideoViewHolder videoViewHolder = (app.anchor.chat.PhotoBannerAdapter.VideoViewHolder) holder;
            // Each video bind overwrites this activity field, so it always points at the most
            // recently bound video holder.
            mainDetailPageOzoActivity2.videoHolder = videoViewHolder;
            if ((data != null ? data.getImage() : null) != null) {
                String image2 = data.getImage();
                // The cover is loaded only when the page's media URL is non-blank, yet the image
                // loaded is the profile avatar. With no RecommendDetail, String.valueOf turns the
                // null avatar into the text "null".
                if (image2 != null && TextLengthUtils.trimmedLength(image2) != 0) {
                    String str;
                    RecommendDetail recommendDetail = this.activity.recommendDetail;
                    if (recommendDetail != null) {
                        str = recommendDetail.getAvatar();
                    } else {
                        str = null;
                    }
                    int userImageId = R.id.user_image;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(((ImageView) this.activity.findCachedView(userImageId)).getWidth());
                    sb2.append('x');
                    sb2.append(((ImageView) this.activity.findCachedView(userImageId)).getHeight());
                    sb2.append('/');
                    StringBuilder thumb2 = new StringBuilder("/thumb_");
                    thumb2.append(((ImageView) this.activity.findCachedView(userImageId)).getWidth());
                    thumb2.append('_');
                    thumb2.append(((ImageView) this.activity.findCachedView(userImageId)).getHeight());
                    thumb2.append('/');
                    Intrinsics.checkNotNullParameter(sb2.toString(), "release");
                    Intrinsics.checkNotNullParameter(thumb2.toString(), "debug");
                    String valueOf = String.valueOf(str);
                    AppCompatImageView appCompatImageView2 = videoViewHolder.coverImage;
                    if (appCompatImageView2 != null) {
                        GlideImageLoader.getInstance().loadImageWithPlaceholder(((OzoBaseActivity) this.activity).getMContext(), valueOf, this.placeholder, appCompatImageView2);
                    }
                }
            }
            // The proxy maps the remote clip to a URL served by the local video cache, so
            // rebinding the page can read already-downloaded data.
            HttpProxyCacheServer proxy = ProxyCacheManager.getProxy(this.activity.getMContext().getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(proxy, "getProxy(mContext.applicationContext)");
            proxy.getProxyUrl(data != null ? data.getImage() : null);
            Intrinsics.checkNotNullParameter("PreloadTask", "tag");
            VideoView videoView = videoViewHolder.videoView;
            if (videoView != null) {
                videoView.setUrl(proxy.getProxyUrl(data != null ? data.getImage() : null));
            }
            VideoView videoView2 = videoViewHolder.videoView;
            if (videoView2 != null) {
                videoView2.setLooping(true);
            }
            // These calls are not null-guarded, so the holder must have a VideoView and a video
            // icon.
            videoViewHolder.videoView.start();
            // Playback starts on every bind. The icon becomes INVISIBLE (4) and the spinner
            // VISIBLE (0) until PlayStateListener sees state 3. PageChangeListener relies on that
            // INVISIBLE icon to tell that playback had begun.
            videoViewHolder.videoIcon.setVisibility(4);
            ProgressBar progressBar = this.activity.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(0);
            }
            videoViewHolder.videoView.setScreenScaleType(5);
            videoViewHolder.itemView.setOnClickListener(new DialogActionListener(holder, this.activity));
            // The listener is given the holder so it can hide this page's cover image once
            // playing.
            videoViewHolder.videoView.setOnStateChangeListener(new PlayStateListener(this.activity, holder));
        }
    }
}
