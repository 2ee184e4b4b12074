/*
 * Holds the API descriptor built by SignInClientBuilder and keyed to NoOptions. It creates the
 * profile and email scopes when the class loads.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final com.google.android.gms.common.api.a_2.a_3<m9.a_2, NoOptions> API = new SignInClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
