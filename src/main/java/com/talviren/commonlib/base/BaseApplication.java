package com.talviren.commonlib.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the library's own use.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
