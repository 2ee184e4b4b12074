// Stand-in for OkGo (com.lzy.okgo, not served): CacheMode.
package com.lzy.okgo.cache;

/** How a request uses the response cache. */
public enum CacheMode {
    DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST
}
