/*
 * Keeps two independent yes/no flags, each in its own preferences file: the launch flag in prefs
 * and the auto-chat flag in profilePrefs. Both files and their editors are opened once in the
 * constructor and reused by every setter. Reads default to true, so a flag counts as first time
 * until its setter stores false.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.PeerConnectionHelper;

/**
 * Stores first-launch flags in shared preferences, committed synchronously.
 */
public final class FirstTimeLaunch {

    private SharedPreferences prefs;
    private SharedPreferences profilePrefs;

    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor profileEditor;

    /**
     * Only these key strings are used; the preference file names come from the decode calls in the
     * constructor, not from prefsName.
     */
    private String prefsName = "FirstTimeLaunch", keyFirstTimeLaunch = "IsFirstTimeLaunch", keyFirstTimeAutoChat="IsFirstTimeLaunchAutoChat";

    public FirstTimeLaunch(Context context)
    {
        // Mode 0 is private mode, so only this app can read these files.
        prefs = context.getSharedPreferences(PeerConnectionHelper.decodeString(""), 0);
        profilePrefs = context.getSharedPreferences(Profile_RvcS_Update.xorDecode((Object) ""), 0);
        editor = prefs.edit();
        profileEditor = profilePrefs.edit();
    }

    public void setFirstTimeAutoChat(boolean value)
    {
        profileEditor.putBoolean(keyFirstTimeAutoChat, value);
        // commit writes to storage before returning, so a check made right after this call already
        // sees the new value.
        profileEditor.commit();
    }

    public boolean isFirstTimeAutoChat()
    {
        // Reports true on a fresh install, or until setFirstTimeAutoChat(false) has been
        // committed.
        return profilePrefs.getBoolean(keyFirstTimeAutoChat, true);
    }

    public void setFirstTimeLaunch(boolean value)
    {
        editor.putBoolean(keyFirstTimeLaunch,value);
        editor.commit();
    }

    public boolean isFirstTimeLaunch()
    {
        // Same default-true rule as the auto-chat flag, but read from the other preferences file.
        return prefs.getBoolean(keyFirstTimeLaunch, true);
    }



}
