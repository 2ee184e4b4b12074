/*
 * Builds one of three string lists on BaseQuickAdapter, chosen by constructor. The three-argument
 * form uses the earning list layout with viewType 0, the one-argument form the commission list
 * with 1, and the no-argument form the teacher name layout with 2. Each form gives the base
 * adapter no data. convert casts every item to String, and convertByType picks the row styling
 * from viewType.
 */
package app.earning.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrivio.module.earning.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EarningMoreAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public int columnCount;

    public EarningMoreAdapter(int columnCount, List<?> data, int type) {
        super(R.layout.item_earning_more_list_item, null);
        viewType = 0;
        this.columnCount = columnCount;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                // A null item passes the cast and is then rejected by the parameter check in
                // convertByType.
                convertByType(holder, (String) item);
                break;

            case 1:
                convertByType(holder, (String) item);
                break;

            default:
                convertByType(holder, (String) item);
                break;
        }
    }

    public void convertByType(BaseViewHolder holder, String item) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                // setGone(id, false) shows the option marker only at non-zero multiples of
                // columnCount; with 3 columns it appears at positions 3 and 6, but not at 0, 1, 2
                // or 4.
                if (holder.getLayoutPosition() > 0 && holder.getLayoutPosition() % columnCount == 0) {
                    holder.setGone(R.id.item_option, false);
                } else {
                    holder.setGone(R.id.item_option, true);
                }
                // Rows alternate colour by row index; with 3 columns, positions 0 to 2 are white,
                // 3 to 5 grey and 6 to 8 white again. columnCount must be above zero or the
                // division throws.
                if ((holder.getLayoutPosition() / columnCount) % 2 == 0) {
                    holder.itemView.setBackgroundResource(R.color.white);
                } else
                    holder.itemView.setBackgroundResource(R.color.earning_EFF0F4);
                holder.setText(R.id.item_content, item);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");

                if ((holder.getLayoutPosition() / columnCount) % 2 == 0) {
                    holder.itemView.setBackgroundResource(com.alroto.ozo.module.main.R.color.white);
                } else
                    holder.itemView.setBackgroundResource(com.alroto.ozo.module.main.R.color.color_EFF0F4);
                holder.setText(com.alroto.ozo.module.main.R.id.item_content, item);
                break;

            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                holder.setText(com.alroto.ozo.module.main.R.id.tv_teacher_name, item);
                // The no-argument constructor never sets columnCount, so unless a caller changes
                // it the value is 0 and only position 0 gets the white background and red text.
                if (holder.getLayoutPosition() == columnCount) {
                    holder.setBackgroundColor(com.alroto.ozo.module.main.R.id.lin_name, getContext().getColor(com.alroto.ozo.module.main.R.color.white));
                    holder.setTextColor(com.alroto.ozo.module.main.R.id.tv_teacher_name, getContext().getColor(com.alroto.ozo.module.main.R.color.color_f94948));
                } else {
                    holder.setBackgroundColor(com.alroto.ozo.module.main.R.id.lin_name, getContext().getColor(com.alroto.ozo.module.main.R.color.picture_color_transparent));
                    holder.setTextColor(com.alroto.ozo.module.main.R.id.tv_teacher_name, getContext().getColor(com.alroto.ozo.module.main.R.color.textblack));
                }
                break;
        }
    }

    // 0: earning list, 1: commission list, 2: teacher names
    public int viewType = 0;

    public EarningMoreAdapter(int columnCount) {
        super(com.alroto.ozo.module.main.R.layout.item_commission_list, null);
        // Field initializers run before the constructor body, so the later viewType = 0
        // declaration does not override this value.
        viewType = 1;
        this.columnCount = columnCount;
    }

    public EarningMoreAdapter() {
        super(com.alroto.ozo.module.main.R.layout.item_teacher_name, null);
        viewType = 2;
        // Registers lin_name so taps on it go to the adapter's child click listener.
        addChildClickViewIds(com.alroto.ozo.module.main.R.id.lin_name);
    }
}
