/*
 * Stores device preferences through PrefsCache under the preferences name device_settings. Only
 * one preference, the brightness-control flag, is read and written here, and it defaults to true.
 * getInstance builds a shared instance lazily from PaycoApplication.instance.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class DeviceSettings extends PrefsCache {
    private static final String PREFS_NAME = "device_settings";
    private static final String KEY_BRIGHTNESS_CONTROL = "brightness_control";

    private static DeviceSettings instance;

    /**
     * synchronized so concurrent first calls create only one instance. PaycoApplication.instance
     * must already be set when this first runs.
     */
    public static synchronized DeviceSettings getInstance() {
        if (instance == null) {
            instance = new DeviceSettings(PaycoApplication.instance);
        }
        return instance;
    }

    public DeviceSettings(Context context) {
        super(context);
    }

    @Override
    public String getPrefsName() {
        return PREFS_NAME;
    }

    public boolean isBrightnessControlEnabled() {
        // An unset flag reads as true, so brightness control is on until saveChecked(false) is
        // called.
        return getBoolean(KEY_BRIGHTNESS_CONTROL, true);
    }

    public void saveChecked(boolean checked) {
        putBoolean(KEY_BRIGHTNESS_CONTROL, checked);
    }
}
