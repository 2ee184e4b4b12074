/*
 * Handles two buttons on SetCommonLanOzoActivity, chosen by the action code. 0 saves the current
 * list through saveQuickReplies. Any other value opens AddQuickReolyOzoActivity for a result under
 * addRequestCode, but only while the list is below a size limit; otherwise it shows the
 * common_no_create_message toast.
 */
package app.quickreply;

import android.content.Intent;
import android.view.View;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.widget.commonLan.AddQuickReolyOzoActivity;
import com.alroto.ozo.libozocommon.widget.commonLan.SetCommonLanOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class SetCommonLanClickListener implements View.OnClickListener {
  public final int action;
  public final SetCommonLanOzoActivity activity;

  public SetCommonLanClickListener(SetCommonLanOzoActivity setCommonLanOzoActivity, int i) {
    this.action = i;
    this.activity = setCommonLanOzoActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        SetCommonLanOzoActivity setCommonLanOzoActivity = this.activity;
        int i = SetCommonLanOzoActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setCommonLanOzoActivity, "this$0");
        setCommonLanOzoActivity.saveQuickReplies();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      default:
        SetCommonLanOzoActivity setCommonLanOzoActivity2 = this.activity;
        int i2 = SetCommonLanOzoActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setCommonLanOzoActivity2, "this$0");
        ArrayList<String> arrayList = setCommonLanOzoActivity2.items;
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        // Adding is allowed while the list holds 0 to 30 entries. At 30 the add screen opens, and
        // at 31 the toast shows instead. The list must be non-null, or the check above throws.
        if (arrayList.size() < 31) {
          Intent intent = new Intent(setCommonLanOzoActivity2, AddQuickReolyOzoActivity.class);
          // Started for a result, so the new entry comes back to this activity tagged with
          // addRequestCode.
          setCommonLanOzoActivity2.startActivityForResult(intent, setCommonLanOzoActivity2.addRequestCode);
        } else {
          String string = setCommonLanOzoActivity2.getString(R.string.common_no_create_message);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.common_no_create_message)");
          setCommonLanOzoActivity2.showErrorToast(string);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
    }
  }
}
