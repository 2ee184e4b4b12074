/*
 * Follows the OzoPhoneCode input: on completion it stores the entered string in the fragment's
 * phoneNumber, which the type 1 branch of PhoneCodeClickListener submits, and shows
 * btn_again_phone; while incomplete it hides that button with INVISIBLE (4).
 */
package ozo.login.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.view.OzoPhoneCode;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.fragment.OzoInputPhoneCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCodeInputListener implements OzoPhoneCode.OnInputListener {
    public final OzoInputPhoneCodeFragment fragment;

    public PhoneCodeInputListener(OzoInputPhoneCodeFragment ozoInputPhoneCodeFragment) {
        this.fragment = ozoInputPhoneCodeFragment;
    }

    @Override
    public void onComplete(String string) {
        // A null string throws here, so the fragment never stores null.
        Intrinsics.checkNotNull(string);
        this.fragment.phoneNumber = string;
        ((AppCompatTextView)this.fragment.findViewCached(R.id.btn_again_phone)).setVisibility(0);
    }

    @Override
    public void onIncomplete() {
        ((AppCompatTextView)this.fragment.findViewCached(R.id.btn_again_phone)).setVisibility(4);
    }
}
