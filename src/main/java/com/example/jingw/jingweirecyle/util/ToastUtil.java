/*
 * Shows short or long toasts through App's application context, so callers need no Activity.
 */
package com.example.jingw.jingweirecyle.util;

import android.widget.Toast;

import com.example.jingw.jingweirecyle.App;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
