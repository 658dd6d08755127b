package com.pridalio.android.fidouaf.uaf.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device identity sent to the relying party.
 */
public class DeviceInfoUtils {

    private static final String PREF_NAME = "com.pridalio.android.fidouaf.device";
    private static final String KEY_DEVICE_UUID = "deviceUuid";

    /**
     * A UUID derived from the ANDROID_ID, or a random one kept in preferences when no ANDROID_ID
     * is available. The same value comes back on every call.
     */
    public static synchronized String getUniqueDeviceId(final Context context) {
        final SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String uuid = pref.getString(KEY_DEVICE_UUID, null);
        if (uuid != null) {
            return uuid;
        }

        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        } else {
            uuid = UUID.randomUUID().toString();
        }
        pref.edit().putString(KEY_DEVICE_UUID, uuid).apply();
        return uuid;
    }
}
