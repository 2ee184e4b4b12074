/*
 * Binds each guide item into a row with its index, title and an expand toggle. When the open
 * status is 1 the row shows a two-column nested grid of the item's list; otherwise the grid is
 * hidden. The nested adapter is created once per view holder and kept on holder.parentItem, so a
 * recycled holder reuses its grid on later binds. The toggle view is registered as a child-click
 * view.
 */
package anchor.guide;

import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.HomeMultiTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.listener.ItemClickListener;
import app.util.AppUtils;

import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideItemData;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.mine.guide.list.AnchorGuideParentViewHolder;

/**
 * anchor-向导
 */
public final class AnchorGuideAdapter extends BaseQuickAdapter<AnchorGuideItemData, AnchorGuideParentViewHolder> {

    public AnchorGuideAdapter() {
        // Passing null as the data starts the adapter with an empty list.
        super(R.layout.item_anchor_guide_list, null);
        addChildClickViewIds(R.id.item_open_status);
    }

    @Override
    public void convert(AnchorGuideParentViewHolder holder, AnchorGuideItemData item) {
        RecyclerView gridRv = holder.getView(R.id.item_grid_rv);
        AppCompatTextView openStatus = holder.getView(R.id.item_open_status);

        // Only the value 1 counts as open; any other status takes the collapsed branch.
        if (item.getOpenStatus() == 1) { //展开
            openStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext()
                    , R.mipmap.icon_list_opened_main), null);

            gridRv.setVisibility(View.VISIBLE);
            // The null guard makes layout manager, adapter and decoration setup happen once per
            // holder. Without it every rebind would add another GridSpacingDecoration, and the
            // offsets would stack.
            if (holder.parentItem == null) {
                holder.parentItem = new HomeMultiTypeAdapter(4);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                gridRv.setLayoutManager(layoutManager);
                gridRv.setAdapter(holder.parentItem);
                // Two columns and 15 dp spacing with no outer edge, so cells touch the grid's
                // borders and get gaps only between them.
                GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(2, AppUtils.dpToPx(15), false);
                gridRv.addItemDecoration(spacingDecoration);
            }

            // toList copies the item's list, so the nested adapter works on its own list and not
            // on the item's.
            holder.parentItem.setList(CollectionsKt.toList(item.getList()));
            // The listener is set on every bind and wraps this outer adapter.
            holder.parentItem.setOnItemClickListener(new ItemClickListener(this));

        } else { //折叠
            gridRv.setVisibility(View.GONE);
            openStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext()
                    , R.mipmap.icon_list_closed_main), null);
        }
        holder.setText(R.id.item_position_tv, item.getIndex());
        holder.setText(R.id.item_title_tv, item.getTitle());
    }
}
