// Stand-in for the AWS Android SDK' AWSCredentialsProvider (not served): where a client's credentials come from.
package com.amazonaws.auth;

/**
 * Unlike the SDK's interface, this stub has no getCredentials.
 */
public interface AWSCredentialsProvider {
    void refresh();
}
