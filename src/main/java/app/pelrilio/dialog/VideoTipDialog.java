/*
 * Shows a fixed-width tip dialog whose single button is wired to a DispatchClickListener given
 * this dialog. The constructor shapes the window: pan on soft input, no decor padding, 320 dp
 * wide, centered, and cancelable by back or an outside touch. onCreate inflates the
 * dialog_video_tip layout.
 */
package app.pelrilio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.liveauthen.R;

import app.init.DispatchClickListener;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTipDialog extends Dialog {
  public final Context context;

  public final View.OnClickListener clickListener;

  /**
   * OR-ing the soft input mode with 0 leaves it as adjust-pan alone.
   */
  public static final int DEFAULT_FLAG = 0;

  public VideoTipDialog(Context context, View.OnClickListener clickListener) {
    super(context, R.style.dialogstyle);
    this.context = context;
    this.clickListener = clickListener;

    Window window = getWindow();
    Intrinsics.checkNotNull(window);
    window.setSoftInputMode(DEFAULT_FLAG | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    window.getDecorView().setPadding(DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    WindowManager.LayoutParams mParams = window.getAttributes();
    mParams.width = AppUtils.dpToPx(320);
    mParams.gravity = Gravity.CENTER;
    // The changed attributes take effect only once they are written back to the window.
    window.setAttributes(mParams);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no root, so the layout's own root params are dropped and the width set in the
    // constructor applies.
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_tip, null);
    Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R\u2026ut.dialog_video_tip,null)");
    setContentView(view);

    AppCompatTextView btn = view.findViewById(R.id.btn_up_next_video);
    btn.setOnClickListener(new DispatchClickListener(this));
  }
}
