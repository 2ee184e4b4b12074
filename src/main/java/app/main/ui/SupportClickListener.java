/*
 * Handles two buttons of ChargeOzoActivity, chosen by kind: kind 0 closes the screen after any
 * return transition, and any other kind offers the address held in scenarioText. Non-blank text
 * opens a mail composer addressed to it with the user id in the body. On Smartisan devices, or
 * when launching fails, the text is copied to the clipboard instead; blank or null text leads only
 * to tracking.
 */
package app.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.utils.AesRomUtils;
import com.alroto.ozo.module.main.activity.ChargeOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SupportClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 selects the mail branch, so callers may pass 1 or any other non-zero
     * number.
     */
    public final int kind;

    public final ChargeOzoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    FragmentActivity activity = this.activity;
                    int defaultCode = 0;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.supportFinishAfterTransition();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            default:
                {
                    ChargeOzoActivity activity = this.activity;
                    int defaultCode = 0;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    CharSequence scenario = activity.scenarioText;
                    // Whitespace is trimmed first, so a value of three spaces counts as empty and
                    // skips both the mail and the clipboard paths.
                    if (!(scenario == null || StringsKt.trim(scenario).toString().length() == 0)) {
                        try {
                            // On Smartisan the address is copied instead of opening a mail app
                            if (AesRomUtils.isRom("SMARTISAN")) {
                                String text = activity.scenarioText;
                                Intrinsics.checkNotNull(text);
                                activity.copyToClipboard(text);
                            } else {
                                // SENDTO with a mailto: URI limits handling to mail apps, and the
                                // account uid goes in the body prefixed with "ID:".
                                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + activity.scenarioText));
                                intent.putExtra("android.intent.extra.TEXT", "ID:" + OzoAccountManager.getInstance().getUid());
                                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the
                                // intent is started from the application object rather than an
                                // activity.
                                intent.addFlags(268435456);
                                OzoBaseApplication.getInstance().startActivity(intent);
                            }
                        } catch (Exception e) {
                            String text = activity.scenarioText;
                            Intrinsics.checkNotNull(text);
                            activity.copyToClipboard(text);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
        }
    }

    public SupportClickListener(ChargeOzoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
