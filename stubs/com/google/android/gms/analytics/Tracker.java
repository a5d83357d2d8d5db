/*
 * Stand-in for the analytics service's tracker: send() writes the tracking id and the hit to the
 * log (tag "Analytics") instead of sending them to the service.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Log.i("Analytics", "tracker " + trackingId + " sent " + hit);
    }
}
