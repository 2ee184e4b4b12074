package adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Small image loads for list rows (avatars), through Glide. */
object ImageLoaders {

    /**
     * Loads [url] into [imageView] as a circle of [widthDp] x [heightDp]; [placeholder] shows
     * while loading and when the url is empty or fails.
     */
    @JvmStatic
    fun loadFromLocalThumb(
        widthDp: Int,
        heightDp: Int,
        context: Context,
        url: String?,
        placeholder: Int,
        imageView: ImageView
    ) {
        // override takes pixels, so the dp sizes are scaled by screen density. For example, 40 dp
        // at density 2.75 gives 110 px, and toInt drops any fraction.
        val density = context.resources.displayMetrics.density
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.circleCropTransform()
                    .override((widthDp * density).toInt(), (heightDp * density).toInt())
                    .placeholder(placeholder)
                    .error(placeholder)
            )
            .into(imageView)
    }
}
