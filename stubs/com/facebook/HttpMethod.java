// Stand-in for the Facebook SDK' HttpMethod (sign-in and app events are not rebuilt).
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
