/*
 * Observes matching-related live data for the messages fragment, with the integer given at
 * construction choosing the event. Type 0 handles a stop, type 1 the result of a start request,
 * type 2 loaded matching config, and type 3 a finished match; any other value handles the duration
 * timeout. Matching state lives in the OzoAccountManager singleton and the fragment's view model.
 * The handlers update that state, refresh the fragment through updateMatchingState, and keep a
 * single WorkManager job that a successful start may schedule and a finish cancels.
 */
package app.messages.sayhi;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.MatchingConf;
import com.alroto.ozo.libozocommon.bean.MatchingDataBeanOzo;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingRefusedDialog;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.messages.MainMessagesFragment;
import com.alroto.ozo.module.main.messages.MatchDurationWork;
import com.alroto.ozo.module.main.messages.OzoMainMessagesViewModel;

import app.pay.callbacks.KeyedLiveDataStore;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MessagesObserver implements Observer {

    public final int type;

    public final MainMessagesFragment fragment;

    public MessagesObserver(MainMessagesFragment mainMessagesFragment, int i) {
        this.type = i;
        this.fragment = mainMessagesFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Matching stopped
                MainMessagesFragment mainMessagesFragment = this.fragment;
                // The value is only cast. Whatever it holds, the handler marks matching off,
                // refreshes the views and shows the stop toast.
                Boolean it = (Boolean) obj;
                int i2 = MainMessagesFragment.INITIAL_TAB;
                OzoAccountManager.Companion accountManager = OzoAccountManager.Companion;
                OzoAccountManager.getInstance().setMatching(false);
                mainMessagesFragment.updateMatchingState();
                String string = mainMessagesFragment.getString(R.string.match_stop_toast);
                mainMessagesFragment.showToast(string);
                return;
            case 1:
                // Matching start result: schedule the duration timeout, or show why it was refused
                MainMessagesFragment mainMessagesFragment2 = this.fragment;
                Boolean it2 = (Boolean) obj;
                int i3 = MainMessagesFragment.INITIAL_TAB;
                // A null emission throws on unboxing. true takes the success path, and false shows
                // why the start was refused.
                if (it2.booleanValue()) {
                    mainMessagesFragment2.updateMatchingState();
                    OzoAccountManager.Companion accountManager2 = OzoAccountManager.Companion;
                    Objects.requireNonNull(OzoAccountManager.getInstance());
                    MatchingConf matchingConf = OzoAccountManager.getInstance().getMatchingConf();
                    long duration;
                    // The duration is in seconds from the matching config, and 120 (two minutes)
                    // is used when no config is loaded. A value of zero or less schedules no
                    // timeout at all.
                    if (matchingConf != null) {
                        duration = matchingConf.getMatching_duration();
                    } else {
                        duration = 120L;
                    }
                    if (duration > 0) {
                        Context context = mainMessagesFragment2.context;
                        if (context != null) {
                            // The delayed one-shot request is tagged "MATCH_DURATION_WORK", the
                            // tag type 3 cancels by. For example, a config duration of 300 runs
                            // MatchDurationWork five minutes after this result.
                            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MatchDurationWork.class)
                                    .setInitialDelay(duration, TimeUnit.SECONDS)
                                    .addTag("MATCH_DURATION_WORK")
                                    .build();
                            WorkManager workManager = WorkManager.getInstance(context);
                            // With a unique name and REPLACE, a repeated start result drops any
                            // earlier pending timer. At most one job under this name exists, and
                            // it counts from the latest start.
                            workManager.enqueueUniqueWork("MATCH_WORK_DURATION", ExistingWorkPolicy.REPLACE, request);
                        }
                    }
                } else {
                    // On refusal the dialog shows how long starting stays forbidden, read from the
                    // view model's last matching data. If the view model, that data or the
                    // activity is missing, nothing is shown.
                    OzoMainMessagesViewModel ozoMainMessagesViewModel = (OzoMainMessagesViewModel) mainMessagesFragment2.viewModel;
                    if (ozoMainMessagesViewModel != null) {
                        MatchingDataBeanOzo value = ozoMainMessagesViewModel.matchingData;
                        if (value != null) {
                            long v = value.getStart_forbidden_left();
                            OzoBaseActivity ozoBaseActivity2 = mainMessagesFragment2.activity;
                            if (ozoBaseActivity2 != null) {
                                String string2 = mainMessagesFragment2.getString(R.string.matching_refused_tip_content);
                                new OzoMatchingRefusedDialog(ozoBaseActivity2, string2, v).show();
                            }
                        }
                    }
                }
                return;
            case 2:
                // Matching config loaded: show or hide the matching area
                MainMessagesFragment mainMessagesFragment3 = this.fragment;
                Boolean it3 = (Boolean) obj;
                int i4 = MainMessagesFragment.INITIAL_TAB;
                OzoAccountManager.Companion accountManager3 = OzoAccountManager.Companion;
                Objects.requireNonNull(OzoAccountManager.getInstance());
                Objects.toString(OzoAccountManager.getInstance().getMatchingConf());
                Objects.requireNonNull(OzoAccountManager.getInstance());
                MatchingConf matchingConf2 = OzoAccountManager.getInstance().getMatchingConf();
                // With no config loaded the handler does nothing, and the layout keeps its
                // visibility.
                if (matchingConf2 != null) {
                    // Objects.equals with the string "true" keeps a null switch from throwing. Any
                    // value other than "true" hides the matching area.
                    if (Objects.equals(matchingConf2.getStatus_switch(), "true")) {
                        ViewGroup viewGroup = mainMessagesFragment3.matchingLayout;
                        if (viewGroup != null) {
                            viewGroup.setVisibility(0);
                        }
                        // If the account is still flagged as matching and no start is in flight,
                        // the handler posts TRUE to the view model's matchStartResult and
                        // "nextWork" under the "liveDataBusMatchHeart" key. It then returns before
                        // updateMatchingState.
                        if (OzoAccountManager.getInstance().isMatching()) {
                            OzoMainMessagesViewModel ozoMainMessagesViewModel2 = (OzoMainMessagesViewModel) mainMessagesFragment3.viewModel;
                            if ((ozoMainMessagesViewModel2 != null && !ozoMainMessagesViewModel2.matchInProgress ? 1 : 0) != 0 && ozoMainMessagesViewModel2 != null) {
                                ozoMainMessagesViewModel2.matchStartResult.postValue(Boolean.TRUE);
                                KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusMatchHeart").postValue("nextWork");
                                return;
                            }
                        }
                        mainMessagesFragment3.updateMatchingState();
                    } else {
                        ViewGroup viewGroup2 = mainMessagesFragment3.matchingLayout;
                        if (viewGroup2 != null) {
                            viewGroup2.setVisibility(8);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 3:
                // Matching finished: cancel the pending duration work
                MainMessagesFragment mainMessagesFragment4 = this.fragment;
                String it4 = (String) obj;
                int i5 = MainMessagesFragment.INITIAL_TAB;
                mainMessagesFragment4.updateMatchingState();
                Context context = mainMessagesFragment4.context;
                if (context != null) {
                    // Cancelling by tag removes the pending duration job, so it no longer fires
                    // after the match has finished.
                    WorkManager.getInstance(context).cancelAllWorkByTag("MATCH_DURATION_WORK");
                    return;
                }
                return;
            default:
                // Matching timed out: stop it if still running
                MainMessagesFragment mainMessagesFragment5 = this.fragment;
                String it5 = (String) obj;
                int i6 = MainMessagesFragment.INITIAL_TAB;
                OzoAccountManager.Companion accountManager5 = OzoAccountManager.Companion;
                // If matching has already stopped, the timeout only refreshes the views. Otherwise
                // stopMatching(true) runs, or nothing happens when the view model is gone.
                if (OzoAccountManager.getInstance().isMatching()) {
                    OzoMainMessagesViewModel ozoMainMessagesViewModel3 = (OzoMainMessagesViewModel) mainMessagesFragment5.viewModel;
                    if (ozoMainMessagesViewModel3 != null) {
                        ozoMainMessagesViewModel3.stopMatching(true);
                        return;
                    }
                    return;
                }
                mainMessagesFragment5.updateMatchingState();
                return;
        }
    }
}
