/*
 * Application subclass whose onCreate only runs the platform's own startup, adding nothing.
 */
package com.elrilin;

import android.app.Application;

public class DApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
