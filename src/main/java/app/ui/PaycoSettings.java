/*
 * Keeps app settings in shared preferences through PrefsCache, with one lazily created instance
 * for the whole process. Quick-pay ids are stored with the vendor code as the key. Boolean
 * preferences are read and written through the preferences returned for a given context.
 */
package app.ui;

import android.content.Context;

/**
 * 앱 설정 저장소 (SharedPreferences)
 */
public class PaycoSettings extends PrefsCache {

    private static PaycoSettings instance;

    public PaycoSettings(Context context) {
        super(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance, built from the
     * holder's context.
     */
    public static synchronized PaycoSettings getInstance() {
        if (instance == null) {
            instance = new PaycoSettings(AppContextHolder.getContext());
        }
        return instance;
    }

    @Override
    public String getPrefsName() {
        return "";
    }

    public void setQuickPayId(String vendorCode, String quickPayId) {
        putValue(vendorCode, quickPayId);
    }

    public void storeCredentials(String vendorCode, String quickPayId) {
        setQuickPayId(vendorCode, quickPayId);
    }

    public void putPreference(Context ctx, String key, boolean value) {
        // apply() queues the write asynchronously instead of blocking like commit(), so the call
        // returns before the value reaches disk.
        getPreferences(ctx).edit().putBoolean(key, value).apply();
    }

    public Object getPreferenceValue(Context ctx, String key, boolean defaultValue) {
        return getPreferences(ctx).getBoolean(key, defaultValue);
    }
}
