/*
 * Receives the finished spannable text from the IM kit and applies it to a message and its
 * TextView. Type 0 stores the text on the message and, if the view still shows that message, posts
 * an UpdateTextRunnable of type 0. Any other type hands all three values to the say-hi voice
 * provider.
 */
package app.chat.adapter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceProvider;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableTextCallback implements TextViewUtils.RegularCallBack {

  public final UiMessage message;
  public final int type;
  public final TextView textView;



  public SpannableTextCallback(UiMessage message, TextView textView, int type) {
    this.type = type;
    this.message = message;
    this.textView = textView;
  }

  @Override
  public final void finish(SpannableStringBuilder spannableStringBuilder) {
    switch (type){
      case 0:
        UiMessage $item = this.message;
        TextView $view = this.textView;
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter($view, "$view");
        $item.setContentSpannable(spannableStringBuilder);
        // A recycled view may now show another message; the update is then skipped, while the text
        // stays stored on the message.
        if (Intrinsics.areEqual(($view).getTag(), $item.getMessageId())) {
          $view.post(new UpdateTextRunnable($view, $item,0));
        }
       break;

      default:
        CustomOzoSayHiVoiceProvider.Companion.setContentSpannableAndRefresh(this.message, this.textView, spannableStringBuilder);
        break;

    }
  }
}
