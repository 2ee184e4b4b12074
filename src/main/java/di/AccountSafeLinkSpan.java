/*
 * A clickable text span that, when tapped, asks the fragment's account activity to go to step 1
 * and then reports the click to the analytics helper. It also restyles its own text as bold,
 * opaque black and not underlined.
 */
package di;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;
import com.alroto.ozo.module.main.safe.OzoSafeTitleFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSafeLinkSpan extends ClickableSpan {
    public final OzoSafeTitleFragment fragment;

    public AccountSafeLinkSpan(OzoSafeTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        OzoAccountSafeActivity ozoAccountSafeActivity = this.fragment.accountActivity;
        // The activity reference can be null, and then no navigation happens, but the click is
        // still tracked.
        if (ozoAccountSafeActivity != null) {
            ozoAccountSafeActivity.navigateToStep(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base call applies the default link colour and underline first, so the following
        // lines must come after it to override them.
        super.updateDrawState(textPaint);
        textPaint.setFakeBoldText(true);
        // As an ARGB int this is 0xFF000000, fully opaque black.
        textPaint.setColor(-16777216);
        textPaint.setUnderlineText(false);
    }
}
