package app.login;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

/**
 * The outcome of a Facebook log-in: while the profile tracker runs, it tells the screen of the
 * account when the profile arrives; without one the screen is told here. A cancel or an error
 * tells it the log-in failed.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginResultCallback callback;
    public final FacebookLoginState state;

    public FacebookLoginCallback(LoginResultCallback callback, FacebookLoginState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void onSuccess(LoginResult result) {
        AccessToken token = result.getAccessToken();
        Profile profile = Profile.getCurrentProfile();
        // A running profile tracker reports the account itself, so reporting here as well would
        // tell the screen twice.
        boolean tracked = state.getProfileTracker() != null && state.getProfileTracker().isTracking();
        // With no current profile or no token, nothing is reported from here.
        if (!tracked && profile != null && token != null) {
            // The profile link is passed as photoUrl, or an empty string when there is none.
            String photo = profile.getLinkUri() != null ? profile.getLinkUri().toString() : "";
            callback.onAccessTokenChanged(FacebookLoginState.LOGIN_TYPE_FACEBOOK, profile.getId(), "facebook",
                    profile.getName(), token.getToken(), photo);
        }
    }

    @Override
    public void onCancel() {
        callback.onSimpleLoginCancelled();
    }

    @Override
    public void onError(FacebookException error) {
        // An error is reported the same way as a cancel.
        callback.onSimpleLoginCancelled();
    }
}
