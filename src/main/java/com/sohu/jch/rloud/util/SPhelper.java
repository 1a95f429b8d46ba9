/*
 * Saves and reads a single integer option under key aec_option in the private preferences file
 * RL_SP_KEY.
 */
package com.sohu.jch.rloud.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPhelper {
    private static final String  SP_KEY = "RL_SP_KEY";
    private static final String AEC_OPTION = "aec_option";
    private SharedPreferences preferences;
    private Context context;

    public SPhelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
    }

    public void saveAecOption(int option) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(AEC_OPTION, option);
        // commit writes synchronously, blocking the caller until the value is stored.
        editor.commit();
    }
    public int getAecOption() {
        // Returns -1 if nothing has been saved yet.
        return preferences.getInt(AEC_OPTION, -1);
    }
}
