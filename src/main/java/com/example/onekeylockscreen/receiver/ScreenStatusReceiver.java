/*
 * Logs each broadcast it receives under the tag "tag", with the intent's action between dashes,
 * and does nothing else.
 */
package com.example.onekeylockscreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScreenStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("tag", "---screen " + intent.getAction() + "---");
    }
}
