// Stand-in for Firebase Crashlytics: recorded exceptions go to Logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Logs each recorded exception, with its stack trace, at error level under "FirebaseCrashlytics". */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }
}
