/*
 * Builds and starts Activity intents. Intents built here use the application context from App,
 * while starts go through the Context or View the caller supplies.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.jingw.jingweirecyle.App;

public class IntentUtil {

    /**
     * Uses App's context, so an intent can be built where no Activity is at hand.
     */
    public static Intent getIntent(Class<?> cls) {
        return new Intent(App.getContext(), cls);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * The View overloads start through view.getContext(), usually the Activity hosting that view.
     */
    public static void startActivity(View view, Intent intent) {
        startActivity(view.getContext(), intent);
    }

    public static void startActivityWithoutParam(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityWithoutParam(View view, Class<?> cls) {
        startActivityWithoutParam(view.getContext(), cls);
    }
}
