/*
 * Click handler for the messages screen that branches on an integer fixed at construction. Type 0
 * opens the clear-messages dialog on the fragment's host activity. Any other type toggles
 * matching: it asks the global account manager whether matching is active, then either stops it or
 * starts it through the fragment's view model. Starting stores the start time in the preferences
 * cache before the view model is called, and every branch reports the click to the analytics
 * helper after acting.
 */
package app.messages.sayhi;

import android.view.View;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.messages.MainMessagesFragment;
import com.alroto.ozo.module.main.messages.OzoMainMessagesViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ozo.api.OzoApi;

import app.network.RetrofitHolder;
import retrofit2.Retrofit;

import app.util.PrefsCache;

public final class MessageClickListener implements View.OnClickListener {

    public final int type;

    public final MainMessagesFragment fragment;

    public MessageClickListener(MainMessagesFragment mainMessagesFragment, int i) {
        this.type = i;
        this.fragment = mainMessagesFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Open the clear-messages dialog
                MainMessagesFragment mainMessagesFragment = this.fragment;
                int i = MainMessagesFragment.INITIAL_TAB;
                OzoBaseActivity ozoBaseActivity = mainMessagesFragment.activity;
                // With no activity attached no dialog appears, but the click is still tracked.
                if (ozoBaseActivity != null) {
                    new ClearMessagesDialog(ozoBaseActivity).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                // Toggle matching: stop when running, otherwise start it
                MainMessagesFragment mainMessagesFragment2 = this.fragment;
                int i2 = MainMessagesFragment.INITIAL_TAB;
                OzoAccountManager.Companion accountManager = OzoAccountManager.Companion;

                if (OzoAccountManager.getInstance().isMatching()) {
                    OzoMainMessagesViewModel ozoMainMessagesViewModel = (OzoMainMessagesViewModel) mainMessagesFragment2.viewModel;
                    if (ozoMainMessagesViewModel != null) {
                        // false marks this as the manual stop; the timeout path in
                        // MessagesObserver passes true.
                        ozoMainMessagesViewModel.stopMatching(false);
                    }
                } else {
                    // startBlocked becomes true when a start is already in flight or no view model
                    // exists, and either case makes a second tap do nothing.
                    boolean startBlocked = true;
                    OzoMainMessagesViewModel ozoMainMessagesViewModel2 = (OzoMainMessagesViewModel) mainMessagesFragment2.viewModel;
                    if (ozoMainMessagesViewModel2 != null && !ozoMainMessagesViewModel2.matchInProgress) {
                        startBlocked = false;
                    }
                    if (!startBlocked && ozoMainMessagesViewModel2 != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        PrefsCache prefsCache = PrefsCache.instance;
                        // The tap time is saved under "MATCH_START_TIME" before the request goes
                        // out, so it is recorded even if the start is later refused.
                        PrefsCache.putLong("MATCH_START_TIME", currentTimeMillis);
                        // matchingStart marks the start in flight before the request is sent, so
                        // repeated taps cannot start a second request.
                        ozoMainMessagesViewModel2.matchingStart();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
