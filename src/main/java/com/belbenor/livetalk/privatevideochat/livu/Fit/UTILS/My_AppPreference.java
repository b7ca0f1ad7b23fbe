/*
 * Wraps one private SharedPreferences file behind a lazily created process-wide instance. Typed
 * getters return fixed defaults, and setters write each value at once with commit. getInstance
 * builds the instance with the empty constructor, so init must run with a context before any
 * getter or setter is used on it. The class also holds a static XOR string decoder.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;

public final class My_AppPreference {
    private static volatile My_AppPreference instance = null;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public My_AppPreference() {
    }


    public My_AppPreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences(App_RvcS_Constants.decodeString(""), Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }

    public void init(Context context) {
        if (context == null) {
            this.sharedPreferences = context.getSharedPreferences(SkuDetails.decodeXor(""), Context.MODE_PRIVATE);
            this.editor = sharedPreferences.edit();
        }
        // Opening the file only while sharedPreferences is null means repeated init calls keep the
        // first file and editor.
        if (this.sharedPreferences == null) {
            this.sharedPreferences = context.getSharedPreferences(App_RvcS_Constants.decodeString(""), Context.MODE_PRIVATE);
            this.editor = sharedPreferences.edit();
        }

    }

    public void setBoolean(String key, boolean value) {
        // commit writes synchronously and blocks the caller until the write finishes.
        editor.putBoolean(key, value).commit();
    }

    public static My_AppPreference getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the locked second check stops two threads from each creating one.
        if (instance == null) {
            synchronized (My_AppPreference.class) {
                if (instance == null) {
                    instance = new My_AppPreference();
                }
            }
        }
        return instance;

    }

    public boolean hasKey(String name) {
        return sharedPreferences.contains(name);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }
    public String getStringOrDefault(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }
    public long getLong(String key) {
        // -1 is returned when the key is missing.
        return sharedPreferences.getLong(key, -1L);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value).commit();
    }

    // Decodes a string by XOR-ing its characters alternately with two keys, from the end
    public static String decode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] charArray = new char[length];
        // For "abc" the loop XORs index 2 with 91, index 1 with 29 and index 0 with 91, then stops
        // when i3 goes below zero. Odd lengths end on a 91 step.
        int i2 = length - 1;
        while (i2 >= 0) {
            char charAt = text.charAt(i2);
            int i3 = i2 - 1;
            charArray[i2] = (char) (charAt ^ 91);
            if (i3 < 0) {
                break;
            }
            i2 = i3 - 1;
            charArray[i3] = (char) (text.charAt(i3) ^ 29);
        }
        return new String(charArray);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as true, not false.
        return sharedPreferences.getBoolean(key, true);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setLong(String key, Long value) {
        editor.putLong(key, value).commit();
    }
}
