/*
 * Checks runtime permissions for the app's own process and asks a Fragment for any that are
 * missing. Request pairs a request code with its permission array.
 * requestPermissionsIfPermissionsAbsent checks every permission in it and, only on API 23 and
 * later, asks the fragment, whose result callback receives the same code.
 */
package com.pridalio.android.paycoid.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.pridalio.android.paycoid.base.FragmentHelper;

public class PermissionUtils {

    public static class Request {

        public String[] mPermissions;
        public int mRequestCode;

        public Request(int requestCode, String... permissions) {
            mRequestCode = requestCode;
            mPermissions = permissions;
        }

        private int getRequestCode() {
            return mRequestCode;
        }

        private String[] getPermissions() {
            return mPermissions;
        }

        /**
         * A request is valid only with a positive code and at least one permission.
         */
        public boolean isValid() {
            return (mRequestCode > 0) && (mPermissions != null) && (mPermissions.length > 0);
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // An empty permission list passes, since no check can fail.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean requestPermissionsIfPermissionsAbsent(Fragment fragment, Request request) {
        // Returns true only when a request was actually issued. Below API 23, with no activity, or
        // with every permission granted, it returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = FragmentHelper.getActivity(fragment);
            if (activity == null) {
                return false;
            }

            if (!hasPermissions(activity, request.getPermissions())) {
                fragment.requestPermissions(request.getPermissions(), request.getRequestCode());
                return true;
            }
        }
        return false;
    }

    public static String getPhoneNumberPermission(Context context) {
        int targetApiVersion = context.getApplicationInfo().targetSdkVersion;
        // Both the app's target and the device must be above Q (API 29). For example, target 29 on
        // an API 31 device still gets READ_PHONE_STATE.
        if (targetApiVersion > Build.VERSION_CODES.Q && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Manifest.permission.READ_PHONE_NUMBERS;
        } else {
            return Manifest.permission.READ_PHONE_STATE;
        }
    }
}
