// Stand-in for the Facebook SDK' LoginManager (sign-in is not rebuilt): starts the login screen's intent and reads the token, user and name from its result intent.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ERROR = "error";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        // Any other CallbackManager is ignored here, where the SDK throws the same
        // FacebookException that registerCallback throws.
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).unregisterCallback(LOGIN_REQUEST_CODE);
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // The SDK opens its own login activity or browser tab; here an implicit intent with the
        // login action carries only the permissions.
        Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS,
                new java.util.ArrayList<>(permissions == null ? java.util.Collections.emptyList() : permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        // A null result with RESULT_OK counts as a cancel here, whereas the SDK reports it as an
        // error.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            if (callback != null) callback.onCancel();
            return true;
        }
        String error = data.getStringExtra(EXTRA_ERROR);
        String token = data.getStringExtra(EXTRA_TOKEN);
        String userId = data.getStringExtra(EXTRA_USER_ID);
        if (error != null || token == null || userId == null) {
            if (callback != null) callback.onError(new FacebookException(error != null ? error : "Login result has no access token"));
            return true;
        }
        AccessToken accessToken = new AccessToken(token, null, userId, null);
        AccessToken.setCurrentAccessToken(accessToken);
        String name = data.getStringExtra(EXTRA_NAME);
        Profile.setCurrentProfile(new Profile(userId, name, Uri.parse("https://www.facebook.com/" + userId)));
        Set<String> granted = new HashSet<>();
        if (data.getStringArrayListExtra(EXTRA_PERMISSIONS) != null) granted.addAll(data.getStringArrayListExtra(EXTRA_PERMISSIONS));
        if (callback != null) callback.onSuccess(new LoginResult(accessToken, granted));
        return true;
    }
}
