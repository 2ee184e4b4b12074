/*
 * A TextWatcher for an OzoForgetUnlessPassActivity. Each text change reads the activity's
 * pwdConfirmInput text into two locals. The before and after callbacks are left empty.
 */
package login.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.alroto.ozo.module.login.unless.OzoForgetUnlessPassActivity;

public class PasswordInputWatcher implements TextWatcher {
    /**
     * Kept for as long as this watcher is registered, so it keeps the activity reachable.
     */
    public final OzoForgetUnlessPassActivity activity;

    public PasswordInputWatcher(OzoForgetUnlessPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses pwdConfirmInput rather than the argument s. If that field is null when the text
        // changes, getText throws NullPointerException.
        final String account = activity.pwdConfirmInput.getText().toString();
        final String passwd = activity.pwdConfirmInput.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
