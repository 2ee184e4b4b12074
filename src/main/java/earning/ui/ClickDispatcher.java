/*
 * Handles clicks for several unrelated screens with one listener class, where the kind code given
 * to the constructor picks the switch branch in onClick. The seven shared instances hold kinds 0
 * to 6. Kinds 0 to 3 only report the click to SensorsDataAutoTrackHelper. Kind 4 starts an IM
 * login with an ImLoginSuccessCallback, and kind 5 posts true to the "socialaccount" entry of
 * KeyedLiveDataStore. Both also report the click. Any other kind passes the click up to the parent
 * view.
 */
package earning.ui;

import android.view.View;

import com.jalrivio.module.earning.income.MyIncomeActivity;
import com.alroto.ozo.module.agora.ui.activity.MatchAudioActivity;
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;
import com.alroto.ozo.module.login.LoginWithTokenOzoActivity;
import com.zallevio.lib.im.IMOzoHelper;
import com.zallevio.lib.im.ry.message.OzoCustomSysNoticeAnchorProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.login.ImLoginSuccessCallback;
import app.pay.callbacks.KeyedLiveDataStore;

public final class ClickDispatcher implements View.OnClickListener {
    public static final ClickDispatcher incomeClick = new ClickDispatcher(0);
    public static final ClickDispatcher matchAudioClick = new ClickDispatcher(1);
    public static final ClickDispatcher videoChatClick = new ClickDispatcher(2);
    public static final ClickDispatcher videoChatEndClick = new ClickDispatcher(3);
    public static final ClickDispatcher loginClick = new ClickDispatcher(4);
    public static final ClickDispatcher socialAccountClick = new ClickDispatcher(5);
    public static final ClickDispatcher noticeClick = new ClickDispatcher(6);
    /**
     * Only 0 to 5 have their own branches. Every other value, including 6 from noticeClick, takes
     * the default branch.
     */
    public final int kind;

    /**
     * No range check is made, so an unlisted code such as 9 acts the same as noticeClick.
     */
    public ClickDispatcher(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = MyIncomeActivity.defaultValue;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                int i2 = MatchAudioActivity.ZERO_INDEX;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                int i3 = OzoVideoChatView.DEFAULT_STATE;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                int i4 = OzoVideoChatView.DEFAULT_STATE;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                int i5 = LoginWithTokenOzoActivity.defaultFlag;
                IMOzoHelper helper = IMOzoHelper.getInstance();
                // The callback is passed to login() on the shared helper. The click is tracked as
                // soon as login() returns.
                IMOzoHelper.getInstance().login(new ImLoginSuccessCallback());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                // Observers must ask the store for the same "socialaccount" key to receive this
                // true value.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("socialaccount").postValue(Boolean.TRUE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                // Only this branch skips tracking. It re-dispatches the click to the parent and
                // does nothing when the parent is null or not a View.
                if (view.getParent() instanceof View) ((View) view.getParent()).performClick();
                return;
        }
    }
}
