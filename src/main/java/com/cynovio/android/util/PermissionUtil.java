package com.cynovio.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission check class.
 */
public class PermissionUtil
{
    /**
     * Checks whether the permission has been granted.
     *
     * @param context Context
     * @param permission permission to check
     *
     * @return {@code true} if permission is granted
     */
    public static boolean hasPermission(Context context, String permission)
    {
        // Checks against this process's own pid and uid, so the answer is about this app and needs
        // no Activity.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
