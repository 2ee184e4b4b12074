// Stand-in for the Facebook SDK' GraphRequest (the Graph API can't be had): a request that, when run, answers its callback on the main thread with the error that the Graph API is not reachable.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public static final Companion Companion = new Companion();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
            GraphRequest request = new GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback);
            request.graphObject = graphObject;
            return request;
        }

        /**
         * Each request here runs separately through d(), not as one batch call as in the SDK.
         */
        public List<GraphResponse> executeBatchAsync(Collection<GraphRequest> requests) {
            List<GraphResponse> responses = new ArrayList<>();
            for (GraphRequest request : requests) responses.add(request.d());
            return responses;
        }
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private JSONObject graphObject;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public JSONObject getGraphObject() {
        return graphObject;
    }

    /** Runs the request (the renamed executeAsync). */
    public GraphResponse d() {
        GraphResponse response = new GraphResponse(this, null, "The Graph API is not reachable from this machine");
        if (callback != null) MAIN.post(() -> callback.onCompleted(response));
        return response;
    }

    @Override
    public String toString() {
        return "{Request:  graphPath: " + graphPath + ", graphObject: " + graphObject + ", httpMethod: " + httpMethod
                + ", parameters: " + parameters + "}";
    }
}
