/*
 * One click listener shared by the settings screen's buttons, with $id picking the action. The
 * actions include opening sub-screens, going back, checking for updates, opening a web link, a
 * hidden tap counter, clearing caches and logging out. Four cases start network requests and post
 * the results into LiveData on OzoSetViewModel, so what follows those clicks happens in whatever
 * observes that data. Every case that returns normally then reports the click to the SensorsData
 * auto-track helper.
 */
package app.main.ui;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import com.alroto.ozo.libozocommon.base.WebOzoActivity;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.activity.BindManageActivity;
import com.alroto.ozo.module.main.activity.BlockOzoActivity;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;
import com.alroto.ozo.module.main.activity.ReliveAnchorActivity;
import com.alroto.ozo.module.main.activity.SetLanguageActivity;
import com.alroto.ozo.module.main.activity.SettOzoActivity;
import com.alroto.ozo.module.main.activity.CacheSizeRefresher;
import com.alroto.ozo.module.main.activity.TngSetActivity;
import com.alroto.ozo.module.main.activity.TrainActivity;
import com.alroto.ozo.module.main.util.FileUtils;
import com.alroto.ozo.module.main.viewmodel.OzoSetViewModel;
import com.zallevio.lib.im.IMOzoHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import retrofit2.Retrofit;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;

public final class SettOzoClickListener implements View.OnClickListener {
    public final int $id;
    public final SettOzoActivity activity;

    public SettOzoClickListener(SettOzoActivity settOzoActivity, int i) {
        this.$id = i;
        this.activity = settOzoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettOzoActivity activity = this.activity;
        switch (this.$id) {
            case 0:
                activity.startActivity(new Intent(activity, BlockOzoActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                // supportFinishAfterTransition plays any shared-element exit transition before
                // finishing, instead of closing at once.
                activity.supportFinishAfterTransition();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                ((OzoSetViewModel) activity.getViewModel()).checkUpdate();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3: {
                String url = activity.link;
                // only open the web page when the url is not blank
                if (url != null && StringsKt.trim(url).toString().length() != 0) {
                    String pageUrl = activity.link;
                    Intent intent = new Intent(activity, WebOzoActivity.class);
                    intent.putExtra("url", pageUrl);
                    activity.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 4: {
                // ten taps within five seconds open the hidden dialog
                if (!activity.boomEnabled) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Trace: the first tap after a gap sets timestamp and resets counter to 0.
                    // Further taps within 5000 ms of that first tap raise counter, and the tap
                    // that brings it to 10 shows the dialog. Counter is not reset after that, so
                    // each later tap inside the same window shows the dialog again. The window is
                    // measured from the first tap, not from the previous one.
                    if (elapsedRealtime - activity.timestamp < 5000L) {
                        if (++activity.counter >= 10) {
                            Context context = activity.getMContext();
                            new SetCodeInputDialog(activity, context).show();
                        }
                    } else {
                        activity.timestamp = elapsedRealtime;
                        activity.counter = 0;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 5:
                ((OzoSetViewModel) activity.getViewModel()).loadStudyList();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 6: {
                Intent intent = new Intent(activity, TrainActivity.class);
                // role is filled from the StudyContentBean in SettOzoChangeObserver; until then it
                // holds the activity's initial value.
                intent.putExtra("role", activity.role);
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 7:
                activity.startActivity(new Intent(activity, TngSetActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 8:
                activity.startActivity(new Intent(activity, BindManageActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 9:
                activity.startActivity(new Intent(activity, OzoAccountSafeActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 10: {
                // The uid is read from the account manager at click time.
                String uid = OzoAccountManager.getInstance().getUid();
                OzoSetViewModel model = (OzoSetViewModel) activity.getViewModel();
                Retrofit retrofit = RetrofitHolder.retrofit;
                // RetrofitHolder.retrofit must be set before any request button is used; otherwise
                // this throws IllegalStateException and the click is not tracked.
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // applyIoMainTo wraps the call and requestShowFailed runs it with this success
                // lambda. The lambda posts the data into the getManageAward LiveData; postValue
                // accepts calls from any thread. The Unit return satisfies the Kotlin function
                // type.
                model.requestShowFailed(model.applyIoMainTo(retrofit.create(OzoApi.class).getManageAward(uid)), data -> {
                    model.getManageAward().postValue(data);
                    return Unit.INSTANCE;
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 11: {
                OzoSetViewModel model = (OzoSetViewModel) activity.getViewModel();
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Same request pattern as the award case, here feeding the getTrainAnchorList
                // LiveData.
                model.requestShowFailed(model.applyIoMainTo(retrofit.create(OzoApi.class).getTrainAnchors()), data -> {
                    model.getTrainAnchorList().postValue(data);
                    return Unit.INSTANCE;
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 12: {
                OzoSetViewModel model = (OzoSetViewModel) activity.getViewModel();
                // activity.mode is sent as the page argument of getAnchorList.
                int page = activity.mode;
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                model.requestShowFailed(model.applyIoMainTo(retrofit.create(OzoApi.class).getAnchorList(page)), data -> {
                    model.getChatAnchorList().postValue(data);
                    return Unit.INSTANCE;
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 13: {
                OzoSetViewModel model = (OzoSetViewModel) activity.getViewModel();
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Same pattern; the manage-list result is posted into the getTeacherList LiveData.
                model.requestShowFailed(model.applyIoMainTo(retrofit.create(OzoApi.class).getManageList()), data -> {
                    model.getTeacherList().postValue(data);
                    return Unit.INSTANCE;
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 14:
                activity.startActivity(new Intent(activity, ReliveAnchorActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 15:
                // clear the internal and, when mounted, the external cache
                FileUtils.deleteDir(activity.getCacheDir());
                // "mounted" is the value getExternalStorageState returns when external storage is
                // available; getExternalCacheDir can return null without it.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    FileUtils.deleteDir(activity.getExternalCacheDir());
                }
                // The refresher starts only after both deletes, so the shown cache size reflects
                // the cleared state.
                new CacheSizeRefresher(activity).start();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 16:
                activity.startActivity(new Intent(activity, SetLanguageActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                // Logout goes through the IM helper, and the follow-up is left to
                // SettOzoSuccessCallback, which receives the activity.
                IMOzoHelper.getInstance().logout(new SettOzoSuccessCallback(activity));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
