/*
 * A Facebook ProfileTracker subclass that forwards each newly signed-in profile to the log-in
 * callback, always as login type 2 with the literal user name "facebook".
 */
package app.login;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.ProfileTracker;

/**
 * Tells the log-in screen of the Facebook user once a profile is signed in: its id, name and
 * access token.
 */
public final class FacebookProfileTracker extends ProfileTracker {
    public final LoginResultCallback callback;
    public final FacebookLoginState state;

    public FacebookProfileTracker(LoginResultCallback callback, FacebookLoginState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        // A null current profile, as on sign-out, reports nothing.
        if (currentProfile == null) {
            return;
        }
        // The token is read from the SDK's current token rather than from a log-in result, so it
        // can be null and is then passed on as null.
        AccessToken token = AccessToken.getCurrentAccessToken();
        // A profile without a link gives an empty photo string.
        String photo = currentProfile.getLinkUri() != null ? currentProfile.getLinkUri().toString() : "";
        callback.onAccessTokenChanged(FacebookLoginState.LOGIN_TYPE_FACEBOOK, currentProfile.getId(), "facebook",
                currentProfile.getName(), token != null ? token.getToken() : null, photo);
    }
}
