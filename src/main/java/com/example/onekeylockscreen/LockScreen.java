/*
 * Locks the screen right away if this app's device-admin component is active; otherwise it asks
 * the user to grant admin rights. In both cases the activity finishes at once. A "hasCut" flag in
 * the "locker" preferences is shared with MyInstallReceiver, so MyUtil.createShortCut runs only
 * once across both paths. The process is ended with System.exit when the activity is destroyed or
 * when the admin request returns.
 */
package com.example.onekeylockscreen;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.example.onekeylockscreen.receiver.ScreenStatusReceiver;
import com.example.onekeylockscreen.util.MyUtil;
import com.brareza.onekeylockscreen.R;

public class LockScreen extends Activity {
    private DevicePolicyManager mDevicePolicyManager;
    private ComponentName mComponentName;
    private SharedPreferences pref;
   private ScreenStatusReceiver screenStatusReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        MyUtil.initAd(getApplicationContext());

        pref = getSharedPreferences("locker", Context.MODE_PRIVATE);
        // Defaults to false on first run. Whichever of this activity or MyInstallReceiver runs
        // first creates the shortcut and sets the flag, and commit writes it synchronously.
        boolean hasCreateCut = pref.getBoolean("hasCut",false);
        if (!hasCreateCut) {
            MyUtil.createShortCut(getApplicationContext());
            pref.edit().putBoolean("hasCut",true).commit();
        }
        mDevicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        mComponentName = new ComponentName(this, LockScreenAdmin.class);
        // This stays false until the user accepts the ACTION_ADD_DEVICE_ADMIN screen.
        // DevicePolicyManager.lockNow is only allowed for an active admin, so locking is gated on
        // this.
        boolean active = mDevicePolicyManager.isAdminActive(mComponentName);

       MyUtil.showAd();

        if (active) {
            lockNow();
        }

        // Runs in both branches, so the activity never stays on screen, whether it locked or
        // prompted.
        finish();
        if (!active) {
            Intent intent = new Intent(
                    DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mComponentName);
            String explanation = getResources().getString(R.string.action_settings);
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, explanation);
            // Request code 1 is not checked: onActivityResult exits on any result, whether or not
            // admin was granted.
            startActivityForResult(intent, 1);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.exit(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       System.exit(0);
    }


    /**
     * Disables the keyguard through a lock tagged with the package name, locks through the admin,
     * then re-enables that keyguard lock. Below Ice Cream Sandwich it does nothing.
     */
    private void lockNow() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock(getPackageName());
        // ---该报名的程序可以覆盖keyguard----
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (kl != null) {
                kl.disableKeyguard();// 解锁
            }
            mDevicePolicyManager.lockNow(); // 锁屏
            if (kl != null) {
                kl.reenableKeyguard(); // 启用之前的keyguard
            }
        }
    }


}
