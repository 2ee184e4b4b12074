/*
 * IM login success callback whose success() only checks a constant tag string for null and does
 * nothing else.
 */
package app.login;

import app.im.LoginCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImLoginSuccessCallback implements LoginCallback {
    @Override
    public void success() {
        Intrinsics.checkNotNullParameter("RYIM", "tag");
    }
}
