// Stand-in for the AWS Android SDK' AWSMobileClient (not served; Cognito can't be had): reads the configuration and answers a guest user, at once on the calling thread.
package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

import java.util.Collections;

public class AWSMobileClient implements AWSCredentialsProvider {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private AWSConfiguration configuration;

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    /**
     * Answers on the calling thread before returning, unlike the SDK, which calls back on a thread
     * of its own.
     */
    public void initialize(Context context, Callback<UserStateDetails> callback) {
        try {
            synchronized (this) {
                if (configuration == null) configuration = new AWSConfiguration(context);
            }
            boolean hasIdentityPool = configuration.optJsonObject("CredentialsProvider") != null;
            callback.onResult(new UserStateDetails(hasIdentityPool ? UserState.GUEST : UserState.SIGNED_OUT,
                    Collections.emptyMap()));
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }

    public synchronized AWSConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void refresh() {
    }
}
