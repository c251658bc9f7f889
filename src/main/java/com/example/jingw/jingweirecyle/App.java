package com.example.jingw.jingweirecyle;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application Context for the utils that are called without one.
 */
public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
