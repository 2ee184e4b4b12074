/*
 * Shows OzoChargeItemBean recharge options in a RecyclerView. onCreateViewHolder inflates an
 * item_charge row into a ChargeViewHolder, which caches its text views. onBindViewHolder fills
 * those views from the item at the position and then attaches a ChargeItemClickListener holding
 * this adapter and that position. The charges list must be non-null whenever a count or a bind is
 * requested, since both paths throw on null.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean;
import com.alroto.ozo.module.agora.R;

import item.callback.ActionCallback;
import app.earning.adapter.TextLengthUtils;
import app.invite.ui.ChargeItemClickListener;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChargeListAdapter extends RecyclerView.Adapter {
  public List<OzoChargeItemBean> charges;
  public LayoutInflater inflater;
  public ActionCallback listener;

  public static final class ChargeViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView chargeNum;
    public final AppCompatTextView discount;
    public final AppCompatTextView dollarNum;
    public final AppCompatTextView currencySign;
    public final AppCompatTextView topTip;

    public ChargeViewHolder(View view) {
      super(view);
      chargeNum = view.findViewById(R.id.tv_charge_num);
      discount = view.findViewById(R.id.tv_discount);
      dollarNum = view.findViewById(R.id.charge_doller_num);
      currencySign = view.findViewById(R.id.currency_sign);
      topTip = view.findViewById(R.id.tv_top_tip);
      LinearLayout linLayout = view.findViewById(R.id.lin_usd);
    }
  }


  public ChargeListAdapter(Context context, List<OzoChargeItemBean> mData, ActionCallback listener) {
    this.charges = mData;
    this.inflater = LayoutInflater.from(context);
    this.listener = listener;
  }

  @Override
  public int getItemCount() {

    // checkNotNull throws a NullPointerException when charges is null, instead of reporting zero
    // items.
    Intrinsics.checkNotNull(charges);
    return charges.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // The cast assumes every holder came from onCreateViewHolder; a null holder passes the cast
    // and is rejected by the next check.
    ChargeViewHolder chargeViewHolder = (ChargeViewHolder) holder;
    Intrinsics.checkNotNullParameter(holder, "holder");

    Intrinsics.checkNotNull(charges);
    OzoChargeItemBean charge = charges.get(position);
    chargeViewHolder.discount.setText(charge.getRemark());
    // An amount below 1 is treated as no local price, so the dollar field is shown with a fixed
    // USD sign; otherwise the local amount is shown with the item's own currency sign.
    if (charge.getAmount() < 1) {
      chargeViewHolder.dollarNum.setText(AppUtils.formatTwoDecimals(charge.getDollar() / 100));
      chargeViewHolder.currencySign.setText("USD");
    } else {
      chargeViewHolder.dollarNum.setText(AppUtils.formatTwoDecimals(charge.getAmount() / 100));
      chargeViewHolder.currencySign.setText(charge.getCurrency_sign());
    }
    String topTip = charge.getFirst_label();
    // a missing or blank label hides the tip
    boolean b = true;

    // The flag starts true, so a null label skips the trim; a label such as " Hot " trims to
    // length 3, clears the flag and shows the tip.
    if (topTip != null) {
      b = TextLengthUtils.trimmedLength(topTip) == 0;
    }

    if (!b) {
      chargeViewHolder.topTip.setVisibility(View.VISIBLE);
      chargeViewHolder.topTip.setText(charge.getFirst_label());
    } else {
      chargeViewHolder.topTip.setVisibility(View.GONE);
    }
    // Only the exact string "0" drops the bonus; a diamond count of 120 with a reward of "30"
    // shows "120+30".
    if (!Intrinsics.areEqual(charge.getFirst_reward(), "0")) {
      chargeViewHolder.chargeNum.setText(charge.getDiamond() + "+" + charge.getFirst_reward());
    } else {
      String valueOf = String.valueOf(charge.getDiamond());
      chargeViewHolder.chargeNum.setText(valueOf);
    }

    chargeViewHolder.itemView.setOnClickListener(new ChargeItemClickListener(this, position));
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater layoutInflater = inflater;
    Intrinsics.checkNotNull(layoutInflater);
    // The parent is passed for layout params but the row is not attached, since the RecyclerView
    // attaches rows itself.
    View view = layoutInflater.inflate(R.layout.item_charge, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "inflater!!.inflate(R.lay\u2026em_charge, parent, false)");
    return new ChargeViewHolder(view);
  }
}
