/*
 * A TextWatcher attached for an OzoForgetUnlessPassActivity. On each text change it reads the text
 * of the activity's pwdInput field into two locals. The before and after callbacks do nothing.
 */
package login.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.alroto.ozo.module.login.unless.OzoForgetUnlessPassActivity;

public class AccountInputWatcher implements TextWatcher {
    /**
     * Holds the activity for as long as the watcher stays registered on a view.
     */
    public final OzoForgetUnlessPassActivity activity;

    public AccountInputWatcher(OzoForgetUnlessPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads pwdInput directly instead of the changed sequence s. pwdInput must be non-null
        // whenever text changes, or this throws NullPointerException.
        final String account = activity.pwdInput.getText().toString();
        final String passwd = activity.pwdInput.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
