/*
 * Sets a message's text on a TextView when posted to that view. The type chooses the renderer: 0
 * uses the spannable already stored on the message, 1 the say-hi voice provider, 2 the quick text
 * provider, and any other value the system notice provider's HTML text.
 */
package app.chat.adapter;

import android.widget.TextView;

import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceProvider;
import com.zallevio.lib.im.ry.message.CustomQuickTextMessageProvider;
import com.zallevio.lib.im.ry.message.OzoCustomSystemNoticeProvider;

import io.rong.imkit.model.UiMessage;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTextRunnable implements Runnable {

  public final TextView view;
  public final UiMessage message;
  public final int type;

  public UpdateTextRunnable(TextView view, UiMessage message,int type) {
    this.type = type;
    this.view = view;
    this.message = message;
  }


  @Override
  public final void run() {
    switch (type){
      case 0:
        TextView $view = this.view;
        UiMessage $item = this.message;
        Intrinsics.checkNotNullParameter($view, "$view");
        Intrinsics.checkNotNullParameter($item, "$item");
        // Relies on setContentSpannable having run first, as SpannableTextCallback does before it
        // posts type 0.
        $view.setText($item.getContentSpannable());
        break;

      case 1:
        CustomOzoSayHiVoiceProvider.updateContentText(this.view, this.message);
        break;


      case 2:
        CustomQuickTextMessageProvider.updateContentText(this.view, this.message);
        break;


      default:
        OzoCustomSystemNoticeProvider.setHtmlSpannableText(this.view, this.message);
        break;

    }

  }
}
