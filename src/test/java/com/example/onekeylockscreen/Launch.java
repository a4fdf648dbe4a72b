/*
 * Starts LockScreen from the launch intent and prints the first activity intent it started, with
 * its extras. It asserts nothing, and it throws NullPointerException if no activity was started.
 */
package com.example.onekeylockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Robolectric, as Android's launcher, starts LockScreen from the launch intent. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LockScreen screen = Robolectric.buildActivity(LockScreen.class, launch).setup().get();
        // On a first run with no active admin, this is the ACTION_ADD_DEVICE_ADMIN request that
        // AppTest checks.
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("started: " + next + " " + next.getExtras());
    }
}
