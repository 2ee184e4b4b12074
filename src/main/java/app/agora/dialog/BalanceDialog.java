/*
 * Shows a cancelable, centred dialog 320 dp wide with a close button and a confirm button. Each
 * button gets a DialogButtonListener with its own action code, and confirm reaches the
 * ConfirmCallback passed in here. The message text is set afterwards through setHtmlContent.
 */
package app.agora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.agora.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceDialog extends Dialog {
   public ConfirmCallback confirmListener;

   public BalanceDialog(Context context, ConfirmCallback confirmListener) {
      super(context, R.style.dialogstyle);
      Window window = this.getWindow();
      Intrinsics.checkNotNull(window);
      // 32 is SOFT_INPUT_ADJUST_PAN, so the window pans rather than resizes when the keyboard
      // opens.
      window.setSoftInputMode(32);
      window.getDecorView().setPadding(0, 0, 0, 0);
      this.setCancelable(true);
      this.setCanceledOnTouchOutside(true);
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.width = AppUtils.dpToPx(320);
      // 17 is Gravity.CENTER.
      attributes.gravity = 17;
      window.setAttributes(attributes);
      this.confirmListener = confirmListener;
      // The layout must be set before the lookups below, or findViewById returns null and the
      // click-listener calls fail.
      this.setContentView(R.layout.dialog_noblance);
      ((AppCompatTextView)this.findViewById(R.id.tv_charge_close)).setOnClickListener(new DialogButtonListener(this, 0));
      ((AppCompatTextView)this.findViewById(R.id.tv_charge_to)).setOnClickListener(new DialogButtonListener(this, 1));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public final void setHtmlContent(String str) {
      TextView tv_content = (TextView)((AppCompatTextView)this.findViewById(R.id.tv_content));
      // If the layout has no tv_content view, the HTML is silently dropped.
      if (tv_content != null) {
         Spanned spanned;
         // API 24 and up use the flag overload (0 is FROM_HTML_MODE_LEGACY); older devices only
         // have the single-argument form.
         if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(str, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f…ODE_LEGACY)\n            }");
         } else {
            spanned = Html.fromHtml(str);
            Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
         }

         tv_content.setText((CharSequence)spanned);
      }

   }

   public interface ConfirmCallback {
      void onConfirm();
   }
}
