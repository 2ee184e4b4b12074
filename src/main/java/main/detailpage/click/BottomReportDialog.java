/*
 * Builds a bottom sheet of actions for the profile shown in MainDetailPageOzoActivity. It reads
 * the activity's recommendDetail to decide which optional rows appear, and wires each row to a
 * listener that receives the activity and this dialog. DetailClickListener and
 * DetailActionListener choose their action from constructor argument order: (activity, this) and
 * (this, activity) produce different modes. Those two listeners dismiss this sheet themselves when
 * their action goes ahead.
 */
package main.detailpage.click;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.click.ClickDispatcher;
import app.ui.dialog.BottomDialog;
import app.main.ui.DismissClickListener;

import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import org.jetbrains.annotations.NotNull;

public final class BottomReportDialog extends BottomDialog {

    public static final int ZERO = 0;
    /**
     * Kept so the row listeners can read recommendDetail and uid from the page that opened the
     * sheet.
     */
    public final MainDetailPageOzoActivity activity;

    public BottomReportDialog(@NotNull MainDetailPageOzoActivity activity,

                              @NotNull Context context) {

        super(context);
        this.activity = activity;

    }

    @Override
    public boolean initViews(@NotNull ViewHolder holder) {
        TextView cButton = (TextView) holder.findView(R.id.btn_open_flow);
        View cFlow=holder.findView(R.id.view_flow);

        TextView dButton= (TextView)holder.findView(R.id.btn_settlement_flow);
        View dFlow=holder.findView(R.id.view_settlement_flow);

        // Argument order (activity, this) selects mode 0 of both listeners, which is the open-flow
        // action here and the bind-manager action on the next line. The swapped order further down
        // selects the other mode.
        cButton.setOnClickListener(new DetailClickListener(activity, this));
        ((TextView)holder.findView(R.id.btn_bind_manager)).setOnClickListener(new DetailActionListener(activity, this));

        RecommendDetail detail= activity.recommendDetail;
        // With no detail loaded, every optional row keeps the visibility its layout declares, but
        // all listeners are still attached below.
        if(detail!=null){

            if(detail.getFlow_open()){
                cButton.setVisibility(View.VISIBLE);
                cFlow.setVisibility(View.VISIBLE);
            }else {
                cButton.setVisibility(View.GONE);
                cFlow.setVisibility(View.GONE);
            }

            // Unlike the flow row, these three flags only ever show their rows. A false value
            // leaves the layout's own visibility untouched.
            if(detail.getBind_manage()){
                ((TextView)holder.findView(R.id.btn_bind_manager)).setVisibility(View.VISIBLE);
                holder.findView(R.id.view_bind_manager).setVisibility(View.VISIBLE);
            }

            //显示结算流水
            if(detail.getBind_anchor()){
                dButton.setVisibility(View.VISIBLE);
                dFlow.setVisibility(View.VISIBLE);
            }

            if(detail.getAnchor_data()){
                ((TextView)holder.findView(R.id.btn_check_chat)).setVisibility(View.VISIBLE);
                holder.findView(R.id.view_check).setVisibility(View.VISIBLE);
            }
        }

        ((TextView)holder.findView(R.id.btn_check_chat)).setOnClickListener(new DetailPageClickListener(activity,7));

        // The settlement-flow button is wired whether or not its row was made visible.
        dButton.setOnClickListener(new ClickDispatcher(activity, this));


        // Swapped order (this, activity) selects mode 1 of each listener, which is the report
        // action here and the block action on the next line.
        holder.findView(R.id.btn_report).setOnClickListener(new DetailClickListener( this,activity));
        holder.findView(R.id.btn_black).setOnClickListener(new DetailActionListener( this,activity));

        holder.findView(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this));
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_report;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}
