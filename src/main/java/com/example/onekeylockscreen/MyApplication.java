/*
 * Sets up the AnalyticsManager singleton once per process using the static app and channel IDs,
 * and switches its debug mode on.
 */
package com.example.onekeylockscreen;

import android.app.Application;

import com.analytics.manager.AnalyticsManager;

public class MyApplication extends Application {
    public static String appId = "YOUR_APP_ID";
    public static String channelId = "YOUR_CHANNEL_ID";
    public AnalyticsManager manager;

    @Override
    public void onCreate() {
        super.onCreate();
        manager = AnalyticsManager.getInstance(this);
        manager.init(appId, channelId);
        manager.setDebug(true);
    }
}
