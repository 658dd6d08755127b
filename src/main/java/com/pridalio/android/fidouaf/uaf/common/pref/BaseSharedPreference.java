package com.pridalio.android.fidouaf.uaf.common.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Wraps one named SharedPreferences file with an in-memory cache (dataMap), optional string
 * encryption of values, and optional deferred writes. A context must be set before any read or
 * write.
 */
public class BaseSharedPreference {
    public static final String TAG = "BaseSharedPreference";

    public int prefMode;
    public String prefName;
    /**
     * When false, put only changes dataMap, and nothing reaches the file until commit().
     */
    public boolean autoCommit = true; // 옵션

    public Context context; // 환경 변수
    public boolean commitOnUiThread = false; // 옵션 : true 이면 apply 대신 commit 으로 저장
    public Map<String, Object> dataMap;

    public boolean ignoreDataMap = false; // 데이터 조회시 dataMap 을 사용하지 않도록 처리하는 옵션 사용법은 setIgnoreDataMap 참조
    /**
     * Holds values already known to be in the file, either loaded by get() or written by commit().
     * commit() uses it to skip unchanged keys.
     */
    public Map<String, Object> dirtyMap; //commit()으로 변경된 데이터
    public boolean encrypt = false; //암복호화 처리를 할지 여부를 결정 , 기본값 false

    /**
     * Constructor
     */
    public BaseSharedPreference() {
    }

    /**
     * Constructor
     *
     * @param prefName shared preference 이름
     * @param prefMode shared preference 모드
     */
    public BaseSharedPreference(String prefName, int prefMode) {
        setPrefName(prefName);
        setPrefMode(prefMode);
    }

    /**
     * pref name 을 반환한다.
     *
     * @return pref name
     */
    public String getPrefName() {
        return this.prefName;
    }

    /**
     * @param prefName SharedPreference 파일명을 설정
     */
    public void setPrefName(String prefName) {
        this.prefName = prefName;
    }

    /**
     * pref mode 를 반환한다.
     *
     * @return pref mode
     */
    public int getPrefMode() {
        return this.prefMode;
    }

    /**
     * SharedPreference mode 접근 설정
     *
     * @param preferenceMode SharedPreference mode
     */
    public void setPrefMode(int preferenceMode) {
        this.prefMode = preferenceMode;
    }

    /**
     * auto commit 여부를 반환한다.
     *
     * @return auto commit 여부
     */
    public boolean getAutoCommit() {
        return this.autoCommit;
    }

    /**
     * Set AutoCommit mode for SP
     *
     * @param value auto 커밋 여부를 결정한다. False일 경우 commit 멤버함수를 호출 하여야 적용된다.
     */
    public void setAutoCommit(boolean value) {
        this.autoCommit = value;
    }

    /**
     * context 를 반환합니다.
     *
     * @return context
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * context 를 설정합니다.
     *
     * @param context 멤버변수 context를 설정하여 주어야 shared preference에 접근이 가능하다.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * commitOnUITthread 여부를 반환합니다.
     *
     * @return UI Thread Commit 모드 여부
     */
    public boolean getCommitOnUiThread() {
        return this.commitOnUiThread;
    }

    /**
     * commitOnUI Thread 여부를 설정합니다.
     *
     * @param value true 이면 apply 대신 commit 으로 Preference 를 저장한다 (API Level 9 이상에서만 유의미하다)
     */
    public void setCommitOnUiThread(boolean value) {
        this.commitOnUiThread = value;
    }

    /**
     * ignoreDataMap 값을 반환합니다.
     * ignoreDataMap 이 false 일 경우
     * get()에서는 캐싱이 이루어지도록 datamap을 이용합니다.
     * ignoreDataMap 을 true 로 설정하면
     * get()에서 캐시를 사용하지 않고 preference 에서 직접 조회합니다.
     *
     * @return ignoreDataMap 설정 여부 (default : false)
     */
    public boolean getIgnoreDataMap() {
        return this.ignoreDataMap;
    }

    /**
     * ignoreDataMap 값을 설정합니다.
     *
     * @param value get() 에서 dataMap 캐시를 사용하지 않을지 여부
     */
    public void setIgnoreDataMap(boolean value) {
        this.ignoreDataMap = value;
    }

    /**
     * @return 값을 암호화/복호화 할지 안할지 체크하는 변수
     */
    public boolean getEncrypt() {
        return this.encrypt;
    }

    /**
     * key-value 값을 SharedPrefernece 에 암호화 하여 저장한다.
     *
     * @param value key-value 의 값을 암호화/복호화 할지 설정
     */
    public void setEncrypt(boolean value) {
        this.encrypt = value;
    }

    /**
     * SharedPreference 를 리턴한다.
     */
    public SharedPreferences getSharedPreferences() {
        // Throws if no context has been set.
        return this.getContext().getSharedPreferences(getPrefName(), getPrefMode());
    }

    /**
     * @return 키-값쌍을 저장하고 있는 해시맵
     */
    public Map<String, Object> getDataMap() {
        if (this.dataMap == null) this.dataMap = new HashMap<String, Object>();
        return this.dataMap;
    }

    public void setDataMap(Map<String, Object> value) {
        this.dataMap = value;
    }

    /**
     * @return 변경된 키-값쌍을 저장하고 있는 Map
     */
    public Map<String, Object> getDirtyMap() {
        if (this.dirtyMap == null) this.dirtyMap = new HashMap<String, Object>();
        return this.dirtyMap;
    }

    /**
     * @param value 변경된 키-값쌍을 저장하고 있는 Map 설정
     */
    public void setDirtyMap(Map<String, Object> value) {
        this.dirtyMap = value;
    }

    /**
     * @param value 암호화 하여 리턴하는 함수
     * @return 암호화 된 값 혹은 오류시 입력값 반환 에러 발생시 입력된 값을 리턴한다. 예외는 발생시키지 않는다.
     */
    public String encode(String value) {
        try {
            return CryptoUtils.encode(this.context, value);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        return value;
    }

    /**
     * @param value 암호화된 값을 다시 복호화하는 함수
     * @return 복호화 된 값 혹은 복호화 오류시 입력 값 반환 에러 발생시 입력된 값을 리턴한다. 예외는 발생시키지 않는다.
     */
    public String decode(String value) {
        try {
            return CryptoUtils.decode(this.context, value);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        return value;
    }

    /**
     * Map 에 등록된 key-value 쌍 변수에서 특정 key 에 매칭되는 값을 가져오는 함수
     *
     * @param key get 매서드 상에서 key 값과 매칭되는 값을 찾을 때 쓰이는 키값
     * @return 찾고자 하는 값 혹은 null
     */
    public Object get(String key) {
        return get(key, null);
    }

    /**
     * key 에 해당하는 값을 조회하되, value가 없는 경우 defaultValue를 반환한다.
     *
     * @param key 조회하고자 하는 키값
     * @param defaultValue 조회하고자 하는 값이 없는경우에 반환되는 값
     */
    public Object get(String key, Object defaultValue) {
        // Reads the file directly and never touches dataMap, so values put while autoCommit is
        // false are not visible on this path.
        if (this.ignoreDataMap) {
            SharedPreferences sharedPreferences = getSharedPreferences();
            if (getEncrypt()) {
                // Encrypted values are stored as strings, so the typed getters cannot be used here
                // and the result is always a String.
                Object value = sharedPreferences.getAll().get(key);
                if (value == null) return defaultValue;

                return decode(value.toString());
            } else {
                // The stored type is chosen from the default's class. Android's typed getters
                // throw ClassCastException when the stored value has a different type.
                if (defaultValue != null) {
                    if (defaultValue instanceof String) {
                        return sharedPreferences.getString(key, (String) defaultValue);
                    } else if (defaultValue instanceof Long) {
                        return sharedPreferences.getLong(key, (Long) defaultValue);
                    } else if (defaultValue instanceof Integer) {
                        return sharedPreferences.getInt(key, (Integer) defaultValue);
                    } else if (defaultValue instanceof Float) {
                        return sharedPreferences.getFloat(key, (Float) defaultValue);
                    } else if (defaultValue instanceof Double) {
                        // SharedPreferences has no double type, so the default is narrowed to
                        // float, for example 0.1 becomes 0.1f.
                        Double d = (Double) defaultValue;
                        return sharedPreferences.getFloat(key, d.floatValue());
                    }
                }

                // With a null default or another type such as Boolean, this returns the raw stored
                // value, which is null when the key is absent.
                return sharedPreferences.getAll().get(key);
            }
        }

        // On a cache miss the whole file is loaded, but only if it holds the requested key. Keys
        // already in dataMap are not overwritten, so uncommitted puts take precedence.
        if (getDataMap().containsKey(key) == false) {
            SharedPreferences sharedPreferences = getSharedPreferences();
            if (sharedPreferences.contains(key)) {
                for (Entry<String, ?> e : sharedPreferences.getAll().entrySet()) {
                    if (getDataMap().containsKey(e.getKey()) == false) {
                        Object obj = e.getValue(); // value 객체을 뽑는다.
                        // Empty strings are kept as they are and not decoded.
                        if (getEncrypt() && obj != null && obj.toString().length() > 0)
                            // null 일 가능성있다.
                            obj = decode(obj.toString());

                        getDataMap().put(e.getKey(), obj);
                        // Marks loaded values as already persisted so commit() does not rewrite
                        // them.
                        getDirtyMap().put(e.getKey(), obj);
                    }
                }
            }

        }

        // A key cached with a null value returns null, not the default.
        if (getDataMap().containsKey(key)) {
            return getDataMap().get(key);
        }

        // 특정 value 가 map에 없다면 defaultValue 를 사용합니다.
        return defaultValue;

    }

    /**
     * Integer 값을 가져오는 함수
     *
     * @param key 키값
     * @param defaultValue key 에 일치하는 값이 없을 때 제공할 기본값
     * @return 화면에 지정한 값 혹은 저장된 값
     */
    public int getInt(String key, int defaultValue) {
        Object obj = this.get(key, defaultValue);
        if (obj == null)
            return defaultValue;
        else if (obj instanceof Integer)
            return (Integer) obj;
        else if (obj instanceof Long)
            return ((Long) obj).intValue();

        int result = defaultValue;
        try {
            // Parses string values such as "42". Input like "3.5" fails and the default is
            // returned.
            return Integer.parseInt(obj.toString());
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        return result;
    }

    /**
     * Long 값을 가져오는 함수
     *
     * @param key 키값
     * @param defaultValue key 에 일치하는 값이 없을 때 제공할 기본값
     * @return 화면에 지정한 값 혹은 저장된 값
     */
    public long getLong(String key, long defaultValue) {
        Object obj = this.get(key, defaultValue);
        if (obj == null)
            return defaultValue;
        else if (obj instanceof Integer)
            return (Integer) obj;
        else if (obj instanceof Long)
            return (Long) obj;

        long result = defaultValue;
        try {
            // Fractional text such as "1.5" fails to parse and the default is returned.
            return Long.parseLong(obj.toString());
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        return result;
    }

    /**
     * Float 값을 가져오는 함수
     *
     * @param key 키값
     * @param defaultValue key 에 일치하는 값이 없을 때 제공할 기본값
     * @return 화면에 지정한 값 혹은 저장된 값
     */
    public float getFloat(String key, float defaultValue) {
        Object obj = this.get(key, defaultValue);
        if (obj == null)
            return defaultValue;

        if (obj instanceof Float)
            return (Float) obj;
        else if (obj instanceof Double)
            return ((Double) obj).floatValue();
        else if (obj instanceof Integer)
            return (Integer) obj;

        float result = defaultValue;
        try {
            return Float.parseFloat(obj.toString());
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        return result;
    }

    /**
     * Double 값을 가져오는 함수
     *
     * @param key 키값
     * @param defaultValue key 에 일치하는 값이 없을 때 제공할 기본값
     * @return 화면에 지정한 값 혹은 저장된 값
     */
    public double getDouble(String key, double defaultValue) {
        Object obj = this.get(key, defaultValue);
        if (obj == null)
            return defaultValue;
        else if (obj instanceof Double)
            return (Double) obj;
        else if (obj instanceof Float)
            return (Float) obj;
        else if (obj instanceof Integer)
            return (Integer) obj;

        double result = (double) defaultValue;
        try {
            return Double.parseDouble(obj.toString());
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        return result;
    }

    /**
     * 키값에 해당하는 데이터를 스트링으로 반환
     *
     * @param key 키값
     * @param defaultValue key 에 일치하는 값이 없을 때 제공할 기본값
     * @return 화면에 지정한 값 혹은 저장된 값
     */
    public String getString(String key, String defaultValue) {
        Object obj = this.get(key, defaultValue);
        // Non-string values are converted with toString, for example Integer 7 gives "7".
        if (obj != null) return obj.toString();
        return defaultValue;
    }

    /**
     * SharedPreference 에 데이터를 저장하는 메소드
     *
     * @param key 키값
     * @param value 데이터 값
     */
    public void put(String key, Object value) {
        if (this.getAutoCommit()) {
            Editor editor = this.getSharedPreferences().edit();

            // Encrypted values are always written as strings, and the typed getters parse them
            // back.
            if (getEncrypt() && value != null)
                putData(editor, key, encode(value.toString()));
            else
                putData(editor, key, value);

            commitEditor(editor);
        }
        // The cache keeps the plain, unencrypted value.
        this.getDataMap().put(key, value);
    }

    /**
     * set boolean value on a shared preference
     *
     * @param key 키값
     * @param value 데이터 값
     * @see #put(String, Object)
     */
    public void put(String key, boolean value) {
        // The cast selects the Object overload. Passing the primitive would call this same method
        // again.
        put(key, (Boolean) value);
    }

    /**
     * @see #put(String, Object)
     */
    public void put(String key, int value) {
        put(key, (Integer) value);
    }

    /**
     * @see #put(String, Object)
     */
    public void put(String key, long value) {
        put(key, (Long) value);
    }

    private void commitEditor(Editor editor) {
        // 9 이상이고 commitOnUiThread 가 아니면 apply, 그 외에는 commit 처리.
        if (Build.VERSION.SDK_INT >= 9 && getCommitOnUiThread() == false) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * 변경된 setting 내용을 shared preferences 에 commit 하는 함수
     */
    public void commit() {
        // Afterwards autoCommit is reset to true, so each new batch needs setAutoCommit(false)
        // again.
        if (this.getAutoCommit()) return; // 자동커밋일 경우 무의미

        Editor editor = this.getSharedPreferences().edit();

        for (Entry<String, Object> e : this.getDataMap().entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();

            // This compares references, not equals(), so an equal value held in a different boxed
            // object is written again.
            if (this.getDirtyMap().containsKey(key) && this.getDirtyMap().get(key) == value) continue;

            putData(editor, key, value);
            // Records the value as persisted so the next commit() skips it.
            this.getDirtyMap().put(key, value);
        }

        commitEditor(editor);
        this.setAutoCommit(true);
    }

    /**
     * SharedPreference 에 저장된 데이터를 clear 하는 함수
     */
    public void clear() {
        // Empties the file and both caches, and switches back to immediate writes.
        Editor editor = this.getSharedPreferences().edit();
        editor.clear();

        commitEditor(editor);

        this.getDataMap().clear();
        this.getDirtyMap().clear();
        this.setAutoCommit(true);
    }

    /**
     * 지정된 preference 에 값이 존재하는지 여부
     *
     * @param key 키값
     * @return 키값에 해당하는 밸류 값이 설정 preference 파일 내에 존재하는지 여부
     */
    public boolean containsValue(String key) {
        // Checks only the file, so a value put while autoCommit is false reports false until
        // commit().
        return (this.getSharedPreferences() != null && this.getSharedPreferences().contains(key));
    }

    /**
     * 지정된 키 값을 가진 preference 값을 제거한다.
     *
     * @param key 키값
     * @return remove 처리 여부
     */
    public boolean removeValue(String key) {
        // Only the file entry is removed. dataMap and dirtyMap keep their entries.
        boolean isSuccess = false;
        try {
            if (this.getSharedPreferences() == null) return false;

            Editor editor = this.getSharedPreferences().edit();
            editor.remove(key);

            commitEditor(editor);

            // Under apply() this means the removal was queued, not that it was written.
            isSuccess = true;
        } catch (Exception ignored) {
        }
        return isSuccess;
    }

    /**
     * 데이터를 SharedPreferences 에 담는 메소드
     *
     * @param editor
     * @param key 키값
     * @param value 데이터 값
     */
    private void putData(Editor editor, String key, Object value) {
        // Types other than Integer, Boolean, Long and Float are stored through toString, for
        // example Double 1.5 becomes "1.5". putString with null removes the key.
        if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long)
            editor.putLong(key, (Long) value);
        else if (value instanceof Float)
            editor.putFloat(key, (Float) value);
        else if (value != null)
            editor.putString(key, value.toString());
        else
            editor.putString(key, null);
    }
}
