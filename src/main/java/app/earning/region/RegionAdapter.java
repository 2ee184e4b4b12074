/*
 * Fills a sectioned list of withdrawal regions. Header rows show a region's initial letter, and
 * normal rows show its name and an icon loaded through GlideImageLoader.
 */
package app.earning.region;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.bean.WithdrawRegionItemData;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import com.chad.library.adapter.base.entity.SectionEntity;

import image.GlideImageLoader;

import kotlin.jvm.internal.Intrinsics;
public final class RegionAdapter extends BaseSectionQuickAdapter {
    public RegionAdapter() {
        // The header layout comes first and the row layout second; the null argument means the
        // list starts with no data.
        super(R.layout.item_earning_bank_list_head, R.layout.item_earning_region_list_normal, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Every row item must be a WithdrawRegionItemData, or this cast throws ClassCastException.
        WithdrawRegionItemData withdrawRegionItemData = (WithdrawRegionItemData) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(withdrawRegionItemData, "item");
        holder.setText(R.id.name_value, withdrawRegionItemData.getName());
        // The icon from the item is loaded into the row's icon view with the adapter's context.
        GlideImageLoader.getInstance().loadImage(getContext(), withdrawRegionItemData.getIcon(), (ImageView) holder.getView(R.id.icon));
    }

    @Override
    public void convertHeader(BaseViewHolder holder, SectionEntity element) {
        Intrinsics.checkNotNullParameter((WithdrawRegionItemData) element, "item");
        // Header entries are also WithdrawRegionItemData, and only their initial is shown.
        holder.setText(R.id.head_name, ((WithdrawRegionItemData) element).getInitial());
    }
}
