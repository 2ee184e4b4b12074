// Stand-in for the Facebook SDK' login widget LoginButton (sign-in is not rebuilt): the login button; a click logs in through LoginManager.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.facebook.FacebookButtonBase;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends FacebookButtonBase {
    public static int J;

    private final List<String> permissions = new ArrayList<>();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A click always starts a login here; the SDK's button offers to log out instead when a
        // token is current.
        setInternalOnClickListener(v -> {
            if (getContext() instanceof Activity) LoginManager.getInstance().logInWithReadPermissions((Activity) getContext(), permissions);
        });
    }

    public void setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (n != null) n.onClick(this);
        if (o != null) o.onClick(this);
        return handled || n != null || o != null;
    }
}
