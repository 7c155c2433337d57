/*
 * A small working stand-in for the RemoteMessage of Firebase Cloud Messaging, written for this
 * app from its callers: a delivered message's data map.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    public Map<String, String> getData() {
        return mData;
    }
}
