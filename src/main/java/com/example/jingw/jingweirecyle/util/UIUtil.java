/*
 * Inflates layouts and resolves colours. The color helper uses App's context, so callers need no
 * view.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.jingw.jingweirecyle.App;

public class UIUtil {

    public static View inflate(int layoutId, Context context) {
        // With a null root, the layout's own root layout params are not applied.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Inflates a row with the parent's layout params, not attached to it.
     */
    public static View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static int getColor(int id) {
        // ContextCompat resolves the colour resource id to an ARGB int, also on older API levels.
        return ContextCompat.getColor(App.getContext(), id);
    }
}
