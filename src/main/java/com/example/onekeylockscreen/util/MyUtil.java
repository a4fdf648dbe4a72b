/*
 * Static helpers for the app. One asks the launcher, by broadcast, to install a home-screen
 * shortcut that opens LockScreen and carries the app's name and icon. The other two keep a single
 * analytics manager and show an ad through it.
 */
package com.example.onekeylockscreen.util;

import android.content.Context;
import android.content.Intent;

import com.analytics.manager.AnalyticsManager;
import com.brareza.onekeylockscreen.R;
import com.example.onekeylockscreen.LockScreen;

public class MyUtil {
    private static AnalyticsManager adManager;

    public static void createShortCut(Context context) {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context, R.drawable.ic_launcher));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(context, LockScreen.class));
        context.sendBroadcast(shortcut);
    }

    public static void initAd(Context context) {
        adManager = AnalyticsManager.getInstance(context);
    }

    /**
     * initAd must run first, because until then adManager is null and this call throws
     * NullPointerException.
     */
    public static void showAd() {
        adManager.showAd();
    }
}
