/*
 * Binds one payment-method row: its name, its icon loaded through Glide, and either a normal mode
 * or a restricted mode. Restricted mode hides the main button and shows a tip and a skip button
 * built from restrictChargeItem. Each "[diamond]" or "[diamond2]" placeholder in the tip and title
 * strings is covered with a diamond ImageSpan. The constructor registers item_btn and
 * item_skip_btn as child click views, so the host's child-click listener decides what those
 * buttons do.
 */
package app.recharge.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import app.earning.adapter.TextLengthUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.bean.RechargeMethodBean;
import com.alroto.ozo.libozocommon.bean.RechargeMethodItem;
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import image.GlideImageLoader;

import kotlin.text.StringsKt;

public final class PayerMaxRechargeAdapter extends BaseQuickAdapter {
   /**
    * A Boolean object: only an explicit true enables restricted mode; null counts as false.
    */
   public final Boolean enabledFlag;
   public final boolean restrictFlag;
   public final OzoChargeItemBean restrictChargeItem;
   /**
    * Mutable; only its diamond value is used, as the second argument of the longer restricted tip.
    */
   public RechargeMethodBean rechargeMethod;

   public PayerMaxRechargeAdapter(List<RechargeMethodItem> list, Boolean enabledFlag, boolean restrictFlag, OzoChargeItemBean restrictChargeItem, RechargeMethodBean rechargeMethod) {
      super(R.layout.item_recharge_method_item_payermax, list);
      this.enabledFlag = enabledFlag;
      this.restrictFlag = restrictFlag;
      this.restrictChargeItem = restrictChargeItem;
      this.rechargeMethod = rechargeMethod;
      this.addChildClickViewIds(R.id.item_btn, R.id.item_skip_btn);
   }

   @Override
   public void convert(BaseViewHolder baseViewHolder, Object item) {
      RechargeMethodItem rechargeMethodItem = (RechargeMethodItem) item;
      Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
      Intrinsics.checkNotNullParameter(rechargeMethodItem, "item");
      baseViewHolder.setText(R.id.name, rechargeMethodItem.getName());
      GlideImageLoader imageLoader = GlideImageLoader.getInstance();
      Context context = this.getContext();
      imageLoader.loadImage(context, rechargeMethodItem.getIcon(), (ImageView)baseViewHolder.getView(R.id.icon));
      // Restricted mode needs both enabledFlag exactly true and restrictFlag.
      if (Intrinsics.areEqual(this.enabledFlag, true) && this.restrictFlag) {
         baseViewHolder.setGone(R.id.item_btn, true);
         final OzoChargeItemBean restrictChargeItem = this.restrictChargeItem;
         // With no restricted item, tip and skip are hidden and the main button stays gone.
         // tv_top_tips is left as the recycled view had it.
         if (restrictChargeItem != null) {
            baseViewHolder.setGone(R.id.item_tip, false);
            baseViewHolder.setGone(R.id.item_skip_btn, false);
            // Dollar value divided by 100, formatted as the first tip argument.
            final String sum = String.valueOf(restrictChargeItem.getDollar() / 100);
            String tipText = this.getContext().getString(R.string.recharge_payermax_restrict_tip, new Object[]{sum, restrictChargeItem.getDiamond()});
            Intrinsics.checkNotNullExpressionValue(tipText, "context.getString(R.stri…strictChargeItem.diamond)");
            SpannableString olds = new SpannableString((CharSequence)tipText);
            String keyStart = "[diamond]";
            // indexOf gives -1 if the formatted string lacks "[diamond]", and setSpan then throws;
            // the string resource must contain the placeholder.
            int startIndex = StringsKt.indexOf((CharSequence)tipText, keyStart, 0, false);
            Object imageSpan = new ImageSpan(this.getContext(), R.mipmap.icon_recharge_method_diamond_com);
            // 34 is SPAN_EXCLUSIVE_INCLUSIVE; the icon replaces exactly the nine placeholder
            // characters.
            olds.setSpan(imageSpan, startIndex, keyStart.length() + startIndex, 34);
            baseViewHolder.setText(R.id.item_tip, (CharSequence)olds);
            String title = rechargeMethodItem.getTitle();
            // setVisible(false) makes the view invisible, not gone, so the row keeps its space.
            if (title == null || TextLengthUtils.trimmedLength(title) == 0) {
               baseViewHolder.setVisible(R.id.tv_top_tips, false);
            } else {
               baseViewHolder.setVisible(R.id.tv_top_tips, true);
               // Diamonds times the item's rate, truncated toward zero: 1000 × 1.5 gives "1500",
               // and 333 × 1.5 = 499.5 gives "499".
               final String itemSum = String.valueOf((int)((double)restrictChargeItem.getDiamond() * rechargeMethodItem.getText()));
               Context tipContext = this.getContext();
               int tipResId = R.string.recharge_payermax_restrict_tip2;
               Object[] formatArgs = new Object[3];
               formatArgs[0] = sum;
               RechargeMethodBean methodBean = this.rechargeMethod;
               Integer methodDiamond = null;
               if (methodBean != null) {
                  methodDiamond = methodBean.getDiamond();
               }

               // With no rechargeMethod this argument is null and is formatted as the text "null".
               formatArgs[1] = methodDiamond;
               formatArgs[2] = itemSum;
               // This longer tip replaces the one set just above, so a row with a title shows only
               // this version.
               tipText = tipContext.getString(tipResId, formatArgs);
               Intrinsics.checkNotNullExpressionValue(tipText, "context.getString(R.stri…thodBean?.diamond,topSum)");
               olds = new SpannableString((CharSequence)tipText);
               int index1 = StringsKt.indexOf((CharSequence)tipText, keyStart, 0, false);
               keyStart = "[diamond2]";
               // Searching for "[diamond]" cannot match "[diamond2]", because of the closing
               // bracket, so each placeholder gets its own span; both must be present or setSpan
               // throws.
               int index2 = StringsKt.indexOf((CharSequence)tipText, keyStart, 0, false);
               imageSpan = new ImageSpan(this.getContext(), R.mipmap.icon_recharge_method_diamond_com);
               olds.setSpan(imageSpan, index1, index1 + "[diamond]".length(), 34);
               imageSpan = new ImageSpan(this.getContext(), R.mipmap.icon_recharge_method_diamond_com);
               olds.setSpan(imageSpan, index2, index2 + keyStart.length(), 34);
               baseViewHolder.setText(R.id.item_tip, (CharSequence)olds);
               // The title itself must also contain "[diamond]", or setSpan throws.
               SpannableString newS = new SpannableString(rechargeMethodItem.getTitle());
               int startIndex2 = StringsKt.indexOf((CharSequence)newS, "[diamond]", 0, false);
               newS.setSpan(new ImageSpan(this.getContext(), R.mipmap.icon_recharge_method_diamond_com), startIndex2, startIndex2 + "[diamond]".length(), 34);
               baseViewHolder.setText(R.id.tv_top_tips, (CharSequence)newS);
            }
         } else {
            baseViewHolder.setGone(R.id.item_tip, true);
            baseViewHolder.setGone(R.id.item_skip_btn, true);
         }
      } else {
         // Normal mode resets all three views, so a recycled row from restricted mode does not
         // keep its tip or skip button.
         baseViewHolder.setGone(R.id.item_btn, false);
         baseViewHolder.setGone(R.id.item_tip, true);
         baseViewHolder.setGone(R.id.item_skip_btn, true);
         String title = rechargeMethodItem.getTitle();
         if (title == null || TextLengthUtils.trimmedLength(title) == 0) {
            baseViewHolder.setVisible(R.id.tv_top_tips, false);
         } else {
            baseViewHolder.setVisible(R.id.tv_top_tips, true);
            SpannableString titleSpan = new SpannableString(rechargeMethodItem.getTitle());
            String keyStart = "[diamond]";
            // As in restricted mode, a non-blank title without "[diamond]" makes setSpan throw.
            int titleIndex = StringsKt.indexOf((CharSequence)titleSpan, keyStart, 0, false);
            titleSpan.setSpan(new ImageSpan(this.getContext(), R.mipmap.icon_recharge_method_diamond_com), titleIndex, titleIndex + keyStart.length(), 34);
            baseViewHolder.setText(R.id.tv_top_tips, (CharSequence)titleSpan);
         }
      }

   }
}
