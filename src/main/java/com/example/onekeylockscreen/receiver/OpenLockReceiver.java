/*
 * Logs and then calls MyUtil.initAd followed by MyUtil.showAd for every broadcast it receives,
 * without checking the intent's action or extras.
 */
package com.example.onekeylockscreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.onekeylockscreen.util.MyUtil;

public class OpenLockReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("tag","--receiver---");
        MyUtil.initAd(context);
        MyUtil.showAd();
    }
}
