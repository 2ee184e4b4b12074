/*
 * Binds each account-list bean to one item_safe_condition row. The title is always set, and the
 * subtitle is shown only when the content has text after trimming. Each binding gives the row's
 * checkbox a fresh ConditionCheckListener built around that row's bean.
 */
package di;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.earning.adapter.TextLengthUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.OzoAccountListBean;
import com.alroto.ozo.module.main.R;

import app.control.listeners.ConditionCheckListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SafeConditionAdapter extends BaseQuickAdapter<OzoAccountListBean, BaseViewHolder> {
    public SafeConditionAdapter() {
        // The base adapter inflates this layout once per row and passes the row's holder to
        // convert.
        super(R.layout.item_safe_condition);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OzoAccountListBean ozoAccountListBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(ozoAccountListBean, "item");
        int titleId = R.id.tv_title;
        baseViewHolder.setText(titleId, ozoAccountListBean.getTitle());
        int subId = R.id.tv_condition_sub;
        String content = ozoAccountListBean.getContent();
        // Null or whitespace-only content hides the subtitle. For example, "  " trims to length 0,
        // so the view is gone. Text such as "a" keeps it visible.
        baseViewHolder.setGone(subId, content == null || TextLengthUtils.trimmedLength(content) == 0);
        String shownContent = ozoAccountListBean.getContent();
        // The same blank test is repeated here, so text is written only into a subtitle that was
        // left visible.
        if (!(shownContent == null || TextLengthUtils.trimmedLength(shownContent) == 0)) {
            baseViewHolder.setText(subId, ozoAccountListBean.getContent());
            baseViewHolder.setText(titleId, ozoAccountListBean.getTitle());
        }
        ((AppCompatCheckBox) baseViewHolder.getView(R.id.checkbox_condition)).setOnCheckedChangeListener(new ConditionCheckListener(ozoAccountListBean));
    }
}
