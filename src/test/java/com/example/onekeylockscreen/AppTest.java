/*
 * Robolectric tests that drive the app through its launch intent and system broadcasts, then check
 * the effects: the admin request, INSTALL_SHORTCUT broadcasts, keyguard state and log lines under
 * the AnalyticsManager tag. The helpers start LockScreen as a launcher would, send a broadcast and
 * drain the main looper, count recorded shortcut broadcasts, and match analytics logs by prefix.
 * appStartSetsUpAnalytics expects application start alone to log the init call.
 */
package com.example.onekeylockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName admin = new ComponentName(app, LockScreenAdmin.class);

    LockScreen start() {
        // The package's launch intent gives LockScreen the same action and category that a
        // home-screen tap would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LockScreen.class, launch).setup().get();
    }

    void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // The main looper must be idled here, or the receivers would not yet have run when the
        // assertions check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    long shortcuts() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> i.getAction().endsWith("INSTALL_SHORTCUT")).count();
    }

    boolean logged(String text) {
        return ShadowLog.getLogsForTag("AnalyticsManager").stream().anyMatch(l -> l.msg.startsWith(text));
    }

    @Test
    public void appStartSetsUpAnalytics() {
        assertTrue(logged("init app YOUR_APP_ID, channel YOUR_CHANNEL_ID"));
    }

    @Test
    public void firstStartMakesShortcutOnceShowsAdAsksForAdmin() {
        LockScreen screen = start();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals("Lets one tap on the icon lock the screen.", ask.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));
        assertTrue(screen.isFinishing() && logged("ad shown"));
        // A second start must not broadcast another shortcut, so the total stays at 1.
        start();
        assertEquals(1, shortcuts());
    }

    @Test
    public void grantedAdminLocks() {
        // With the admin already active, LockScreen locks at once and starts no activity.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        assertNull(shadowOf(start()).getNextStartedActivity());
        assertTrue(app.getSystemService(KeyguardManager.class).isKeyguardLocked());
    }

    @Test
    public void adminUsesForceLock() throws Exception {
        Intent enabled = new Intent().setComponent(admin);
        // 128 is PackageManager.GET_META_DATA, so DeviceAdminInfo can read the receiver's policy
        // metadata.
        DeviceAdminInfo info = new DeviceAdminInfo(app, app.getPackageManager().queryBroadcastReceivers(enabled, 128).get(0));
        assertTrue(info.usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK));
    }

    @Test
    public void installMakesShortcutSharingTheFlag() {
        broadcast(Intent.ACTION_PACKAGE_ADDED);
        assertEquals(1, shortcuts());
        // The install broadcast and a later launch share one shortcut-made flag, so the launch
        // adds none.
        start();
        assertEquals(1, shortcuts());
    }

    @Test
    public void unlockShowsAd() {
        broadcast(Intent.ACTION_USER_PRESENT);
        assertTrue(logged("ad shown"));
    }
}
