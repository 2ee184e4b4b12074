/*
 * Feeds the banner library one image page per address, loading each through Glide into the
 * holder's image view.
 */
package app.login2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** The pictures of the log-in page's banner, one image address a page. */
public final class LoginBannerAdapter extends BannerImageAdapter<String> {

    public LoginBannerAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // Center-crop fills the page and trims the overflow instead of leaving bars.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide.with(View) ties the load to the lifecycle of the view's host.
        Glide.with(holder.itemView).load(url).into(holder.imageView);
    }
}
