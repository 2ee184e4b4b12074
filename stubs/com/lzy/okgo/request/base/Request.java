// Stand-in for OkGo (com.lzy.okgo, not served): Request.
package com.lzy.okgo.request.base;

/** A request for a T from a URL; R is the concrete request type, returned by its setters. */
public abstract class Request<T, R extends Request> {
    protected String url;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
