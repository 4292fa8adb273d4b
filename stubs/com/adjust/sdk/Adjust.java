// Stand-in for the Adjust SDK's Adjust (not served). No attribution server is reached: after
// onCreate the device gets an adid made up once per process; the Google advertising id is not
// available here, so it is read as null; session resume and pause have nothing to report to.
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Adjust {
    private static volatile String adid;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        if (adid == null) adid = UUID.randomUUID().toString().replace("-", "");
    }

    /** Null until onCreate has run, as before the SDK's first session. */
    public static String getAdid() {
        return adid;
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdRead) {
        new Handler(Looper.getMainLooper()).post(() -> onDeviceIdRead.onGoogleAdIdRead(null));
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /** The events tracked in this process, oldest first. */
    public static final java.util.List<AdjustEvent> trackedEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Records the event in trackedEvents and sends nothing, where the SDK's trackEvent sends it to
     * Adjust's servers and drops an invalid event.
     */
    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}
