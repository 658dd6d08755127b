/*
 * Abstract base for a store backed by a single SharedPreferences file opened in private mode.
 * Every read and write goes through getPreferences(). That method uses the name given to the
 * constructor or, when none was given, the subclass's getPrefsName(). The typed put methods write
 * with apply(), which changes the in-memory values at once and saves to disk in the background.
 * putString and getString delegate to putValue and getStringOr.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 한 파일을 맡는 저장소의 바탕 클래스. 파일 이름은 getPrefsName() 이 정한다.
 */
public abstract class PrefsCache {

    public boolean encryptValues;
    public Context context;
    public String prefsName;

    public PrefsCache(Context context) {
        this(context, null);
    }

    public PrefsCache(Context context, String name) {
        // Stores the application context when one exists, so the store holds that context rather
        // than the one passed in. If getApplicationContext() returns null, the given context is
        // kept, and a null context stays null.
        this.context = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefsName = name;
    }

    public abstract String getPrefsName();

    public SharedPreferences getPreferences() {
        return getPreferences(context);
    }

    public SharedPreferences getPreferences(Context ctx) {
        // A constructor name takes priority over getPrefsName(). For example, a subclass built
        // with the name "a" opens file a even if its getPrefsName() returns "b". A null ctx falls
        // back to the stored context.
        String name = prefsName != null ? prefsName : getPrefsName();
        return (ctx != null ? ctx : context).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key from the file opened through ctx, or through the stored context when ctx
     * is null. resetPreferences() below does the same through the stored context only.
     */
    public void initPreferences(Context ctx) {
        getPreferences(ctx).edit().clear().apply();
    }

    public void resetPreferences() {
        getPreferences().edit().clear().apply();
    }

    public void putValue(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        putValue(key, value);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * The default is returned only when the key is absent. A key that holds a non-String value
     * makes SharedPreferences throw ClassCastException instead.
     */
    public String getStringOr(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return getStringOr(key, defaultValue);
    }

    /**
     * Reads through the supplied context instead of the stored one. The file name is chosen as in
     * getPreferences(Context), so a null ctx still reads the stored context's file.
     */
    public String getString(Context ctx, String key, String defaultValue) {
        return getPreferences(ctx).getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}
