// Stand-in for the outside analytics and ad SDK, which no registry serves: it logs its calls.
package com.analytics.manager;

import android.content.Context;
import android.util.Log;

public class AnalyticsManager {
    private static AnalyticsManager instance;

    public static synchronized AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void init(String appId, String channelId) {
        Log.i("AnalyticsManager", "init app " + appId + ", channel " + channelId);
    }

    public void setDebug(boolean debug) {
        Log.i("AnalyticsManager", "debug " + debug);
    }

    public void showAd() {
        Log.i("AnalyticsManager", "ad shown");
    }
}
