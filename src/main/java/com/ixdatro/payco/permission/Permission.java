/*
 * Names the app's permission groups, each holding the Android manifest permission strings it
 * needs. Some groups are empty and several share the same strings. manifestPermissions and
 * toManifestPermissions hand out a copy of the array, while the public nativePermissions field
 * gives the array itself.
 */
package com.ixdatro.payco.permission;

import android.Manifest;

/**
 * 앱이 요청하는 권한 묶음. 각 항목은 안드로이드 권한 이름 목록을 가진다.
 */
public enum Permission {
    /**
     * Constants declared with () hold a zero-length array, so asking for them requests nothing.
     */
    ATM_CHARGE(),
    BEFORE_API_30(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    CAMERA(Manifest.permission.CAMERA),
    CONTACTS(Manifest.permission.READ_CONTACTS),
    DEFAULT(),
    DEVICE_INFO(Manifest.permission.READ_PHONE_STATE),
    EXCLUDED(),
    FILE_ACCESS(Manifest.permission.READ_EXTERNAL_STORAGE),
    FILE_CHOOSER(Manifest.permission.READ_EXTERNAL_STORAGE),
    HOLD_GIFT_DETAIL(),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    LOG_COLLECTION(),
    NEARBY_DEVICES(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
    PAYMENT_WEBVIEW(),
    PHONE(Manifest.permission.READ_PHONE_STATE),
    PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    PRIMARY(),
    QR(Manifest.permission.CAMERA),
    QR_2(Manifest.permission.CAMERA),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    READ_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    REQUESTED(),
    REQUIRED(),
    SECONDARY(),
    SECURITY_LOG_PERMISSIONS(),
    SINCE_API_33(Manifest.permission.POST_NOTIFICATIONS),
    SPECIAL(),
    STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
    TARGET_SDK_TEST(),
    TERTIARY(),
    VR(),
    WRITE_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    ZR();

    /**
     * READ_PHONE_STATE is the only entry.
     */
    public static final Permission[] requiredPermissions = {READ_PHONE_STATE};

    public final String[] nativePermissions;

    /**
     * Varargs with no arguments gives a zero-length array, not null, so manifestPermissions does
     * not return null for any constant.
     */
    Permission(String... nativePermissions) {
        this.nativePermissions = nativePermissions;
    }

    /**
     * clone() gives the caller its own array, so writing into it leaves the constant's list
     * unchanged.
     */
    public String[] manifestPermissions() {
        return nativePermissions.clone();
    }

    public String[] toManifestPermissions() {
        return manifestPermissions();
    }

    /**
     * Returns 0 for every constant.
     */
    public int labelResId() {
        return 0;
    }
}
