/*
 * Resolves the engine's on-device paths under the app's files directory, tracks the engine
 * lifecycle as a synchronized bit-flag integer, and copies bundled engine assets into the working
 * directory. Subclasses supply loading, unloading, versions and API limits through the abstract
 * methods, and this class supplies the state checks around them. The constructor loads the shared
 * asset metadata first, and initialize relies on that metadata to decide, file by file, whether a
 * local copy must be refreshed from assets. The static path getters only build strings and create
 * no directories.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.os.Build;

import com.telsarix.enginesdk.exception.PatchRequiredException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONException;

/**
 * 엔진 모듈의 파일, 경로, 상태 제어 기능을 담당하는 추상 클래스.
 */
public abstract class SDKContext {
    // engine static property
     public static final String TAG = "SDKContext";
     /**
      * Asset-relative folder of the engine files; it also forms the tail of every
      * working-directory path and prefixes the metadata asset name.
      */
     public static final String ASSET_INTERNAL_PATH_OF_ENGINE = "telsarix/engine/";
     /**
      * Bare file names that initialize treats specially: such a file is kept unless its signature
      * check fails, the asset is newer, or the times match but the sizes differ.
      */
     public static final String[] UPDATED_FILES = { "v3mobiled.v3d",
                                                        "v3mobiled2.v3d",
                                                        "v3mobilen.v3d",
                                                        "rootchecker2.rcd",
                                                        "mdti.mtd" };
     public static final String WORKING_DIR_OF_ENGINE = File.separator + ASSET_INTERNAL_PATH_OF_ENGINE;
     /**
      * The relative subfolder names below are appended to the working directory by the matching
      * static getters.
      */
     public static final String COMMAND_LOG_DIR = "cmd/";
     public static final String DEBUG_LOG_DIR = "log/debug/";
     public static final String NORMAL_LOG_DIR = "log/normal/";
     public static final String ERROR_HISTORY_DIR = "er_history/";
     public static final String LOG_DIR = "log/";
     public static final String LOG_FILE_NAME = "all.log";

     public static final String AHLOHA_DIR = "ahloha/";
     public static final String MDTI_POLICY_DIR = "policy/";
     public static final String SUAREZ_DIR = "SUarez/";

     public static final int AHLOHA_ORIGINAL_REQUESTOR_MAX_LEN = 20;

     /**
      * Values combine into CONTEXT_STATE as bits: every in-progress value contains STATE_ING
      * (65536), e.g. STATE_LOADING 66048 = 65536 + 512, while STATE_PENDING and STATE_LOCKED are
      * separate flags OR-ed on top.
      */
     public static class STATE {
         public static final int STATE_DEFAULT = 0;
         public static final int STATE_INITIALIZING = 65792;
         public static final int STATE_INITIALIZED = 257;
         public static final int STATE_LOADING = 66048;
         public static final int STATE_LOADED = 513;
         public static final int STATE_UNLOADING = 66560;
         public static final int STATE_UNLOADED = 1025;
         public static final int STATE_RESTORING = 66304;
         public static final int STATE_RESTORED = 769;
         public static final int STATE_ING = 65536;
         public static final int STATE_PENDING = 131072;
         public static final int STATE_LOCKED = 262144;
     }

    // engine member property
    public final Context BASE_CONTEXT;
    public final String LOCAL_ROOT_DIR;
    /**
     * Always ends in a separator, because WORKING_DIR_OF_ENGINE does.
     */
    public final String LOCAL_WORKING_DIR;
    /**
     * Mutable copy of UPDATED_FILES that isUpdatedFile searches.
     */
    public final ArrayList<String> UPDATED_FILES_LIST;
    /**
     * Starts at STATE_DEFAULT; the synchronized methods below read and write it under the instance
     * lock.
     */
    public int CONTEXT_STATE = SDKContext.STATE.STATE_DEFAULT;

    /**
     * Keeps the application context rather than the given one, and propagates whatever
     * loadSDKMetaData throws if the metadata asset cannot be read; after one success that call
     * returns at once.
     */
    public SDKContext(Context base) throws IllegalArgumentException, IOException, JSONException {
        BASE_CONTEXT = base.getApplicationContext();
        LOCAL_ROOT_DIR = BASE_CONTEXT.getFilesDir().getAbsolutePath();
        LOCAL_WORKING_DIR = LOCAL_ROOT_DIR + WORKING_DIR_OF_ENGINE;
        UPDATED_FILES_LIST = new ArrayList<>(Arrays.asList(UPDATED_FILES));

        // 메타데이터 파일 설정
        SDKMetaData.loadSDKMetaData(base);
    }

    // getter/setter of static property

    public static String getWorkingDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        // For example, files dir "/data/data/app/files" gives
        // "/data/data/app/files/telsarix/engine/", always ending in a separator.
        return base.getFilesDir().getAbsolutePath() + WORKING_DIR_OF_ENGINE;
    }

    public static String getWorkingExternalDirectory(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        // Appends a separator to the app's external files directory as the platform reports it.
        return context.getExternalFilesDir(null) + File.separator;
    }

    public static String getCommnandLogDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        // The working directory already ends in a separator, so a doubled one results, e.g.
        // ".../telsarix/engine//cmd/". The same holds for the sibling getters below.
        return SDKContext.getWorkingDirectory(base) + File.separator + COMMAND_LOG_DIR;
    }

    public static String getDebugLogDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(base) + File.separator + DEBUG_LOG_DIR;
    }

    public static String getNormalLogDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(base) + File.separator + NORMAL_LOG_DIR;
    }

    public static String getErrorHistoryDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(base) + File.separator + ERROR_HISTORY_DIR;
    }

    public static String getLogDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(base) + File.separator + LOG_DIR;
    }

    public static String getAhlohaDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(base) + File.separator + AHLOHA_DIR;
    }

    public static String getMDTIPolicyDirectory(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(base) + File.separator + MDTI_POLICY_DIR;
    }

    public static String getSuarezDir(Context base) {
        if (base == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(base) + File.separator + SUAREZ_DIR;
    }

    public static String getStoreCachePath(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        // Unlike the folder getters above, these two return file paths inside the working
        // directory.
        return SDKContext.getWorkingDirectory(context) + File.separator + "store.cache";
    }

    public static String getStoreScanCachePath(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        return SDKContext.getWorkingDirectory(context) + File.separator + "ads.res.cache";
    }

    // getter/setter of member property

    public synchronized void setStatePending(boolean onOrOff) {
        if (onOrOff) {
            // Only the pending bit changes; the lifecycle value and the lock bit stay as they are.
            CONTEXT_STATE |= STATE.STATE_PENDING;
        } else {
            CONTEXT_STATE &= ~STATE.STATE_PENDING;

        }
    }

    /**
     * Same scheme as setStatePending, applied to the lock bit.
     */
    public synchronized void setStateLock(boolean onOrOff) {
        if (onOrOff) {
            CONTEXT_STATE |= STATE.STATE_LOCKED;
        } else {
            CONTEXT_STATE &= ~STATE.STATE_LOCKED;

        }
    }

    public synchronized void setState(int state) {
        // Holds the whole previous value, flags included, but only its pending bit is carried
        // over, so setState clears STATE_LOCKED. Example: previous 513 | 131072 with
        // setState(1025) leaves 132097.
        int currentStateWithoutFlag = CONTEXT_STATE;
        CONTEXT_STATE = state;
        // 이전 상태의 pending 플래그는 유지한다
        if ((currentStateWithoutFlag & STATE.STATE_PENDING) != 0) {
            CONTEXT_STATE |= STATE.STATE_PENDING;
        }
    }

    public synchronized int getState() {
        return CONTEXT_STATE;
    }

    public synchronized void revertState(int previousState) {
        // STATE_DEFAULT is ignored, so reverting never returns the context to 0; any other value
        // goes through setState and keeps the current pending bit.
        if (previousState == STATE.STATE_DEFAULT)
            return;
        else
            setState(previousState);
    }

    public synchronized boolean hasState(int state) {
        // True only when every bit of state is set, e.g. hasState(STATE_PENDING) holds for 513 |
        // 131072, and hasState(0) is always true.
        return (CONTEXT_STATE & state) == state;
    }
    
    public Context getBaseContext() {
        return BASE_CONTEXT;
    }

     public boolean isRunnable() {
        // Exact match, so a set pending or lock flag makes this false.
        return getState() == STATE.STATE_LOADED;
    }

     public boolean isLoaded() {
        // Any bit shared with STATE_LOADED counts, so this is looser than isRunnable and stays
        // true while pending or lock flags are set.
        return (getState() & STATE.STATE_LOADED) != 0;
    }

     public boolean isPending() {
        return (getState() & STATE.STATE_PENDING) != 0;
    }

     public boolean isLocked() {
        return (getState() & STATE.STATE_LOCKED) != 0;
    }

     public boolean isLoadable() {

        int currentState = getState();

        if (currentState == STATE.STATE_DEFAULT) {
            return false;
        }
        // Every in-progress value carries STATE_ING, so initializing, loading, unloading and
        // restoring all return false here; a set lock bit alone does not.
        if ((currentState & STATE.STATE_ING) != 0) {
            return false;
        }
        if ((currentState & STATE.STATE_PENDING) != 0) {
            return false;
        }

        return true;
    }

     public boolean isAlreadyUnloaded() {

        int curState = getState();

        // Exact comparisons: a state with a flag added, e.g. 1025 | 131072, is not counted as
        // unloaded.
        if (curState == STATE.STATE_DEFAULT
                || curState == STATE.STATE_INITIALIZED
                || curState == STATE.STATE_UNLOADED
                || curState == STATE.STATE_RESTORED) {
            return true;
        }
        return false;
    }


    // ====================================================================================================
    //  abstract methods
    // ====================================================================================================

     public abstract Map<String, String> getVersionAll() throws IllegalStateException;
     public abstract int setEngineInfo();
     public abstract int load() throws IllegalStateException, PatchRequiredException;
     public abstract int unload() throws IllegalStateException;
     public abstract int getMinSupportedAPILevel() throws IllegalStateException;
     public abstract int getMaxSupportedAPILevel() throws IllegalStateException;
     public abstract boolean isEnginePatchable();
     public abstract String getModuleName();
     public abstract String getCommandHistoryNativePath();
     public abstract String getCommandHistoryPath();

     /**
      * Returns 0, the value revertState ignores.
      */
     public int getDefaultState() {
        return SDKContext.STATE.STATE_DEFAULT;
    }

    // ====================================================================================================
    //  member methods
    // ====================================================================================================

     public int initialize(HashMap<String, String> fileSet) throws IllegalArgumentException, IOException, NoSuchElementException {

        // Keys are asset paths, used both for the metadata lookup and as the copy source; values
        // name the local file, whose bare name goes into the working directory. Returns the code
        // of the last copy made, or 0 if no copy was needed.
        int checkCode = 0;

        // A null or empty set is rejected before any file is touched.
        if (fileSet == null || fileSet.isEmpty()) {
            throw new IllegalArgumentException("File Set is empty.");
        }

        Set<String> fileSetKeys = fileSet.keySet();

        SDKVerify verify = new SDKVerify();

        for (String assetFileName : fileSetKeys) {
            String internalPath = fileSet.get(assetFileName);

            // A null value reuses the asset path, e.g. key telsarix/engine/v3mobiled.v3d yields
            // the local name v3mobiled.v3d.
            if (internalPath == null) {
                internalPath = assetFileName;
            }

            String metaDataRowFileName = new File(assetFileName).getPath();
            // Throws NoSuchElementException if the asset has no metadata entry, stopping the loop
            // after earlier files may already have been copied.
            long assetFileLastModifiedTime = SDKMetaData.getLong(metaDataRowFileName, SDKMetaData.KEY_LAST_MODIFIED_TIME);
            long assetFileSize = SDKMetaData.getLong(metaDataRowFileName, SDKMetaData.KEY_FILE_SIZE);
            // Only the name of internalPath is kept, so its folders are dropped; LOCAL_WORKING_DIR
            // already ends in a separator, so the separator doubles.
            String localFilePath = LOCAL_WORKING_DIR + File.separator + new File(internalPath).getName();

            File localFile = new File(localFilePath);
            // For a missing local file both length and lastModified are 0, so for files outside
            // UPDATED_FILES any nonzero metadata value triggers a copy.
            long localFileSize = localFile.length();
            long localFileLastModifiedTime = localFile.lastModified();

            if (isUpdatedFile(assetFileName)) {
                // When checkValidSignatureExists reports false, the file is copied from assets
                // whatever the times are.
                if (!verify.checkValidSignatureExists(localFilePath)) {
                    checkCode = SDKUtils.copyFromAsset(BASE_CONTEXT, metaDataRowFileName, localFilePath, assetFileLastModifiedTime);
                    if (checkCode < 0) {
                        // Any negative copy code ends initialize with an IOException; files copied
                        // earlier in the loop stay in place.
                        throw new IOException("Initialize failed - " + toString());
                    }
                } else if (assetFileLastModifiedTime > localFileLastModifiedTime ||
                        (assetFileLastModifiedTime == localFileLastModifiedTime && assetFileSize != localFileSize)) {

                    // With a valid signature, a local file newer than the asset is kept, e.g.
                    // local time 2000 against asset time 1000; an older file, or one with equal
                    // time but another size, is replaced.
                    checkCode = SDKUtils.copyFromAsset(BASE_CONTEXT, metaDataRowFileName, localFilePath, assetFileLastModifiedTime);
                    if (checkCode < 0) {
                        throw new IOException("Initialize failed - " + toString());
                    }
                }
            } else {
                // Other files are replaced on any difference, so a newer local copy is overwritten
                // as well.
                if (assetFileLastModifiedTime != localFileLastModifiedTime || assetFileSize != localFileSize) {
                    checkCode = SDKUtils.copyFromAsset(BASE_CONTEXT, metaDataRowFileName, localFilePath, assetFileLastModifiedTime);
                    if (checkCode < 0) {
                        throw new IOException("Initialize failed - " + toString());
                    }
                }
            }
        }

        return checkCode;
    }

     public int checkSupportedAPILevel(int life, boolean forceCheck) throws UnsupportedOperationException{

        // 최소 지원 api level 확인
        if (getMinSupportedAPILevel() > Build.VERSION.SDK_INT) {
            throw new UnsupportedOperationException(this.toString() + " cannot support api level " + Build.VERSION.SDK_INT + ".");
        }

        // 엔진 지원 api level 확인
        if (getMaxSupportedAPILevel() >= Build.VERSION.SDK_INT) {
            // At or below the engine's maximum level, the device is supported outright.
            return 0;
        } else {
            // 최신 업데이트 결과 확인
            int lastestUpdateResult = Updater.getLastestUpdateResult();

            // Beyond the maximum, forceCheck or an update result of 0 or 2 always throws;
            // otherwise life == -1 throws and any other life returns -27. Example: SDK 34, maximum
            // 33, result 1, forceCheck false, life 5 returns -27.
            if (forceCheck || lastestUpdateResult == 0 || lastestUpdateResult == 2) {
                throw new UnsupportedOperationException(this.toString() + " cannot support api level " + Build.VERSION.SDK_INT + ".");
            } else {
                if (life == -1) {
                    throw new UnsupportedOperationException(this.toString() + " cannot support api level " + Build.VERSION.SDK_INT + ".");
                }

                return -27;
            }
        }
    }

    private boolean isUpdatedFile(String fileName) {

        // String.split takes a regex, so a backslash separator must be escaped, while a slash
        // needs no escaping.
        String path = File.separator.equals("\\") ? "\\\\" : File.separator;
        String[] tokens = fileName.split(path);
        // The last token is the bare file name, e.g. "telsarix/engine/v3mobiled.v3d" gives
        // "v3mobiled.v3d". split drops trailing empty tokens, so a trailing separator still yields
        // the last name.
        String name = tokens[tokens.length - 1];

        // Exact, case-sensitive match, so v3mobiled.V3D would not count.
        if (UPDATED_FILES_LIST.contains(name)) {
            return true;
        } else {
            return false;
        }
    }
}
