// Stand-in for Firebase (core): no services are contacted.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

/** The default Firebase app, made once per process. */
public final class FirebaseApp {
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final String TAG = "FirebaseApp";

    private static FirebaseApp defaultApp;

    private final String name;
    private boolean automaticResourceManagementEnabled;

    private FirebaseApp(String name) {
        this.name = name;
    }

    /** Returns the default app, making it on the first call. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(DEFAULT_APP_NAME);
            Log.d(TAG, "initializeApp: " + DEFAULT_APP_NAME + " (stand-in)");
        }
        return defaultApp;
    }

    public String getName() {
        return name;
    }

    public void setAutomaticResourceManagementEnabled(boolean enabled) {
        automaticResourceManagementEnabled = enabled;
    }
}
