/*
 * Wraps Glide behind the ImageLoader interface through one shared instance, with one method per
 * loading style. The styles are plain, centre-cropped, with a placeholder or error image, GIF,
 * local file, or a random default picture. Most methods build a RequestBuilder from
 * Glide.with(context) and hand it the target view. Several wrap this in try/catch, so a failing
 * call leaves the view untouched instead of throwing. The preview method also picks the normal
 * view or the subsampling long-image view from the loaded bitmap's shape, and reports loading
 * state to a callback.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.alroto.ozo.libozocommon.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import app.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageLoader implements ImageLoader {
    /**
     * Null until the first getInstance call creates it.
     */
    public static GlideImageLoader instance;

    /**
     * Double-checked creation: the outer check skips the lock once the instance is set, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Nine small default pictures. loadRandomSizedImage picks one as both placeholder and error
     * image and records its id on the view.
     */
    public int[] smallDefaultImages = new int[] {
            R.mipmap.icon_default_img_random1,
            R.mipmap.icon_default_img_random2,
            R.mipmap.icon_default_img_random3,
            R.mipmap.icon_default_img_random4,
            R.mipmap.icon_default_img_random5,
            R.mipmap.icon_default_img_random6,
            R.mipmap.icon_default_img_random7,
            R.mipmap.icon_default_img_random8,
            R.mipmap.icon_default_img_random9,
    };

    /**
     * Large counterparts, used the same way by loadRandomBigImage.
     */
    public int[] bigDefaultImages = new int[] {
            R.mipmap.icon_default_img_big_random1,
            R.mipmap.icon_default_img_big_random2,
            R.mipmap.icon_default_img_big_random3,
            R.mipmap.icon_default_img_big_random4,
            R.mipmap.icon_default_img_big_random5,
            R.mipmap.icon_default_img_big_random6,
            R.mipmap.icon_default_img_big_random7,
            R.mipmap.icon_default_img_big_random8,
            R.mipmap.icon_default_img_big_random9,
    };

    /**
     * Loads the resource icon.
     */
    public void loadResourceImage(Context context, int res, AppCompatImageView imageView){
        // Glide.with throws IllegalArgumentException for a destroyed activity. That and
        // NullPointerException are printed, and the view keeps its current image.
        try {
            Glide.with(context).load(res).into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the url as an animated gif.
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // No try/catch here, so errors from Glide.with, such as a destroyed activity, reach the
        // caller.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * Loads a resource unless the activity is finishing or destroyed.
     */
    public void loadResourceIfActive(Context context, int res, AppCompatImageView imageView) {
        try {
            // Only an Activity context is checked for finishing or destroyed state; other contexts
            // load directly.
            if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Finishing also counts, so a load requested during finish() is skipped even though
            // the activity still exists.
            boolean isDestroy = activity.isFinishing() || activity.isDestroyed();
            if (isDestroy) {
                return;
            }
            }
            // The resource serves as its own placeholder and error image, and the memory cache is
            // skipped for this load.
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(res)
                    .skipMemoryCache(true)
                    .placeholder(res)
                    .error(res);
            request.into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading with placeholder
     */
    public void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
        // No try/catch, so Glide errors reach the caller. The placeholder shows until the
        // centre-cropped image arrives.
        RequestBuilder<Drawable> loadCompleteCover = Glide.with(context)
                .asDrawable()
                .load(url)
                .centerCrop();
        loadCompleteCover.placeholder(placeholder)
                .into(imageView);
    }

    /**
     * Loads a center-cropped image.
     */
    public void loadImageDefault(Context context, String url, ImageView imageView) {
        String tag = "GlideEngine";
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .centerCrop();
            request.into(imageView);
        } catch (Exception e) {
            e.getMessage();
            Intrinsics.checkNotNullParameter(tag, "tag");
        }
    }

    /**
     * Loads a center-cropped image with a placeholder.
     */
    public void loadImageWithFallback(Context context, String url, ImageView imageView, int defAndFailResId) {
        String tag = "GlideEngine";
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .placeholder(defAndFailResId)
                    .centerCrop();
            // The given id is set only as a placeholder; no separate error image is configured.
            request.into(imageView);
        } catch (Exception e) {
            e.getMessage();
            Intrinsics.checkNotNullParameter(tag, "tag");
        }
    }

    /**
     * Loads an image at the given size, using a random default image as placeholder and error image.
     */
    public void loadRandomSizedImage(Context context, String url, ImageView imageView, int width, int height) {
        try {
            // Math.random() is in [0,1), so the index stays in 0..8. For example, 0.95 × 9 = 8.55
            // truncates to 8, the last entry.
            int index = (int) (Math.random() *smallDefaultImages.length);
            int defaultRes = smallDefaultImages[index];

            // The chosen default id is stored on the view under home_default_image_tag, the same
            // key loadRandomBigImage uses.
            imageView.setTag(R.id.home_default_image_tag, defaultRes);

            // override decodes at width × height rather than the view's measured size, and the
            // memory cache is skipped.
            RequestBuilder<Drawable> request = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .placeholder(defaultRes)
                    .override(width, height)
                    .error(defaultRes);

            request.into(imageView);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Loads an image, using a random large default image as placeholder and error image.
     */
    public void loadRandomBigImage(Context context, String url, ImageView imageView) {
        try {
            // Same pick over the nine big images, but without a size override and without skipping
            // the memory cache.
            int index = (int) (Math.random() * bigDefaultImages.length);
            int defaultRes = bigDefaultImages[index];

            imageView.setTag(R.id.home_default_image_tag, defaultRes);

            RequestBuilder<Drawable> request = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .centerCrop()
                    .placeholder(defaultRes)
                    .error(defaultRes);
            request.into(imageView);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows the loading drawable until the image arrives. dontAnimate removes Glide's transition,
     * so the swap is immediate.
     */
    public void loadLoadingImage(Context context, String url, AppCompatImageView imageView) {
        String tag = "GlideEngine";
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .placeholder(R.drawable.icon_loading_com)
                    .dontAnimate();
            request.into(imageView);
        } catch (Exception e) {
            e.getMessage();
            Intrinsics.checkNotNullParameter(tag, "tag");
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        String tag = "GlideEngine";
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Thumbnails are decoded at 200×200 and centre-cropped, with the picture placeholder while
        // loading. No try/catch, so failures reach the caller.
        RequestBuilder<Drawable> request = Glide.with(context)
                .asDrawable()
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(com.alroto.ozo.libozocommon.R.drawable.picture_image_placeholder);
        request.into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        String tag = "GlideEngine";
        Intrinsics.checkNotNullParameter(tag, "tag");
        // override asks for 180×180 and sizeMultiplier 0.5 halves that, so the bitmap is decoded
        // at about 90×90.
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(com.alroto.ozo.libozocommon.R.drawable.picture_image_placeholder));
        request.into(new BitmapImageViewTarget(imageView) {
            @Override
            public void setResource(Bitmap resource) {
                // Replaces the default bitmap display with a RoundedBitmapDrawable whose corners
                // are rounded by 8 pixels.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8f);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void loadPreviewImage(
            Context context,
            String url,
            ImageView imageView,
            SubsamplingScaleImageView bigImageView,
            OnImageCompleteCallback callback
    ) {
        // Loaded as a raw Bitmap with no placeholder, so its width and height can be measured
        // before choosing which view shows it.
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(url);
        // callback may be null, and each hook checks it. A start shows loading; a failure or a
        // delivered resource hides it.
        request.into(new ImageViewTarget(imageView) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void setResource(Object o) {
                Bitmap resource = (Bitmap) o;
                // With a null bitmap only the hide-loading call runs, and neither view changes
                // visibility.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    int bitmapWidth = resource.getWidth();
                    int bitmapHeight = resource.getHeight();
                    // Images more than three times taller than wide go to the subsampling view.
                    boolean isLongImg = bitmapHeight > bitmapWidth * 3;
                    // For example, 500×1600 gives 1600 > 1500 and goes to the long-image view;
                    // 500×1400 stays in the normal view. Exactly one of the two views is visible
                    // afterwards.
                    bigImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                    if (isLongImg) {
                        bigImageView.setQuickScaleEnabled(true);
                        bigImageView.setZoomEnabled(true);
                        bigImageView.setDoubleTapZoomDuration(100);
                        bigImageView.setMinimumScaleType(2);
                        bigImageView.setDoubleTapZoomDpi(2);
                        // The subsampling view gets the bitmap Glide already decoded, wrapped in
                        // an ImageSource, rather than loading the url again.
                        bigImageView.setImage(new ImageSource(resource, false), null, new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load with no placeholder, crop or size override. Exceptions only have their
        // message read.
        String tag = "GlideEngine";
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .asDrawable()
                    .load(url);
            request.into(imageView);
        } catch (Exception e) {
            e.getMessage();
            Intrinsics.checkNotNullParameter(tag, "tag");
        }
    }

    public void loadLocalFileImage(Context context, String url, ImageView imageView) {
        String tag = "GlideEngine";
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            RequestBuilder<Drawable> request = Glide.with(context).load("file://" + url);
            // The cross-fade factory has a 300 ms duration with crossFadeEnabled false. Both
            // caches are off, so every call reads the file again. Only IllegalArgumentException is
            // caught here.
            DrawableTransitionOptions options = new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
            request.transition(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
