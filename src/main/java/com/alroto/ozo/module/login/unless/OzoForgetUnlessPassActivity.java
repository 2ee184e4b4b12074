/*
 * Sets up the new-password screen: it inflates the layout, keeps both password fields in public
 * fields and attaches a text watcher to each, each watcher built with this activity.
 */
package com.alroto.ozo.module.login.unless;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alroto.ozo.module.login.R;

import login.watcher.AccountInputWatcher;
import login.watcher.PasswordInputWatcher;

/**
 * Screen for setting a new password: the password and its confirmation, each watched as it is
 * typed.
 */
public class OzoForgetUnlessPassActivity extends AppCompatActivity {
    public EditText pwdInput;
    public EditText pwdConfirmInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups, or findViewById returns null and attaching
        // the watchers fails.
        setContentView(R.layout.activity_forget_unless_pass);
        pwdInput = findViewById(R.id.pwd_input);
        pwdConfirmInput = findViewById(R.id.pwd_confirm_input);
        pwdInput.addTextChangedListener(new AccountInputWatcher(this));
        pwdConfirmInput.addTextChangedListener(new PasswordInputWatcher(this));
    }
}
