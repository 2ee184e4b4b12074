/*
 * Recycler adapter for the detail page's thumbnail strip. Each PhotoData row has a thumbnail URL
 * built for it and loaded through Glide. A selection marker is shown on the row whose layout
 * position equals selectedPosition.
 */
package main.detailpage.click;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.PhotoData;
import com.alroto.ozo.module.main.R;

import image.GlideImageLoader;
import thumb.ThumbUrlBuilder;

import java.util.List;

public final class ThumbAdapter extends BaseQuickAdapter<PhotoData, BaseViewHolder> {

    /**
     * Compared with each row's layout position when the row is bound. After this value changes,
     * rows that are already bound keep their old marker until they are bound again.
     */
    public int selectedPosition;

    public ThumbAdapter() {
        super(R.layout.item_detail_thumb,null);
    }

    @Override
    public void convert(BaseViewHolder holder, PhotoData item) {

        String image = item.getImage();
        // The size segment is built first. It is then passed into the second call together with
        // the image path, so the final URL depends on both.
        String size = ThumbUrlBuilder.build(42, new StringBuilder(), 'x', 52, '/');

        String url = ThumbUrlBuilder.build(42, new StringBuilder("/thumb_"), '_', 52, '/', size, "release", "debug", image);


        // A placeholder mipmap is shown until the image finishes loading.
        GlideImageLoader.getInstance().loadImageWithPlaceholder(getContext(), url, R.mipmap.bg_detail_img_boy_com, (ImageView) holder.getView(R.id.content_iv));


        // Both branches set sel_iv explicitly, so a recycled row never keeps the marker from the
        // item it showed before.
        if(holder.getLayoutPosition() == this.selectedPosition) {
            holder.setVisible(R.id.sel_iv, true);
        } else {
            holder.setVisible(R.id.sel_iv, false);
        }

    }

    public ThumbAdapter(List<PhotoData> list) {
        super(R.layout.item_detail_thumb, null);
    }


}
