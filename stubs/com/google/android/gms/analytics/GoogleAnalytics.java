/*
 * Stand-in for the analytics service's client library, which no registry reachable here serves.
 * It holds only the members that this code calls; its trackers write each hit to the log instead
 * of sending it to the service.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
