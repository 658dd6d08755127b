/*
 * Obtains the READ_PHONE_STATE permission and reports the outcome as a permission result. If the
 * permission is already granted, onCreate sends success and finishes without showing anything.
 * Otherwise it asks the system once, and onRequestPermissionsResult sends success or cancel and
 * then finishes.
 */
package com.milevo.payapp.api.base.handler.impl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.CertiResults;

public class ReadPhoneStatePermissionActivity extends PaycoCompatActivity {
    public static final int REQUEST_READ_PHONE_STATE = 3001;

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, ReadPhoneStatePermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            CertiResults.ReadPhoneStatePermissionResultType.sendSuccess();
            finish();
            return;
        }
        // Ask only on first creation; after a recreation, the answer to the earlier request still
        // comes to onRequestPermissionsResult.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass call above.
        if (requestCode != REQUEST_READ_PHONE_STATE) {
            return;
        }
        // An empty grantResults array, which the system gives when the request is interrupted, is
        // reported as cancel, just like a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CertiResults.ReadPhoneStatePermissionResultType.sendSuccess();
        } else {
            CertiResults.ReadPhoneStatePermissionResultType.sendCancel();
        }
        finish();
    }
}
