package app.login;

/**
 * What the log-in screen is told by a third-party sign-in: the account it gave, or that it was
 * cancelled.
 */
public interface LoginResultCallback {
    /**
     * loginType tells which provider signed in, e.g. FacebookLoginState.LOGIN_TYPE_FACEBOOK.
     */
    void onAccessTokenChanged(int loginType, String accountId, String userName, String accountName, String idToken, String photoUrl);

    void onSimpleLoginCancelled();
}
