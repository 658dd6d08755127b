/*
 * Requests runtime permissions for a ComponentActivity and reports one all-granted result to a
 * Listener. request drops permissions that are already granted and answers at once if none remain.
 * Otherwise it registers a one-shot launcher, launches it with the missing names, and unregisters
 * the launcher in its own callback. PERMISSIONS collects the manifest names from
 * Permission.requiredPermissions once, at class load.
 */
package com.milevo.payapp.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.ixdatro.payco.permission.Permission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionRequester {

    public interface Listener {
        void onResult(boolean allGranted);
    }

    public static final String[] PERMISSIONS;

    static {
        List<String> names = new ArrayList<>();
        for (Permission permission : Permission.requiredPermissions) {
            for (String name : permission.manifestPermissions()) {
                names.add(name);
            }
        }
        PERMISSIONS = names.toArray(new String[0]);
    }

    private final ComponentActivity activity;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public void request(String[] permissions, PermissionNotifyUiType type, Listener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also ends here, reporting true.
        if (missing.isEmpty()) {
            listener.onResult(true);
            return;
        }
        // The one-element array lets the callback reach the launcher, which is assigned only after
        // the lambda is built, so the callback can unregister it.
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(PermissionRequester.class.getName() + type.name(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    // The result counts as granted only if no value is false; for example,
                    // {CAMERA=true, LOCATION=false} reports false.
                    listener.onResult(!result.containsValue(Boolean.FALSE));
                });
        holder[0].launch(missing.toArray(new String[0]));
    }
}
