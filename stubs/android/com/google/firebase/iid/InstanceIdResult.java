/*
 * A small working stand-in for the InstanceIdResult of Firebase, written for this app from its
 * callers: the result of FirebaseInstanceId.getInstanceId(), holding the token.
 */
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String mToken;

    InstanceIdResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
