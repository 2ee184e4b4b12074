/*
 * One click listener class whose action depends on a mode number fixed at construction, with eight
 * shared instances for modes 0 to 7. Modes 0 and 4 store a page label on the application object,
 * open a charge screen through ARouter and report the click to Sensors analytics. Modes 1 to 3
 * only report the click. Mode 5 and mode 6 pass the view to message-provider handlers, and mode 7,
 * like any value outside 0 to 6, reaches the system-notice handler through default.
 */
package app.gift;

import android.view.View;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceProvider;
import com.zallevio.lib.im.ry.message.OzoCustomQbtMessageProvider;
import com.zallevio.lib.im.ry.message.OzoCustomSystemNoticeProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MultiClickListener implements View.OnClickListener {
    public static final MultiClickListener giftCharge = new MultiClickListener(0);
    public static final MultiClickListener videoChat = new MultiClickListener(1);
    public static final MultiClickListener videoChatAlt = new MultiClickListener(2);
    public static final MultiClickListener loginWithToken = new MultiClickListener(3);
    public static final MultiClickListener myWallet = new MultiClickListener(4);
    public static final MultiClickListener sayHi = new MultiClickListener(5);
    public static final MultiClickListener qbtMessage = new MultiClickListener(6);
    public static final MultiClickListener systemNotice = new MultiClickListener(7);
    /**
     * Chooses the branch in onClick; it never changes after construction.
     */
    public final int mode;
    public MultiClickListener(int mode) { this.mode = mode; }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 5: CustomOzoSayHiVoiceProvider.performParentClick(view); break;
            case 1: SensorsDataAutoTrackHelper.trackViewOnClick(view); break;
            case 2: SensorsDataAutoTrackHelper.trackViewOnClick(view); break;
            case 3: SensorsDataAutoTrackHelper.trackViewOnClick(view); break;
            case 4: {
                // The shared pageUrl is set before navigation, with "my" here and "gift_dia" in
                // mode 0.
                OzoBaseApplication.getInstance().pageUrl = "my";
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/main/charge")
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } break;
            case 6: OzoCustomQbtMessageProvider.handleClick(view); break;
            // Although default is written before case 0, Java still matches case 0 first, so
            // default runs only for mode 7 or for a value outside 0 to 6.
            default: OzoCustomSystemNoticeProvider.performParentClick(view); break;
            case 0: {
                OzoBaseApplication.getInstance().pageUrl = "gift_dia";
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/video/charge")
                        .withString("scenario", "3")
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } break;
        }
    }
}
