/*
 * On any broadcast it receives, calls MyUtil.createShortCut unless the shared "locker"/"hasCut"
 * flag is already set, then sets it. LockScreen checks the same flag, so neither path repeats the
 * call after the other.
 */
package com.example.onekeylockscreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.onekeylockscreen.util.MyUtil;

public class MyInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences pref = context.getSharedPreferences("locker", Context.MODE_PRIVATE);
        boolean hasCut = pref.getBoolean("hasCut",false);
        if(!hasCut) {
            MyUtil.createShortCut(context);
            Log.i("tag", "---install---");
            pref.edit().putBoolean("hasCut", true).commit();
        }
    }
}
