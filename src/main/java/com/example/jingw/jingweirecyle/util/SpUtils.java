/*
 * Reads and writes one private SharedPreferences file. Each instance keeps one Editor, so puts
 * made through it are written only when commit() is called on that same instance.
 */
package com.example.jingw.jingweirecyle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (login flag, token, location). Puts are kept until commit().
 */
public class SpUtils {

    /**
     * File name shared by every instance, so all of them see the same stored values.
     */
    private static final String SP_NAME = "jingwei_recyle";

    private SharedPreferences mSp;
    /**
     * Created once per instance; puts made on another SpUtils object are not saved by this one's
     * commit.
     */
    private SharedPreferences.Editor mEditor;

    public SpUtils(Context context) {
        mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

    public void putString(String key, String value) {
        mEditor.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
    }

    /**
     * Returns an empty string, not null, when the key is absent.
     */
    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public void commit() {
        // SharedPreferences.Editor.commit writes synchronously on the calling thread.
        mEditor.commit();
    }
}
