/*
 * Device-admin receiver that LockScreen names in its ComponentName. It only defers to
 * DeviceAdminReceiver's default handling.
 */
package com.example.onekeylockscreen;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

public class LockScreenAdmin extends DeviceAdminReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
