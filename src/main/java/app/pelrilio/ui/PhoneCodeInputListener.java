/*
 * Relays input from the OzoPhoneCode entry to the SMS-code fragment. A completed code is stored in
 * the fragment's mCode, where the verify click reads it, and btn_again_phone is shown; incomplete
 * input hides that button again.
 */
package app.pelrilio.ui;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.fragment.InputPhoneCodeFragment;
import com.alroto.ozo.libozocommon.view.OzoPhoneCode;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCodeInputListener implements OzoPhoneCode.OnInputListener {
    public final InputPhoneCodeFragment fragment;

    public PhoneCodeInputListener(InputPhoneCodeFragment inputPhoneCodeFragment) {
        this.fragment = inputPhoneCodeFragment;
    }

    @Override
    public void onComplete(String code) {
        Intrinsics.checkNotNullParameter("InputPhoneCodeFragment=====", "tag");
        InputPhoneCodeFragment inputPhoneCodeFragment = this.fragment;
        Intrinsics.checkNotNull(code);
        Objects.requireNonNull(inputPhoneCodeFragment);
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        // A later incomplete edit hides the button but leaves this stored code in place.
        inputPhoneCodeFragment.mCode = code;
        ((AppCompatTextView)this.fragment.findViewCached(R.id.btn_again_phone)).setVisibility(0);
    }

    /**
     * Visibility 4 is View.INVISIBLE, which keeps the button's space in the layout.
     */
    @Override
    public void onIncomplete() {
        ((AppCompatTextView)this.fragment.findViewCached(R.id.btn_again_phone)).setVisibility(4);
    }
}
