/*
 * Handles the two buttons of AddQuickReolyOzoActivity, picked by the action code given at
 * construction: 0 closes the screen, and any other value submits the typed reply. A submit with
 * blank trimmed text does nothing. With needPost set, the text is wrapped in a one-element list,
 * turned into JSON and sent through the shared Retrofit API using the view model's loading wrapper
 * and save callbacks. Otherwise the text goes back to the caller as an activity result. Every
 * branch records the click with the analytics helper before it returns.
 */
package app.quickreply;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.alroto.ozo.libozocommon.widget.commonLan.AddQuickReolyOzoActivity;
import com.alroto.ozo.libozocommon.widget.commonLan.SaveQuickReplyCallback;
import com.alroto.ozo.libozocommon.widget.commonLan.SaveQuickReplyErrorCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import retrofit2.Retrofit;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;

public final class AddQuickReplyClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick: only 0 closes the screen, so 1 or any other value submits.
   */
  public final int action;
  public final AddQuickReolyOzoActivity activity;

  public AddQuickReplyClickListener(AddQuickReolyOzoActivity addQuickReolyOzoActivity, int i) {
    this.action = i;
    this.activity = addQuickReolyOzoActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    String str;
    switch (this.action) {
      case 0:
        AddQuickReolyOzoActivity addQuickReolyOzoActivity = this.activity;
        int i = AddQuickReolyOzoActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addQuickReolyOzoActivity, "this$0");
        addQuickReolyOzoActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      default:
        AddQuickReolyOzoActivity addQuickReolyOzoActivity2 = this.activity;
        int i2 = AddQuickReolyOzoActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addQuickReolyOzoActivity2, "this$0");
        // A missing view or missing text leaves str null, and the emptiness test below treats that
        // the same as blank input.
        EditText editText = addQuickReolyOzoActivity2.etContent;
        if (editText != null) {
            Editable text = editText.getText();
            str = text!=null?kotlin.text.StringsKt.trim((CharSequence) text.toString()).toString():null;
        }else {
            str = null;
        }

        // Only the trimmed copy is tested. "  " trims to "" and is ignored, while "hi " passes and
        // is later sent or returned untrimmed as "hi ".
        if (!(str == null || str.length() == 0)) {
          if (addQuickReolyOzoActivity2.needPost) {
            AddQuickReplyViewModel addQuickReplyViewModel = (AddQuickReplyViewModel) addQuickReolyOzoActivity2.getViewModel();
            String content = null;
            EditText editText2 = addQuickReolyOzoActivity2.etContent;
            if (editText2 != null) {
              Editable text2 = editText2.getText();
              if (text2 != null) {
                content = text2.toString();
              }
            }
            // This code runs only after the trimmed text proved non-empty, so content is expected
            // to be set here; the check throws if the view returned no text.
            kotlin.jvm.internal.Intrinsics.checkNotNull(content);
            // The request body is a JSON array of one string, so typing hi sends ["hi"]. The same
            // list object is given to the success callback.
            ArrayList arrayList = kotlin.collections.CollectionsKt.arrayListOf(new String[]{content});
            String bodystr = new com.google.gson.Gson().toJson(arrayList);
            Retrofit retrofit = RetrofitHolder.retrofit;
            // Throws IllegalStateException if RetrofitHolder holds no Retrofit instance yet.
            if (retrofit == null) {
              throw new IllegalStateException("Required value was null.".toString());
            }
            OzoApi ozoApiService = (OzoApi) retrofit.create(OzoApi.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bodystr, "bodystr");
            addQuickReplyViewModel.request(addQuickReplyViewModel.applyLoading(ozoApiService.setQuickReplies(bodystr)), new SaveQuickReplyCallback(arrayList, addQuickReplyViewModel), SaveQuickReplyErrorCallback.INSTANCE);
          } else {
            Intent intent = new Intent();
            String result = null;
            EditText editText3 = addQuickReolyOzoActivity2.etContent;
            if (editText3 != null) {
              Editable text3 = editText3.getText();
              if (text3 != null) {
                result = text3.toString();
              }
            }
            // Result code -1 is Activity.RESULT_OK, and the caller reads the text from the setBean
            // extra.
            intent.putExtra("setBean", result);
            addQuickReolyOzoActivity2.setResult(-1, intent);
            addQuickReolyOzoActivity2.finish();
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
    }
  }
}
