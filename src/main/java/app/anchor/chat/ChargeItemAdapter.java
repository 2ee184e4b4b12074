/*
 * Lists charge options as RecyclerView rows built from OzoChargeItemBean. The constructor stores
 * the list, an inflater and an ActionCallback. onCreateViewHolder inflates item_activity_charge,
 * and ChargeViewHolder caches its five text views. onBindViewHolder then sets one row's remark,
 * price, currency, top label and count text, and gives the row a ChargeItemClickListener holding
 * this adapter and the row position.
 */
package app.anchor.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean;
import com.alroto.ozo.module.main.R;

import app.earning.adapter.TextLengthUtils;
import app.invite.ui.ChargeItemClickListener;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import item.callback.ActionCallback;

import java.util.List;

public final class ChargeItemAdapter extends RecyclerView.Adapter<ChargeItemAdapter.ChargeViewHolder> {
    @Nullable
    public LayoutInflater inflater = null;

    @Nullable
    public List<OzoChargeItemBean> items;


    @Nullable
    public ActionCallback listener;

    @Override
    public int getItemCount() {
        // The list comes straight from the constructor and may be null; a null list counts as
        // empty and shows nothing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ChargeViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView binds only positions below getItemCount, which is 0 for a null list, so
        // items is non-null here.
        final OzoChargeItemBean chargeItemBean = this.items.get(position);
        // A remark with nonzero trimmed length shows the discount view and pads the count 12dp at
        // the top only. Otherwise the discount is gone and the count gets 10dp above and below.
        // Each branch sets every value because rows are recycled.
        if (null != chargeItemBean.getRemark() && (TextLengthUtils.trimmedLength(chargeItemBean.getRemark()) != 0)) {
            holder.getChargeNum().setPadding(0, AppUtils.dpToPx((int) 12), 0, 0);
            holder.getDiscount().setVisibility(View.VISIBLE);
            holder.getDiscount().setText(chargeItemBean.getRemark());
        } else {
            holder.getChargeNum().setPadding(0, AppUtils.dpToPx((int) 10), 0, AppUtils.dpToPx((int) 10));
            holder.getDiscount().setVisibility(View.GONE);
        }


        // An amount below 1 falls back to the dollar value with a fixed "USD" label; otherwise the
        // amount is shown with the item's own currency sign. For example, amount 0 takes the first
        // branch. Both values are divided by 100 before two-decimal formatting.
        if (chargeItemBean.getAmount() < 1) {
            String dollarText = AppUtils.formatTwoDecimals(chargeItemBean.getDollar() / 100);
            holder.getDollarNum().setText(dollarText);
            holder.getCurrencySign().setText("USD");

        } else {
            String amountText = AppUtils.formatTwoDecimals(chargeItemBean.getAmount() / 100);
            holder.getDollarNum().setText(amountText);
            holder.getCurrencySign().setText(chargeItemBean.getCurrency_sign());

        }

        // The top tip appears only for a non-null label with nonzero trimmed length.
        if (!(null != chargeItemBean.getFirst_label() && (TextLengthUtils.trimmedLength(chargeItemBean.getFirst_label()) != 0))) {
            holder.getTopTip().setVisibility(View.GONE);
        } else {
            holder.getTopTip().setVisibility(View.VISIBLE);
            holder.getTopTip().setText(chargeItemBean.getFirst_label());
        }

        // areEqual is null-safe. A reward of exactly "0" shows the diamond count alone, while
        // diamond 100 and reward "20" give "100+20".
        if (Intrinsics.areEqual(chargeItemBean.getFirst_reward(), "0")) {
            holder.getChargeNum().setText(String.valueOf(chargeItemBean.getDiamond()));
        } else {
            String chargeText = chargeItemBean.getDiamond() + "+" + chargeItemBean.getFirst_reward();
            holder.getChargeNum().setText(chargeText);
        }
        // A new listener on each bind captures the position at bind time.
        holder.itemView.setOnClickListener(new ChargeItemClickListener(this, position));
    }

    @Override
    public ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the inflater set in the constructor; attachToRoot false lets RecyclerView add the
        // row itself.
        final View view = inflater.inflate(R.layout.item_activity_charge, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater!!.inflate(R.lay…ty_charge, parent, false)");
        return new ChargeViewHolder(view);
    }

    /**
     * The inflater is taken from ctx here, before any holder is created, because
     * onCreateViewHolder relies on it.
     */
    public ChargeItemAdapter(@NonNull final Context ctx, @Nullable final List<OzoChargeItemBean> items, @NonNull ActionCallback listener) {
        this.items = items;
        this.inflater = LayoutInflater.from(ctx);
        this.listener = listener;
    }

    /**
     * Looks up the row's text views once per holder, so each bind only sets values.
     */
    public final static class ChargeViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final AppCompatTextView chargeNum;

        @NonNull
        public final AppCompatTextView discount;


        @NonNull
        public final AppCompatTextView dollarNum;

        @NonNull
        public final AppCompatTextView currencySign;

        @NonNull
        public final AppCompatTextView topTip;


        @NonNull
        public final AppCompatTextView getChargeNum() {
            return this.chargeNum;
        }

        @NonNull
        public final AppCompatTextView getDiscount() {
            return this.discount;
        }

        @NonNull
        public final AppCompatTextView getDollarNum() {
            return this.dollarNum;
        }

        @NonNull
        public final AppCompatTextView getCurrencySign() {
            return this.currencySign;
        }

        @NonNull
        public final AppCompatTextView getTopTip() {
            return this.topTip;
        }


        public ChargeViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the widget class used in item_activity_charge; a different class
            // throws ClassCastException when the holder is created.
            chargeNum = (AppCompatTextView) itemView.findViewById(R.id.tv_charge_num);
            discount = (AppCompatTextView) itemView.findViewById(R.id.tv_discount);
            dollarNum = (AppCompatTextView) itemView.findViewById(R.id.charge_doller_num);
            currencySign = (AppCompatTextView) itemView.findViewById(R.id.currency_sign);
            topTip = (AppCompatTextView) itemView.findViewById(R.id.tv_top_tip);
            LinearLayout linUsd = (LinearLayout) itemView.findViewById(R.id.lin_usd);
        }
    }

}
