/*
 * Handles the two buttons of OzoReportVideoDialog. Code 0 closes the dialog. Any other code reads
 * the selected reason, target uid, scene id and view model from the dialog, submits a report
 * through OzoApi, then shows a success toast and closes. Every click is passed to the analytics
 * tracker, even when nothing else happens.
 */
package app.agora.dialog;

import android.widget.Toast;

import android.view.View;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.report.OzoReportItem;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.dialog.OzoReportVideoDialog;
import com.alroto.ozo.module.agora.viewmodel.OzoReportViewModelReportTo1;
import com.alroto.ozo.module.agora.viewmodel.OzoReportViewModelReportTo2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.util.ToastUtils;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDialogClickListener implements View.OnClickListener {
   public final int actionType;
   public final OzoReportVideoDialog dialog;

   public ReportDialogClickListener(OzoReportVideoDialog dialog, int actionType) {
      this.actionType = actionType;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      OzoReportVideoDialog dialog = this.dialog;
      switch(this.actionType) {
      case 0:
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.supportFinishAfterTransition();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         return;
      default:
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         OzoReportItem item = dialog.selectedItem;
         // With no reason selected, nothing is sent, no toast appears and the dialog stays open.
         if (item != null) {
            OzoBaseVM viewModel = dialog.viewModel;
            // Without a view model the request is skipped, but the success toast and close below
            // still run.
            if (viewModel != null) {
               String uid = dialog.targetUid;
               String violationId = String.valueOf(item.getId());
               String sceneId = dialog.sceneId;
               // A null uid or scene id throws here, before any request is built.
               Intrinsics.checkNotNullParameter(uid, "uid");
               Intrinsics.checkNotNullParameter(violationId, "violation_id");
               Intrinsics.checkNotNullParameter(sceneId, "scene_id");
               Retrofit retrofit = RetrofitHolder.retrofit;
               // The shared Retrofit instance must be set up before a report can be sent.
               if (retrofit == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               // The second argument is always "1". The two singleton handlers passed to request
               // receive the outcome. Nothing here waits for that outcome before going on.
               viewModel.request(viewModel.applyIoMain(retrofit.create(OzoApi.class).submitReport(uid, "1", violationId, sceneId)), OzoReportViewModelReportTo1.INSTANCE, OzoReportViewModelReportTo2.INSTANCE);
            }

            // The toast is shown without checking any result of the request.
            ToastUtils.showText(dialog.getResources().getString(R.string.report_success), Toast.LENGTH_SHORT);
            dialog.supportFinishAfterTransition();
         }

         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         return;
      }

   }
}
