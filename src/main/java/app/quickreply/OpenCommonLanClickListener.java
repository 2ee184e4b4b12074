/*
 * Opens quick-reply screens from QuickReplyPanel, chosen by the action code. 0 opens
 * SetCommonLanOzoActivity with the panel's selectedItems under the bean extra. Any other value
 * opens AddQuickReolyOzoActivity with the needPost extra set to true. Both branches use the
 * panel's context and record the click for analytics.
 */
package app.quickreply;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alroto.ozo.libozocommon.widget.commonLan.AddQuickReolyOzoActivity;
import com.alroto.ozo.libozocommon.widget.commonLan.SetCommonLanOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class OpenCommonLanClickListener implements View.OnClickListener {
  public final int action;
  public final QuickReplyPanel owner;

  public OpenCommonLanClickListener(QuickReplyPanel quickReplyPanel, int i) {
    this.action = i;
    this.owner = quickReplyPanel;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        QuickReplyPanel quickReplyPanel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quickReplyPanel, "this$0");
        // The intent is built before the context is checked. If getContext1 returns null, nothing
        // starts, but the click is still tracked.
        Intent intent = new Intent(quickReplyPanel.getContext1(), SetCommonLanOzoActivity.class);
        intent.putStringArrayListExtra("bean", quickReplyPanel.selectedItems);
        Context context = quickReplyPanel.getContext1();
        if (context != null) {
          context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      default:
        QuickReplyPanel quickReplyPanel2 = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quickReplyPanel2, "this$0");
        Intent intent2 = new Intent(quickReplyPanel2.getContext1(), AddQuickReolyOzoActivity.class);
        intent2.putExtra("needPost", true);
        Context context2 = quickReplyPanel2.getContext1();
        if (context2 != null) {
          context2.startActivity(intent2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
    }
  }
}
