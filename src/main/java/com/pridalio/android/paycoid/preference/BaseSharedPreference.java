/*
 * Wraps a named Android SharedPreferences file as a key-value store with an in-memory cache. Reads
 * go through get, which either reads the file on each call (ignoreDataMap) or fills dataMap from
 * the whole file on the first miss; the typed getters then convert whatever object comes back.
 * Writes go through put, which writes to the file at once when autoCommit is on, or only to
 * dataMap until commit() flushes the changed entries. With encrypt on, values are stored as
 * encoded strings, so the typed getters parse them back from text.
 */
package com.pridalio.android.paycoid.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.pridalio.android.paycoid.auth.PaycoIdInstance;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.CryptoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreference를 단순 key-value 구조로 사용하기 위한 Base Class.
 */
public class BaseSharedPreference {

  public static final String TAG = "BaseSharedPreference";

  public String prefName;
  public int prefMode;

  /**
   * Cache of values read or put; once a key is here, get does not reread the file for it.
   */
  public Map<String, Object> dataMap;
  /**
   * Values known to match the file, filled when the file is loaded and by commit(); commit() skips
   * keys whose cached object is the same instance as here.
   */
  public Map<String, Object> dirtyMap;
  /**
   * When true, put writes to the file at once; when false, writes stay in dataMap until commit().
   */
  public boolean autoCommit = true;
  /**
   * Forces the blocking commit() instead of apply() in commitEditor.
   */
  public boolean commitOnUiThread = false;
  /**
   * When true, get reads the file on every call and the cache is bypassed for reads.
   */
  public boolean ignoreDataMap = false;
  /**
   * When true, put stores encode(value.toString()) and get decodes what it reads.
   */
  public boolean encrypt = false;

  public BaseSharedPreference() {
  }

  public BaseSharedPreference(String prefName, int prefMode) {
    this.setPrefName(prefName);
    this.setPrefMode(prefMode);
  }

  public BaseSharedPreference(String prefName, int prefMode, boolean encrypt) {
    this.setPrefName(prefName);
    this.setPrefMode(prefMode);
  }

  public String getPrefName() {
    return prefName;
  }

  public void setPrefName(String prefName) {
    this.prefName = prefName;
  }

  public int getPrefMode() {
    return prefMode;
  }

  public void setPrefMode(int prefMode) {
    this.prefMode = prefMode;
  }

  public boolean getAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean autoCommit) {
    this.autoCommit = autoCommit;
  }

  public Context getContext() {
    return PaycoIdInstance.getInstance().getAppContext();
  }

  public boolean getCommitOnUiThread() {
    return commitOnUiThread;
  }

  public void setCommitOnUiThread(boolean commitOnUiThread) {
    this.commitOnUiThread = commitOnUiThread;
  }

  public boolean getIgnoreDataMap() {
    return ignoreDataMap;
  }

  public void setIgnoreDataMap(boolean ignoreDataMap) {
    this.ignoreDataMap = ignoreDataMap;
  }

  public boolean getEncrypt() {
    return encrypt;
  }

  public void setEncrypt(boolean encrypt) {
    this.encrypt = encrypt;
  }

  public SharedPreferences getSharedPreferences() {
    return getContext().getSharedPreferences(getPrefName(), getPrefMode());
  }

  public Map<String, Object> getDataMap() {
    if (null == dataMap) {
      dataMap = new HashMap<String, Object>();
    }
    return dataMap;
  }

  public void setDataMap(Map<String, Object> dataMap) {
    this.dataMap = dataMap;
  }

  public Map<String, Object> getDirtyMap() {
    if (null == dirtyMap) {
      dirtyMap = new HashMap<String, Object>();
    }
    return dirtyMap;
  }

  public void setDirtyMap(Map<String, Object> dirtyMap) {
    this.dirtyMap = dirtyMap;
  }

  /**
   * On any exception the error is logged and the input is returned unchanged, so callers carry on
   * with the raw string; decode below does the same.
   */
  public String encode(String data) {
    try {
      return CryptoUtils.encode(data);
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage(), e);
      return data;
    }
  }

  public String decode(String data) {
    try {
      return CryptoUtils.decode(data);
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage(), e);
      return data;
    }
  }

  public Object get(String key) {
    return get(key, null);
  }

  /**
   * Returns the stored object, or defVal when the key is absent; the object's type depends on how
   * it was stored and on encrypt.
   */
  public Object get(String key, Object defVal) {
    if (ignoreDataMap) {
      SharedPreferences pref = getSharedPreferences();
      // Encrypted values are strings, so the raw entry is decoded instead of being read with a
      // typed getter.
      if (getEncrypt()) {
        Object result = pref.getAll().get(key);
        if (null == result) {
          return defVal;
        }
        return decode(result.toString());
      } else {
        // The typed SharedPreferences getter is chosen from defVal's class; a Boolean or null
        // default falls through to the untyped map lookup.
        if (null != defVal) {
          if (defVal instanceof String) {
            return pref.getString(key, (String) defVal);
          } else if (defVal instanceof Long) {
            return pref.getLong(key, (Long) defVal);
          } else if (defVal instanceof Integer) {
            return pref.getInt(key, (Integer) defVal);
          } else if (defVal instanceof Float) {
            return pref.getFloat(key, (Float) defVal);
          } else if (defVal instanceof Double) {
            return pref.getFloat(key, ((Double) defVal).floatValue());
          }
        }
        return pref.getAll().get(key);
      }
    } else {
      // On a cache miss the whole file is loaded, not just this key; if the key is not in the
      // file, nothing is cached and defVal is returned.
      if (!getDataMap().containsKey(key)) {
        SharedPreferences pref = getSharedPreferences();
        if (pref.contains(key)) {
          for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
            // Entries already cached keep their in-memory value, so puts still waiting for
            // commit() are not overwritten by the file.
            if (!getDataMap().containsKey(entry.getKey())) {
              Object value = entry.getValue();
              if (getEncrypt() && null != value && value.toString().length() > 0) {
                value = decode(value.toString());
              }

              getDataMap().put(entry.getKey(), value);
              // Marking loaded values as dirty lets commit() skip rewriting them unless they are
              // replaced.
              getDirtyMap().put(entry.getKey(), value);
            }
          }
        }
      }

      return getDataMap().containsKey(key) ? getDataMap().get(key) : defVal;
    }
  }

  /**
   * get boxes defVal as an Integer, so the direct-read path uses getInt; a Long is narrowed with
   * intValue, text such as a decoded "42" is parsed, and text that does not parse gives defVal.
   */
  public int getInt(String key, int defVal) {
    Object result = get(key, defVal);
    if (null == result) {
      return defVal;
    } else if (result instanceof Integer) {
      return (Integer) result;
    } else if (result instanceof Long) {
      return ((Long) result).intValue();
    }

    try {
      return Integer.parseInt(result.toString());
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage(), e);
      return defVal;
    }
  }

  public long getLong(String key, long defVal) {
    Object result = get(key, defVal);
    if (null == result) {
      return defVal;
    } else if (result instanceof Integer) {
      return ((Integer) result).longValue();
    } else if (result instanceof Long) {
      return (Long) result;
    }

    try {
      return Long.parseLong(result.toString());
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage(), e);
      return defVal;
    }
  }

  /**
   * Returns null when the key is absent; otherwise a non-Boolean value goes through
   * Boolean.parseBoolean, so a decoded "true" gives true and any other text, such as "1", gives
   * false.
   */
  public Boolean getBoolean(String key) {
    Object result = get(key, null);
    if (null == result) {
      return null;
    } else if (result instanceof Boolean) {
      return (Boolean) result;
    }

    try {
      return Boolean.parseBoolean(result.toString());
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage(), e);
      return null;
    }
  }

  /**
   * A Long is not matched directly and reaches parseFloat through its text, so 3L becomes 3.0f.
   */
  public float getFloat(String key, float defVal) {
    Object result = get(key, defVal);
    if (null == result) {
      return defVal;
    } else if (result instanceof Float) {
      return (Float) result;
    } else if (result instanceof Double) {
      return ((Double) result).floatValue();
    } else if (result instanceof Integer) {
      return ((Integer) result).intValue();
    }

    try {
      return Float.parseFloat(result.toString());
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage(), e);
      return defVal;
    }
  }

  public double getDouble(String key, double defVal) {
    Object result = get(key, defVal);
    if (null == result) {
      return defVal;
    } else if (result instanceof Double) {
      return (Double) result;
    } else if (result instanceof Float) {
      return ((Float) result).floatValue();
    } else if (result instanceof Integer) {
      return ((Integer) result).intValue();
    }

    try {
      return Double.parseDouble(result.toString());
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage(), e);
      return defVal;
    }
  }

  /**
   * Any stored type is returned through toString, so an Integer 5 yields "5".
   */
  public String getString(String key, String defVal) {
    Object result = get(key, defVal);
    return null != result ? result.toString() : defVal;
  }

  /**
   * dataMap always gets the raw value, even when the file gets the encoded string; with autoCommit
   * off, nothing touches the file until commit().
   */
  public void put(String key, Object value) {
    if (getAutoCommit()) {
      SharedPreferences.Editor editor = getSharedPreferences().edit();
      if (getEncrypt() && null != value) {
        putData(editor, key, encode(value.toString()));
      } else {
        putData(editor, key, value);
      }
      commitEditor(editor);
    }
    getDataMap().put(key, value);
  }

  public void put(String key, boolean value) {
    put(key, Boolean.valueOf(value));
  }

  public void put(String key, int value) {
    put(key, Integer.valueOf(value));
  }

  public void put(String key, long value) {
    put(key, Long.valueOf(value));
  }

  /**
   * apply() writes asynchronously on API 9 and later; commitOnUiThread or an older API uses the
   * synchronous commit().
   */
  @SuppressLint("NewApi")
  private void commitEditor(SharedPreferences.Editor editor) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && !getCommitOnUiThread()) {
      editor.apply();
    } else {
      editor.commit();
    }
  }

  /**
   * Only acts after setAutoCommit(false): it writes each cached entry that differs from its
   * dirtyMap copy, records it there, flushes once, then turns autoCommit back on.
   */
  public void commit() {
    if (getAutoCommit()) {
      return;
    }

    SharedPreferences.Editor editor = getSharedPreferences().edit();
    for (Map.Entry<String, Object> entry : getDataMap().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      // The comparison is by identity, so an equal but different object is still written.
      if (getDirtyMap().containsKey(key) && getDirtyMap().get(key) == value) {
        continue;
      }

      putData(editor, key, value);
      getDirtyMap().put(key, value);
    }

    commitEditor(editor);
    setAutoCommit(true);
  }

  /**
   * Empties the whole named file, not only the keys set through this object, then resets both
   * caches and autoCommit.
   */
  public void clear() {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.clear();

    commitEditor(editor);

    getDataMap().clear();
    getDirtyMap().clear();
    setAutoCommit(true);
  }

  /**
   * Checks the file only, not dataMap, so a put still waiting for commit() is not seen.
   */
  public boolean containsValue(String key) {
    return getSharedPreferences() != null && getSharedPreferences().contains(key);
  }

  /**
   * Returns true once the removal is handed to commitEditor; any exception is swallowed and gives
   * false.
   */
  public boolean removeValue(String key) {
    try {
      if (getSharedPreferences() != null) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(key);

        commitEditor(editor);
        return true;
      }
    } catch (Exception e) {
      
    }

    return false;
  }

  /**
   * Integer, Boolean, Long and Float keep their type; anything else, including Double, is stored
   * as its toString text, and null goes to putString, which SharedPreferences treats as removing
   * the key.
   */
  private void putData(SharedPreferences.Editor editor, String key, Object data) {
    if (data instanceof Integer) {
      editor.putInt(key, (Integer) data);
    } else if (data instanceof Boolean) {
      editor.putBoolean(key, (Boolean) data);
    } else if (data instanceof Long) {
      editor.putLong(key, (Long) data);
    } else if (data instanceof Float) {
      editor.putFloat(key, (Float) data);
    } else if (data != null) {
      editor.putString(key, data.toString());
    } else {
      editor.putString(key, null);
    }
  }
}
