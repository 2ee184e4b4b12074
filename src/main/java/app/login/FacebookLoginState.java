package app.login;

import com.facebook.CallbackManager;
import com.facebook.ProfileTracker;

/**
 * The Facebook sign-in state of one log-in screen: the callback manager that results are handed
 * to, and the profile tracker that reports the signed-in user.
 */
public final class FacebookLoginState {
    /** The login type that the server is told for a Facebook account. */
    public static final int LOGIN_TYPE_FACEBOOK = 2;

    public final LoginResultCallback callback;
    /**
     * Both fields start null until the screen sets them; FacebookLoginCallback treats a null
     * tracker as not tracking.
     */
    private CallbackManager accessTokenTracker;
    private ProfileTracker profileTracker;

    public FacebookLoginState(LoginResultCallback callback) {
        this.callback = callback;
    }

    public CallbackManager getAccessTokenTracker() {
        return accessTokenTracker;
    }

    public void setAccessTokenTracker(CallbackManager callbackManager) {
        this.accessTokenTracker = callbackManager;
    }

    public ProfileTracker getProfileTracker() {
        return profileTracker;
    }

    public void setProfileTracker(ProfileTracker profileTracker) {
        this.profileTracker = profileTracker;
    }
}
