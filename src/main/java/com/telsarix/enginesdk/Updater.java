/*
 * Wraps a native updater engine behind a process-wide singleton that setContext creates, verifies,
 * loads and license-checks, and that unload tears down. The constructor extracts the native
 * library, the product code file and the SUarez asset archives into app storage, and stores their
 * paths in static fields that the rest of the class reads. authenticate and update each wrap a
 * native call in a WorkObject registered with a WorkManager. update then drives a single
 * UpdateAsyncTask and blocks its worker until the task's observer reports done. Failures are
 * reported through AHLOHAClient; fatal or send-file results also trigger background crash-dump and
 * log uploads and a restore of the configuration files from a backup copy.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Environment;
import android.provider.Settings;

import com.telsarix.enginesdk.exception.PatchRequiredException;
import com.telsarix.enginesdk.rc.RootCheckElement;
import com.telsarix.enginesdk.rc.RootCheckInfo;
import com.telsarix.enginesdk.up.AuthCallback;
import com.telsarix.enginesdk.up.AuthElement;
import com.telsarix.enginesdk.up.AuthResult;
import com.telsarix.enginesdk.up.EngineManagerWrapper;
import com.telsarix.enginesdk.up.UpdateAsyncTask;
import com.telsarix.enginesdk.up.UpdateCallback;
import com.telsarix.enginesdk.up.UpdateElement;
import com.telsarix.enginesdk.up.UpdateResult;
import com.telsarix.enginesdk.up.UpdateTaskObserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;

/**
 * Relies on SDKContext for the state value (getState, setState, revertState, isLoadable,
 * isRunnable, isLocked) and for the base working, log and error-history directories used to build
 * every path here.
 */
public class Updater extends SDKContext {

    public static final String TAG = "UP";

    public static final String LIB_NAME = "libupdater.so";
    public static final String LIB_NAME_UNDERSCORE = "libupdater_.so";
    public static final String CODE_PROD_NAME = "code.prod";
    public static final String PACKED_LIB_NAME = "libupdater_";
    public static final String MODULE_DIR = "up";
    public static final String NATIVE_MODULE_DIR = "upn";
    public static final String SUAREZ_CMD_DIR = "suarezn";
    public static final String SUAREZ_DUMP_DIR = "suarez";
    public static final String SUAREZ_LOG_DIR = "log";
    public static final String SUAREZ_CONF_BACK_UP_DIR = "suarezConfBackUp";
    public static final String SUAREZ_CONF_DIR = "conf";
    public static final String SUAREZ = "SUarez";
    public static final String SUAREZ_CONF = "SUarezConf";
    /**
     * The four configuration paths, relative to a SUarez root, that backUpSuarezConf copies
     * between the live directory and the backup directory in either direction.
     */
    public static final String[] SUAREZ_CONF_FILES = {
            SUAREZ_CONF_DIR + "/bldinfo.ini", "share/section.ini",
            "share/ds.svr", "share/ds.svr.ahc"
    };
    public static final String SUAREZ_CONF_CLIENT_NAME = "suarez.conf.client";
    public static final String SUAREZ_LOG = "mass.dat";
    public static final String AMBASS = "Ambass";

    public static final String SDCARD_INTERNAL_PATH_OF_SUAREZ = "TelsaRix" + "/SUarez/";

    public final static String ASSET_INTERNAL_PATH_OF_TELSARIX = "telsarix" + File.separator;
    public final static String ASSET_INTERNAL_PATH_OF_TELSARIX_ENGINE =
            ASSET_INTERNAL_PATH_OF_TELSARIX + "engine" + File.separator;
    public final static String ASSET_INTERNAL_PATH_OF_SUAREZ =
            ASSET_INTERNAL_PATH_OF_TELSARIX_ENGINE + SUAREZ;
    public final static String ASSET_INTERNAL_PATH_OF_SUAREZ_CONF =
            ASSET_INTERNAL_PATH_OF_TELSARIX_ENGINE + SUAREZ_CONF;
    public final static String ASSET_INTERNAL_PATH_OF_CODE_PROD =
            ASSET_INTERNAL_PATH_OF_TELSARIX_ENGINE + CODE_PROD_NAME;
    /**
     * Returned by getExclusionsFromReports; each entry is SUAREZ joined to a subdirectory name
     * with the platform separator.
     */
    public static final String[] REPORT_EXCLUSION_DIRS = {
            SUAREZ + File.separator + "tools", SUAREZ + File.separator + "down", SUAREZ + File.separator + "update", SUAREZ + File.separator + "backup"
    };

    /**
     * Result after which the live configuration files are restored from the backup, and after
     * which the log upload appends the encoded client configuration to the log bytes.
     */
    private static final int SUAREZ_ERR_SENDFILE = -1105;
    /**
     * Fatal engine result: it triggers an unknown-error report carrying the SUarez code, plus a
     * crash-file upload.
     */
    private static final int SUAREZ_ERR_FATAL = -1111;
    private static final int SUAREZ_ERR_OK = 0x00000000;
    private static final int AUTHENTICATION_FAIL = -1033;
    private static final int AUTHENTICATION_FAIL_NETWORK_PROBLEM = -1101;
    private static final int AUTHENTICATION_ADDITIONAL_SERVICE_THROW = -102;

    /**
     * Cap on log uploads per process. The crash upload compares against the literal 5, which has
     * the same value.
     */
    private static final int MAX_SUAREZ_FILE_SEND_NUM = 5;

    /**
     * Assigned by setContext before any check. It is passed to the update task and used as the
     * message of one-time authentication-failure reports raised by updates.
     */
    public static String BASE_LICENSE;
    /**
     * Set through setAddOnLicense. setContext checks these only when the array is non-null, each
     * update call re-authenticates them, and unload clears them.
     */
    public static String[] ADDON_LICENSES;

    /**
     * Per-process upload counters incremented by the background senders. Nothing in this class
     * resets them, so at most five uploads of each kind are attempted while the class stays
     * loaded.
     */
    public static int SUAREZ_CRASH_FILE_SEND_NUM = 0;
    public static int SUAREZ_LOG_FILE_SEND_NUM = 0;
    /**
     * Thread id of the caller whose updateForMaxAPILevel started the current update, or -1.
     * setUpdateCallTid sets it once, and that method's finally block clears it.
     */
    public int updateCallTid = -1;

    /**
     * Last result passed to the update observer's done; -1 means none since unload reset it.
     * updateForMaxAPILevel reads it after waiting on the task.
     */
    public static int LATEST_UPDATE_RESULT = -1;
    public Context context;

    /**
     * Volatile so that the double-checked locking in setContext publishes a fully built instance.
     * It is null before setContext, after a failed load or license check, after a successful
     * unload and after destroy.
     */
    public static volatile Updater INSTANCE;
    /**
     * Native bridge created by every constructor call. destroy and a successful native unload
     * clear it, so callbacks that may run after unload must test it for null.
     */
    public static EngineManagerWrapper MANAGER;

    /**
     * Absolute paths rebuilt from the context's files directory on each construction. They are
     * static, so every reader sees the paths of the most recently built instance.
     */
    public static String UPDATER_PATH;
    public static String UPDATER_PATH_UNDERSCORE;
    public static String WORKING_DIR_OF_TELSARIX;
    public static String WORKING_DIR_OF_SUAREZ;
    public static String WORKING_DIR_OF_SUAREZ_CMD;
    public static String WORKING_DIR_OF_SUAREZ_BU;
    public static String WORKING_DIR_OF_SUAREZ_LOG;
    public static String WORKING_DIR_OF_SUAREZ_DUMP;
    public static String ERROR_HISTORY_DIR_PATH;
    /**
     * The value of SDKUtils.getConnectedNetworkType that update treats as offline, answering with
     * -19.
     */
    public static int NETWORK_NOT_CONNECTED = -1;
    /**
     * Busy guard for update. It is non-null from successful registration until the work's done
     * runs or a native cancel returns 0; any update call in between returns -3.
     */
    public WorkObject updateObject = null;
    public static SDKOperationManager operationManager = SDKOperationManager.getInstance();
    private static final String SUAREZ_LOG_FILE_NAME = "mass.dat";
    /**
     * The update work's cancel reads this to decide whether to write a command log.
     * cancel(boolean) sets it for one call and then sets it back to true.
     */
    public boolean cmdLogLoggable = true;

    public SDKCommandManager commandManager;
    public MMSVManager mmsvManager;
    public TDSManager tdsManager;
    public SuarezCrashClient suarezCrashClient;
    public SuarezLogClient suarezLogClient;
    public WorkManager workManager;

    /**
     * The order matters here. The paths must be assigned before any copy step, and initialize must
     * place the underscore library before copyFileFromUnderscore, which throws if that file is
     * missing. The configuration backup is taken only after both archives are extracted. An
     * IOException from a copy or extraction step propagates and leaves the managers unset. The
     * final setState(257) is the state that load later reads as its old state.
     */
    public Updater(Context context)
            throws IOException, JSONException, SDKVerify.IntegrityException {

        super(context);

        // The stored context serves asset access, file paths and the Android id read during load.
        this.context = context;
        MANAGER = new EngineManagerWrapper(this);
        // The ABI name selects the per-ABI subdirectory for both the packed library asset and the
        // SUarez archive asset.
        String abi = EngineManagerWrapper.getCurrentABI();
        UPDATER_PATH = this.context.getFilesDir() + WORKING_DIR_OF_ENGINE + LIB_NAME;
        UPDATER_PATH_UNDERSCORE = this.context.getFilesDir() + WORKING_DIR_OF_ENGINE + LIB_NAME_UNDERSCORE;
        ERROR_HISTORY_DIR_PATH = getErrorHistoryDirectory(this.context) + MODULE_DIR;
        WORKING_DIR_OF_TELSARIX = this.context.getFilesDir() + File.separator + ASSET_INTERNAL_PATH_OF_TELSARIX;
        WORKING_DIR_OF_SUAREZ= this.context.getFilesDir() + File.separator + ASSET_INTERNAL_PATH_OF_SUAREZ;
        WORKING_DIR_OF_SUAREZ_CMD = this.context.getFilesDir() + WORKING_DIR_OF_ENGINE + "cmd/" + SUAREZ_CMD_DIR;
        WORKING_DIR_OF_SUAREZ_DUMP = this.context.getFilesDir() + WORKING_DIR_OF_ENGINE + "log/" + SUAREZ_DUMP_DIR + File.separator;
        WORKING_DIR_OF_SUAREZ_BU = WORKING_DIR_OF_SUAREZ + File.separator + SUAREZ_CONF_BACK_UP_DIR;
        WORKING_DIR_OF_SUAREZ_LOG = WORKING_DIR_OF_SUAREZ + File.separator + SUAREZ_LOG_DIR;

        File underscoreFile = new File(UPDATER_PATH_UNDERSCORE);
        File updaterFile = new File(UPDATER_PATH);
        HashMap<String, String> fileList = new HashMap<String, String>();
        // Maps the packed library asset to the underscore file name. After initialize runs on this
        // map, copyFileFromUnderscore turns the underscore copy into the real library file.
        fileList.put(ASSET_INTERNAL_PATH_OF_TELSARIX_ENGINE + abi + File.separator + PACKED_LIB_NAME, LIB_NAME_UNDERSCORE);
        initialize(fileList);
        copyFileFromUnderscore(underscoreFile, updaterFile);
        copyCodeProd();
        // Two archives are extracted into the same directory: first the ABI-specific SUarez
        // archive, then the shared configuration archive. A failed extraction deletes that whole
        // directory, including the files from the first archive.
        setupSuarez(WORKING_DIR_OF_SUAREZ, ASSET_INTERNAL_PATH_OF_TELSARIX_ENGINE + abi + File.separator + SUAREZ);
        setupSuarez(WORKING_DIR_OF_SUAREZ, ASSET_INTERNAL_PATH_OF_SUAREZ_CONF);
        // Takes the backup of the freshly extracted configuration files. The done handlers and
        // cancel later restore from it by calling the same method with the arguments swapped.
        backUpSuarezConf(WORKING_DIR_OF_SUAREZ, WORKING_DIR_OF_SUAREZ_BU);
        createSuarezCmdAndDumpDir();
        commandManager = new SDKCommandManager(this);
        mmsvManager = MMSVManager.getInstance();
        tdsManager = TDSManager.getInstance();
        suarezCrashClient = new SuarezCrashClient(WORKING_DIR_OF_SUAREZ_DUMP, this.context);
        suarezLogClient = new SuarezLogClient(this.context);
        workManager = new WorkManager();
        setState(257);
    }

    /**
     * authenticate's done compares these with AuthResult.getLicenseVer. Version 2.0 licenses get
     * GSI_AUTHENTICATION_RESULT codes and all other versions get AUTHENTICATION_RESULT codes.
     */
    public static class LICENSE_VERSION{
        public static int LICENSE_VER_1_0 = 0x0100;
        public static int LICENSE_VER_1_1 = 0x0101;
        public static int LICENSE_VER_2_0 = 0x0200;
    }

    /**
     * isValidNetworkOption accepts a network type only when it is at least the option value.
     * OPT_WIFI (1) therefore needs a type of 1 or more, while OPT_MOBILE_OR_WIFI (0) accepts any
     * type from 0 up.
     */
    public static class NETWORK_OPTION {
        public static final int OPT_WIFI = 1;
        public static final int OPT_MOBILE_OR_WIFI = 0;
        public static final int TYPE_OTHERS = -1;

    }

    public static class UPDATE_SERVER {
        public static final int CUSTOM_SERVER = 0;
        public static final int DEFUALT_SERVER = 1;
    }

    public static class SERIAL_ENCODING {
        public static final int NONE = 0;
        public static final int ENCODING = 1;
    }

    public static class AUTHENTICATION_RESULT {
        public final static int AUTH_PARAM_ERROR = -1;
        public final static int AUTH_FAILED = 0x02;
        public final static int AUTH_UNREGISTERED_LICENSE = 0x33;
        public final static int AUTH_NORMAL_LICENSE = 0x34;
        public final static int AUTH_LEFT_A_LITTLE = 0x35;
        public final static int AUTH_EXPIRED_AND_TERM_OF_SERVICE_30_DAYS = 0x36;
        public final static int AUTH_EXPIRED_COMPLETELY = 0x37;
        public final static int AUTH_REGISTER_EXCEEDED = 0x51;
        public final static int AUTH_REGISTER_DELETED = 0x52;
    }

    public static class GSI_AUTHENTICATION_RESULT {
        public final static int AUTH_OK = 2000;
        public final static int AUTH_ADDITIONAL_SERVICE_PERIOD = 2001;
        public final static int AUTH_UNREGISTERED_PRODUCT = 2002;
        public final static int AUTH_BLOCKED_ACTIVATION_CODE = 2003;
        public final static int AUTH_EXPIRED = 2004;
        public final static int AUTH_BLOCKED_DEVICE = 2005;
        public final static int AUTH_OVER_REGISTRATION = 2006;
        public final static int AUTH_UNREGISTER_OK = 2007;
    }

    /**
     * Returns the singleton without any check, despite the declared exception. Callers get null
     * before setContext succeeds and after unload or destroy.
     */
    public static Updater getInstance() throws IllegalStateException {
        return INSTANCE;
    }

    /**
     * Builds the singleton at most once under the class lock; later calls only replace
     * BASE_LICENSE. The first call constructs the instance, verifies the engine files, loads,
     * checks the base license and then any add-on licenses, and finally copies the native
     * operation flag into the operation manager. A static command record spans the whole sequence
     * and is destroyed even when a step throws.
     */
    public static void setContext(Context context, String licenseNum) throws IllegalArgumentException, IOException,
            JSONException, InstantiationException, SDKVerify.IntegrityException, PatchRequiredException {
        if (SDKUtils.isEmptyString(licenseNum)) {
            throw new IllegalArgumentException("License cannot be empty.");
        }

        // Assigned before the instance check. A repeated call with another license therefore
        // changes the value used by later updates without re-validating it.
        BASE_LICENSE = licenseNum;
        int ret;
        if (INSTANCE == null) {
            synchronized (Updater.class) {
                if (INSTANCE == null) {
                    SDKCommandManager.CommandInfo cmd = SDKCommandManager.createStaticCommand(0, getCommandHistoryPath(context));
                    try {
                        INSTANCE = new Updater(context);
                        // An integrity failure uses destroy, which only clears the static
                        // references, because the engine has not been loaded at this point.
                        if (!(new SDKVerify()).verifyFiles(SDKVerify.GET_UP_ENGINE_FILES)) {
                            destroy();
                            throw new SDKVerify.IntegrityException("updater integrity check has failed.");
                        }

                        // load returns -300 for a native load or init failure instead of throwing.
                        // Clearing INSTANCE here keeps getInstance from returning a half-built
                        // instance.
                        if (INSTANCE.load() < 0) {
                            INSTANCE = null;
                            throw new InstantiationException("Failed to load Updater.");
                        }

                        // The base license is checked against this app's package name, and the raw
                        // native code is logged before any mapping.
                        ret = INSTANCE.checkLicenseValidity(licenseNum, context.getPackageName());
                        SDKLogger.normalLog(TAG, "checkLicenseValidity result: " + ret);

                        if (ret < 0) {
                            // handleInvalidLicense unloads and clears the instance and then always
                            // throws, so the code below runs only for non-negative results.
                            handleInvalidLicense(ret);
                        }

                        if (ADDON_LICENSES != null)
                        {
                            // Add-on licenses are checked only after the base license passes. A
                            // failure here tears the instance down exactly like a base-license
                            // failure.
                            ret = INSTANCE.checkAddOnLicensesValidity(ADDON_LICENSES, context.getPackageName());
                            SDKLogger.normalLog(TAG, "checkAddOnLicensesValidity result: " + ret);

                            if (ret < 0) {
                                handleInvalidLicense(ret);
                            }
                        }

                        // The operation flag is read from the native side only after the licenses
                        // pass. It is stored through the shared SDKOperationManager for this
                        // context.
                        int operationFlag = MANAGER.getOperationFlag();
                        operationManager.setOperationFlag(context, operationFlag);

                        SDKLogger.normalLog(TAG, "operationFlag: 0x" + Integer.toHexString(operationFlag).toUpperCase());

                    } finally {
                        SDKCommandManager.destroyStaticCommand(cmd);
                    }
                }
            }
        }
    }

    /**
     * Requires a loaded singleton. The version number comes from the native side and can be
     * compared with the LICENSE_VERSION constants.
     */
    public static int getLicenseVersion(String licenseNum) throws IllegalStateException {
        if (INSTANCE == null)
            throw new IllegalStateException("Updater was not initialized.");

        return MANAGER.getLicenseVersion(licenseNum);
    }

    /**
     * The native side fills the buffer and returns 0 on success. Any other code becomes an
     * IllegalStateException carrying it, for example "Fail to get activation code. (ret: -5)".
     */
    public static String getActivationCode(String licenseNum) throws IllegalStateException {

        StringBuffer outActivationCode = new StringBuffer();
        if (INSTANCE == null)
            throw new IllegalStateException("Updater was not initialized.");
        int ret = MANAGER.getActivationCode(licenseNum, outActivationCode);
        if (ret != 0)
            throw new IllegalStateException("Fail to get activation code." + " (ret: " + ret + ")");

        return outActivationCode.toString();
    }

    /**
     * Same contract as getActivationCode, but the buffer receives the client id.
     */
    public static String getClientId(String licenseNum) throws IllegalStateException {

        StringBuffer outClientId = new StringBuffer();
        if (INSTANCE == null)
            throw new IllegalStateException("Updater was not initialized.");
        int ret = MANAGER.getClientId(licenseNum, outClientId);
        if (ret != 0)
            throw new IllegalStateException("Fail to get client id." + " (ret: " + ret + ")");

        return outClientId.toString();
    }

    /**
     * Unloads first, so a rejected license leaves no loaded engine behind, then maps the code to
     * an exception. -1011, -1000, -1012 and -23 each give an IllegalArgumentException with its own
     * message, and -401 gives PatchRequiredException. Every other code gives an IOException that
     * names it.
     */
    public static void handleInvalidLicense(int ret) throws PatchRequiredException, IOException {
        INSTANCE.unload();
        INSTANCE = null;

        if (ret == -1011) {
            throw new IllegalArgumentException("Invalid license number.");
        } else if(ret == -1000){
            throw new IllegalArgumentException("Invalid license number or package name.");
        }else if( ret == -1012 ){
            throw new IllegalArgumentException("Invalid code.prod file.");
        }
        else if( ret == -23 )
        {
            throw new IllegalArgumentException("Invalid code.prod file : this pkgName is not found");
        }
        else if (ret == -401)
        {
            throw new PatchRequiredException("Invalid code.prod version. Updater Patch required.");
        }
        else {
            throw new IOException("Failed checkLicenseValidity(error: " + ret + ").");
        }
    }

    /**
     * Valid only from state 65792 or from a state that isLoadable accepts. It sets 66048 while
     * loading and 513 once the library is loaded, initialized and given the Android id. Load and
     * init failures revert the state and return -300, except a -401 load result, which throws
     * PatchRequiredException. Any throwable triggers a best-effort unload and a state revert
     * before being rethrown. Returns 0 on success.
     */
    public int load() throws IllegalStateException, PatchRequiredException {

        int ret;
        int oldState = getDefaultState();

        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(1);
        SDKLogger.normalLog(TAG, "load start.");
        try {
            if (INSTANCE == null)
                throw new IllegalStateException("Updater Context was not initialized.");

            oldState = getState();
            if (oldState != 65792 && !isLoadable())
                throw new IllegalStateException("Updater is not loadable.");
            setState(66048);

            // The library path is the file copyFileFromUnderscore placed, so load depends on the
            // constructor having finished its copy steps.
            ret = MANAGER.loadUpdater(UPDATER_PATH);
            if (ret < 0) {
                revertState(oldState);
                if (ret == -401)
                    throw new PatchRequiredException("Updater Patch required.");
                ret = -300;
            } else {
                // Hands the working root and the device API level to the native updater.
                ret = MANAGER.initUpdater(WORKING_DIR_OF_TELSARIX, Build.VERSION.SDK_INT);
                if (ret < 0) {
                    revertState(oldState);
                    ret = -300;
                } else {
                    // getAndroidId may return null. Any non-zero result here throws and goes
                    // through the catch block's unload and revert.
                    ret = MANAGER.setAndroidId(getAndroidId(context));
                    if (ret != 0) {
                        throw new IllegalStateException( Updater.class.getName() + " Failed to set android id");
                    }

                    // Set before setEngineInfo, because that method calls checkEngineState, which
                    // rejects locked or non-runnable states.
                    setState(513);
                    ret = setEngineInfo();
                    if( ret != 0 ) {
                        throw new IllegalStateException( Updater.class.getName() + " Engine unloaded or Failed to read version");
                    }
                    ret = 0;
                }
            }

            SDKLogger.normalLog(TAG, "load done, result: " + ret);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "load error. " + t.toString());
            try {
                // Errors from this cleanup unload are swallowed, so the throwable rethrown below
                // is the original one.
                unload();
            } catch (Throwable ignore) {
            }
            revertState(oldState);

            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return ret;
    }

    /**
     * Clears the add-on licenses and the last update result first. When isAlreadyUnloaded holds,
     * it only sets state 1025 and drops INSTANCE. Otherwise it sets 66560, waits for a running
     * update task, destroys the work manager and unloads the native updater. Success yields 0 and
     * clears INSTANCE and MANAGER; a negative native result reverts the state and yields -301.
     */
    public int unload() throws IllegalStateException {

        int ret = -1;
        int oldState = getDefaultState();

        SDKCommandLog commandLog = new SDKCommandLog(3, false, 2);
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(2);
        SDKLogger.normalLog(TAG, "unload start.");
        try {
            if (INSTANCE == null)
                throw new IllegalStateException("Updater Context was not initialized.");

            ADDON_LICENSES = null;
            LATEST_UPDATE_RESULT = -1;
            oldState = getState();
            if (isAlreadyUnloaded()) {
                ret = 0;
                setState(1025);
                INSTANCE = null;
                SDKLogger.normalLog(TAG, "already unloaded.");
            } else {
                // While the state is 66560, the authentication work's cancel skips its command
                // log.
                setState(66560);

                UpdateAsyncTask.unlockIfNeedRestoreAll(android.os.Process.myTid());
                // Blocks on the running UpdateAsyncTask's latch before the native library is
                // unloaded. It returns at once when there is no task, no latch, or the count is
                // already zero.
                waitTask(UpdateAsyncTask.getInstance());
                workManager.destroy();

                ret = MANAGER.unloadUpdater();
                if (ret < 0) {
                    revertState(oldState);
                    ret = -301;
                } else {
                    ret = 0;
                    setState(1025);
                    INSTANCE = null;
                    MANAGER = null;
                }

                SDKLogger.normalLog(TAG, "unload done, result: " + ret);
            }

        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "unload error. " + t.toString());
            // The log is nulled after printing the throwable, so the finally block does not also
            // print a done entry for the failed call.
            commandLog.printThrowable(t);
            commandLog = null;
            revertState(oldState);

            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
            if (commandLog != null) {
                commandLog.printDone(ret);
            }
        }

        return ret;
    }

    /**
     * Reads the build counter stored for module 3 by setEngineInfo and asks the MMSV manager for
     * the lowest API level that this build supports.
     */
    public int getMinSupportedAPILevel() throws IllegalStateException {

        int ret = -1;
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(3);
        SDKLogger.normalLog(TAG, "getMinSupportedAPILevel start.");
        try {
            checkEngineState();
            int engineBuildCounter = EngineInfoManager.getBuildCounter(3);
            ret = mmsvManager.getSupportedMinAPILevel(2, engineBuildCounter);
            SDKLogger.normalLog(TAG, "getMinSupportedAPILevel done, api level: " + ret);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "getMinSupportedAPILevel error. " + t.toString());
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return ret;
    }

    /**
     * Mirror of getMinSupportedAPILevel for the highest level. updateForMaxAPILevel compares an
     * SDKContext's value of this kind with the device API level.
     */
    public int getMaxSupportedAPILevel() throws IllegalStateException {

        int ret = -1;
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(4);
        SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel start.");
        try {
            checkEngineState();
            int engineBuildCounter = EngineInfoManager.getBuildCounter(3);
            ret = mmsvManager.getSupportedMaxAPILevel(2, engineBuildCounter);
            SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel done, api level: " + ret);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel error. " + t.toString());
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return ret;
    }

    /**
     * Returns the version map that setEngineInfo stored for module 3, after the same state check
     * as the other getters.
     */
    public Map<String, String> getVersionAll() throws IllegalStateException {

        Map<String, String> ret = null;
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(5);
        try {
            checkEngineState();
            ret = EngineInfoManager.getVersionAll(3);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "getVersionAll error. " + t.toString());
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return ret;
    }

    /**
     * The command log records -400 when the engine reports itself patchable and 0 otherwise, so a
     * patchable engine appears in the log as a non-zero outcome.
     */
    public boolean isEnginePatchable()
    {
        boolean isEnginePatchable = false;

        SDKCommandLog commandLog = new SDKCommandLog(3,false,20);
        commandLog.printStart();
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(20);
        SDKLogger.normalLog(TAG, "isEnginePatchable start.");

        try {
            checkEngineState();
            isEnginePatchable = EngineInfoManager.isEnginePatchable(3);
            SDKLogger.normalLog(TAG, "isEnginePatchable done, " + isEnginePatchable);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "isEnginePatchable error. " + t.toString());
            commandLog.printThrowable(t);
            commandLog = null;
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
            if (commandLog != null)
            {
            if (isEnginePatchable)
                commandLog.printDone(-400);
            else
                commandLog.printDone(0);
            }
        }

        return isEnginePatchable;
    }

    public String getModuleName() { return TAG; }

    public static class UPDATE_SET {
        public static int NONE = 0;
        public static int SES = 1;
        public static int OES = 2;
        public static int NES = 3;
    }

    public static class UPDATE_STEP {
        public static final int AUTHENTICATION = 1;
        public static final int FILE_DOWNLOAD = 2;
        public static final int FILE_CHANGE = 3;
    }

    public String getCommandHistoryPath() {

        return getCommandHistoryPath(getBaseContext());
    }

    public String getCommandHistoryNativePath() {

        return getCommandHistoryNativePath(getBaseContext());
    }

    /**
     * Validates the arguments and engine state, then registers a WorkObject. Its start runs the
     * native authentication, its cancel cancels SUarez, and its done maps the result and calls the
     * callback. The return value is only the registration result; the authentication outcome
     * arrives later through cb. The fake command record opened here lives for the whole
     * asynchronous run and is destroyed by done, or by the finally block when registration fails.
     */
    public int authenticate(AuthElement authElement, final AuthCallback cb)
            throws IllegalArgumentException, IllegalStateException {

        if (authElement == null)
            throw new IllegalArgumentException("Invalid AuthElement");

        if (cb == null)
            throw new IllegalArgumentException("Invalid AuthCallback");

        int ret = -1;
        final int funcID = 10;
        final int moduleID = 3;
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(34);
        final SDKCommandManager.CommandInfo fakeCommand = commandManager.createCommand(10, 2);
        SDKLogger.normalLog(TAG, "Authenticate called.");
        try {
            checkEngineState();

            final AuthElement initialElement = authElement;

            // The WorkObject receives the timeout, license number and profile path from the
            // element. Both boolean flags are true here, whereas the update work passes false for
            // both.
            WorkObject authenDefaultWork = new WorkObject(true, true, authElement.getTimeOutValue(), authElement.getLicenseNum(), authElement.getProfileDirPath()) {

                @Override
                public Result start() {
                    SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(35);

                    Result currentResult = null;
                    // Starting value that the native call fills in place: AUTH_FAILED with 0 and
                    // no profile path.
                    AuthResult authResult = new AuthResult(AUTHENTICATION_RESULT.AUTH_FAILED, 0, null);

                    int authRet = -1;
                    boolean exceptionSent = false;

                    try {
                        SDKCommandLog commandLog = new SDKCommandLog(3, true, 10);
                        commandLog.printStart();

                        SDKLogger.debugLog(TAG, "authentication start.");
                        SDKLogger.normalLog(TAG, initialElement.toString());

                        // The return code and the filled authResult travel together to done as one
                        // Result.
                        authRet = MANAGER.startAuthentication(initialElement, authResult);

                        SDKLogger.debugLog(TAG, "authentication done. ret: " + authRet);
                        commandLog.printDone(authRet);
                        currentResult = new Result(authRet, authResult);

                    } catch (Throwable t) {
                        AHLOHAClient.sendException(moduleID, funcID, t, initialElement.getOriginalRequestorName(20));
                        exceptionSent = true;
                        throw t;
                    } finally {
                        // Only non-zero results that were not already reported as exceptions are
                        // sent. A fatal result sends an unknown-error report with the SUarez code.
                        // An authentication failure is sent once per license and expiry date, and
                        // only when the remaining days are negative and the ignore window has
                        // passed. A network failure is sent once, keyed by a message such as
                        // "H0C7" for HTTP status 0 and curl code 7. Anything else goes straight to
                        // AHLOHAClient.
                        if (!exceptionSent && (authRet != SUAREZ_ERR_OK)) {
                            if (authRet == SUAREZ_ERR_FATAL) {
                                sendSUarezUnknownErr(funcID, authRet, authResult.getSuarezRet());
                            } else if (authRet == AUTHENTICATION_FAIL) {
                                if (!isIgnoreAuthenticationFailLog()) {
                                    if (authResult.getRemainDays() < 0)
                                        sendErrorOnetime(funcID, authRet, initialElement.getLicenseNum(), makeDateStringFromToday(authResult.getRemainDays()));
                                }
                            } else if (authRet == AUTHENTICATION_FAIL_NETWORK_PROBLEM) {
                                sendErrorOnetime(funcID, authRet, "H" + authResult.getHttpStatusCode() + "C" + authResult.getCurlErrorCode(), makeDateStringFromToday(authResult.getRemainDays()));
                            } else {
                                AHLOHAClient.sendError(moduleID, funcID, authRet, initialElement.getOriginalRequestorName(20));
                            }
                        }

                        // A fatal result also queues a background crash-file upload, independent
                        // of which report was sent above.
                        if (authRet == SUAREZ_ERR_FATAL) {
                            sendSuarezCrashFile(funcID, authRet);
                        }
                        commandManager.destroyCommand(currentCommand);
                    }

                    return currentResult;
                }

                // Cancels the native SUarez operation. The command log is created and later
                // printed only when the state read once into oldState is not 66560, so the two
                // checks always agree.
                @Override
                public int cancel() {
                    int ret = -1;
                    SDKCommandLog commandLog = null;
                    int oldState = getState();
                    if (oldState != 66560) {
                        commandLog = new SDKCommandLog(3, true, 11);
                        commandLog.printStart();
                    }

                    SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(11);
                    SDKLogger.debugLog(TAG, "authentication cancel start.");
                    try {

                        ret = MANAGER.cancelSuarez();

                        SDKLogger.debugLog(TAG, "authentication cancel result: " + ret);
                    } finally {
                        commandManager.destroyCommand(currentCommand);
                        if (oldState != 66560) {
                            commandLog.printDone(ret);
                        }
                    }

                    return ret;
                }

                // Maps the work result before calling back. -102 becomes -100, and -4 passes
                // unchanged. When the server-response-period flag is set outside internal apps,
                // the callback gets 0 and a substituted AuthResult with value 100: AUTH_OK for a
                // version 2.0 license, AUTH_NORMAL_LICENSE otherwise. A send-file result first
                // restores the configuration files from the backup.
                @Override
                public void done(Result result) {
                    // The cast value may be null. Only the period-flag branch checks for that
                    // before reading it.
                    AuthResult authResult = (AuthResult) result.resultObject;
                    commandManager.destroyCommand(fakeCommand);

                    if (result.retValue == SUAREZ_ERR_SENDFILE) {
                        backUpSuarezConf(WORKING_DIR_OF_SUAREZ_BU, WORKING_DIR_OF_SUAREZ);
                    }

                    if (result.retValue == AUTHENTICATION_ADDITIONAL_SERVICE_THROW) {
                        cb.done(-100, initialElement, authResult);
                    } else if (result.retValue == -4) {
                        cb.done(result.retValue, initialElement, authResult);
                    } else if (authResult != null && authResult.getServerResponsePeriodFlag() && !mmsvManager.getInteranlAppFlag()) {
                        AuthResult changeResult;
                        if (authResult.getLicenseVer() == LICENSE_VERSION.LICENSE_VER_2_0)
                            changeResult = new AuthResult(GSI_AUTHENTICATION_RESULT.AUTH_OK, 100, initialElement.getProfileDirPath(), authResult.getLicenseVer());
                        else
                            changeResult = new AuthResult(AUTHENTICATION_RESULT.AUTH_NORMAL_LICENSE, 100, initialElement.getProfileDirPath(), authResult.getLicenseVer());
                        cb.done(0, initialElement, changeResult);
                    } else {
                        cb.done(result.retValue, initialElement, authResult);
                    }

                    SDKLogger.normalLog(TAG, "authentication done result: " + result.retValue);
                }
            };

            // Registration returns 0 when the work is accepted. A non-zero code is reported to
            // AHLOHAClient and becomes this method's return value.
            ret = workManager.register(authenDefaultWork);
            if (ret != 0) {
                AHLOHAClient.sendError(moduleID, 8, ret, authElement.getOriginalRequestorName(20));
            }

        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "Authenticate call error. " + t.toString());
            throw t;
        } finally {
            if (ret != 0) {
                commandManager.destroyCommand(fakeCommand);
            }
            commandManager.destroyCommand(currentCommand);
        }

        return ret;
    }

    /**
     * Returns -3 at once when an update is already registered. Otherwise it returns -19 when
     * offline, -1001 when the network type is below the requested option, or the registration
     * result, with -2 mapped to -3. The registered work blocks a worker thread while the singleton
     * UpdateAsyncTask runs; the observer handed to that task refreshes engine info, reports,
     * uploads logs and signals completion. After the busy check, any non-zero return is reported
     * once and closes the fake command record opened here.
     */
    public int update(UpdateElement updateElement, UpdateCallback cb) throws IllegalArgumentException, IllegalStateException {

        if (updateElement == null)
            throw new IllegalArgumentException("Invalid UpdateElement");

        if (cb == null)
            throw new IllegalArgumentException("Invalid UpdateCallback");

        if (updateObject != null) {
            SDKLogger.normalLog(TAG, "update busy.");
            return -3;
        }

        SDKManager.prepareAndReportByPcid(context);

        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(30);
        SDKCommandManager.CommandInfo fakeCommand = commandManager.createCommand(8, 2);
        SDKLogger.normalLog(TAG, "update called.");
        final int funcID = 8;
        final int moduleID = 3;

        int ret = -1;
        boolean exceptionSent = false;
        try {
            checkEngineState();

            int currentNetworkType = SDKUtils.getConnectedNetworkType(updateElement.getContext());
            // The offline and option checks return from inside the try, so the finally block still
            // reports their code and destroys the fake command.
            if (currentNetworkType == NETWORK_NOT_CONNECTED) {
                ret = -19;
                SDKLogger.normalLog(TAG, "network not connected.");
                return ret;
            }
            SDKLogger.normalLog(TAG, "current network : " + currentNetworkType);

            if (!isValidNetworkOption(currentNetworkType, updateElement.getNetworkOpt())) {
                ret = -1001;
                SDKLogger.normalLog(TAG, "failed to get network option.");
                return ret;
            }

            // Unlike the authentication work, this work is created with a zero timeout and both
            // flags false.
            WorkObject updateWork = new WorkObject(false, false, 0) {

                @Override
                public Result start() {

                    SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(31);

                    // The observer's done opens this condition; start blocks on it, so the work
                    // stays active until the task reports done.
                    final ConditionVariable done = new ConditionVariable();
                    SDKLogger.debugLog(TAG, "update start.");

                    // initialize returns false when a task instance already exists. In that case
                    // start returns -3 without running anything.
                    boolean isInit = UpdateAsyncTask.initialize(updateElement, cb, new UpdateTaskObserver() {
                        SDKCommandManager.CommandInfo commandInfo;

                        @Override
                        public void prepare() {
                            int funcId = 32;
                            commandInfo = commandManager.createCommand(funcId);
                        }

                        @Override
                        public int apply(int result) {

                            int applyResult;
                            if (result == 0) {
                                if (tdsManager != null) {
                                    tdsManager.update();
                                }
                                if (mmsvManager != null) {
                                    applyResult = mmsvManager.update();
                                    EngineInfoManager.updateEngineInfo();
                                } else {
                                    applyResult = -11;
                                }
                            } else {
                                applyResult = 0;
                            }

                            return applyResult;
                        }

                        @Override
                        public void report(int result, UpdateResult updateResult) {
                            if (result == -1111) {
                                sendSUarezUnknownErr(funcID, result, updateResult.getSuarezRet());
                                sendSuarezCrashFile(funcID, result);
                            }

                            if (result == (int) AUTHENTICATION_FAIL) {
                                if (!isIgnoreAuthenticationFailLog()) {
                                    if (updateResult.getRemainDays() < 0)
                                        sendErrorOnetime(funcID, result, BASE_LICENSE, makeDateStringFromToday(updateResult.getRemainDays()));
                                }
                            }

                            if (result == (int) AUTHENTICATION_FAIL_NETWORK_PROBLEM) {
                                sendErrorOnetime(funcID, result, "H" + updateResult.getHttpStatusCode() + "C" + updateResult.getCurlErrorCode(), makeDateStringFromToday(updateResult.getRemainDays()));
                            }
                        }

                        @Override
                        public void collect(int result) {
                            sendSuarezLog(funcID, result);
                        }

                        @Override
                        public void done(int result) {
                            LATEST_UPDATE_RESULT = result;

                            if (result == SUAREZ_ERR_SENDFILE) {
                                backUpSuarezConf(WORKING_DIR_OF_SUAREZ_BU, WORKING_DIR_OF_SUAREZ);
                            }

                            SDKLogger.normalLog(TAG, "update done. result: " + result);
                            if (result != 0 && result != 2 && result != SUAREZ_ERR_FATAL && result != AUTHENTICATION_FAIL && result != AUTHENTICATION_FAIL_NETWORK_PROBLEM) {
                                AHLOHAClient.sendError(moduleID, funcID, result, updateElement.getOriginalRequestorName(20));
                            }
                            commandManager.destroyCommand(commandInfo);
                            done.open();

                            // After a successful update, a synchronous root check runs when
                            // RootChecker exists. It runs after done.open, so the blocked start
                            // can already return while the check is in progress.
                            if(result == 0 && RootChecker.getInstance() != null) {
                                RootCheckElement element = new RootCheckElement.Builder(getBaseContext()).setOptions(268435472).build();
                                RootCheckInfo rootCheckInfo = new RootCheckInfo();
                                int ret = RootChecker.getInstance().startCheckSync(element, rootCheckInfo);
                                SDKLogger.normalLog(TAG, "hookiong result check, result: " + ret + " ruleID = " + rootCheckInfo.getRuleID());
                            }
                        }

                    });
                    if (!isInit) {
                        SDKLogger.normalLog(TAG, "UpdateAsyncTask instance already initialized");
                        return new Result(-3);
                    }

                    // The task runs on the shared thread pool with the base license as its
                    // parameter, while this worker thread blocks below.
                    UpdateAsyncTask.getInstance().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, BASE_LICENSE);

                    SDKLogger.normalLog(TAG, "updating...");
                    done.block();

                    commandManager.destroyCommand(currentCommand);
                    return new Result(0);
                }

                @Override
                public int cancel() {
                    getState();
                    // The flag is read once. commandLog exists only when this copy is true, and
                    // every later use checks the same copy.
                    boolean loggable = cmdLogLoggable;
                    SDKCommandLog commandLog = null;
                    if (loggable) {
                        commandLog = new SDKCommandLog(3, true, 9);
                        commandLog.printStart();
                    }

                    SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(9);
                    SDKLogger.normalLog(TAG, "cancel start.");
                    int ret = -1;
                    boolean exceptionSent = false;
                    try {
                        checkEngineState();
                        ret = MANAGER.cancelSuarez();
                        SDKLogger.normalLog(TAG, "cancel result: " + ret);
                        if (ret == 0)
                            updateObject = null;

                        UpdateAsyncTask task = UpdateAsyncTask.getInstance();
                        if (task != null) {
                            CountDownLatch lock = task.getLock();
                            if (lock != null) {
                                SDKLogger.normalLog(TAG, "release lock of " + UpdateAsyncTask.class.getName());
                                lock.countDown();
                            }
                        }
                    } catch (Throwable t) {
                        SDKLogger.normalLog(TAG, "cancel error. " + t.toString());
                        if (loggable) {
                            commandLog.printThrowable(t);
                        }
                        commandLog = null;
                        AHLOHAClient.sendException(moduleID, 9, t, updateElement.getOriginalRequestorName(20));
                        exceptionSent = true;
                        throw t;
                    } finally {
                        if (loggable) {
                            if (commandLog != null) {
                                commandLog.printDone(ret);
                            }
                        }
                        if (!exceptionSent && ret != 0 && ret != -1052)
                            AHLOHAClient.sendError(moduleID, 9, ret, updateElement.getOriginalRequestorName(20));
                        commandManager.destroyCommand(currentCommand);
                    }

                    return ret;
                }

                @Override
                public void done(Result result) {
                    updateObject = null;
                    commandManager.destroyCommand(fakeCommand);

                    if (result.retValue == -102) {
                        cb.onCancel(-1031, new UpdateResult());
                    }
                }
            };

            // A -2 from registration is reported to the caller as -3, the same busy code the
            // updateObject guard returns.
            ret = workManager.register(updateWork);
            if (ret == 0) {
                updateObject = updateWork;
            } else if (ret == -2) {
                ret = -3;
            }

            // Runs after registration whatever its result, starting one authentication per add-on
            // license.
            updateAddOnOperationFlag(updateElement.getContext());

        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "update call error. " + t.toString());
            AHLOHAClient.sendException(moduleID, funcID, t, updateElement.getOriginalRequestorName(20));
            exceptionSent = true;
            throw t;
        } finally {
            if (ret != 0) {
                if (!exceptionSent) {
                    AHLOHAClient.sendError(moduleID, funcID, ret, updateElement.getOriginalRequestorName(20));
                }
                commandManager.destroyCommand(fakeCommand);
            }
            commandManager.destroyCommand(currentCommand);
        }

        return ret;
    }

    /**
     * Authenticates each add-on license asynchronously, with the external working directory as
     * profile and country code 82; the return value of authenticate is ignored. The callback acts
     * only on result 0 or AUTHENTICATION_FAIL. It then fetches the add-on's operation flag and,
     * when that flag is non-zero, enables it while available days are 0 or more and disables it
     * when they are negative.
     */
    private void updateAddOnOperationFlag(final Context context) {
        // The loop runs over this local reference, so a later setAddOnLicense or unload that
        // replaces the field does not change it.
        String[] licenses = ADDON_LICENSES;
        if (licenses == null) {
            return;
        }

        for (final String license : licenses) {
            String profilePath = SDKContext.getWorkingExternalDirectory(context);
            AuthElement.Builder authElementBuilder = new AuthElement.Builder();
            authElementBuilder.setLicenseNum(license).
                    setProfileDirPath(profilePath).
                    setCountryCode(82);
            AuthElement authElement = authElementBuilder.build();

            AuthCallback authCb = new AuthCallback() {
                @Override
                public void done(int result, AuthElement element, AuthResult authResult) {
                    if (!(element == null || authResult == null)) {
                        String licenseNum = element.getLicenseNum();
                        int authVal = authResult.getResult();
                        int rem = authResult.getRemainDays();
                        int availableMalsDate = authResult.getAvailableDays();
                        String profile = authResult.getProfileDirPath();

                        SDKLogger.debugLog(TAG, "[Authentication done: " + result + " ]");
                        SDKLogger.debugLog(TAG, "\u251c AuthResult: " + authVal);
                        SDKLogger.debugLog(TAG, "\u251c RemainDays: " + rem);
                        SDKLogger.debugLog(TAG, "\u251c AvailableDays: " + availableMalsDate);
                        SDKLogger.debugLog(TAG, "\u2514 ProfileDirPath: " + profile);

                        if (result == 0 || result == AUTHENTICATION_FAIL) {

                            SDKLogger.normalLog(TAG, "addon license(" + licenseNum + "): " +
                                    "authentication : ret:" + result + ", authResult:" +
                                    authVal + ", remainDays: " + rem + ", AvailableDays: " +
                                    availableMalsDate);

                            // The callback can run after unload has cleared MANAGER, in which case
                            // it does nothing.
                            if (MANAGER == null)
                                return;

                            int addonFlag = MANAGER.getAddOnOperationFlag(licenseNum);
                            if (addonFlag != 0) {
                                // Example: 0 available days still enables the flag; -1 disables
                                // it.
                                if (availableMalsDate >= 0) {
                                    SDKLogger.normalLog(TAG, "addon license("
                                            + licenseNum + ") enable flag : " +
                                            String.format("0x%08x", addonFlag));

                                    operationManager.enable(context, addonFlag);
                                } else {
                                    SDKLogger.normalLog(TAG, "addon license("
                                            + licenseNum + ") disable flag : " +
                                            String.format("0x%08x", addonFlag));

                                    operationManager.disable(context, addonFlag);

                                }
                            }
                        }
                    }

                }
            };


            authenticate(authElement, authCb);
        }
    }

    /**
     * Unregisters the pending update work. On success, the live configuration files are restored
     * from the backup taken at construction. Returns -1 when no update is registered, otherwise
     * the unregister result.
     */
    public int cancel() throws IllegalStateException {
        WorkObject work = this.updateObject;
        int ret;
        if (work != null) {
            ret = workManager.unregister(work);
            if (ret == 0) {
                SDKLogger.debugLog(TAG, "restore suarez conf");
                backUpSuarezConf(WORKING_DIR_OF_SUAREZ_BU, WORKING_DIR_OF_SUAREZ);
            }
        } else {
            ret = -1;
        }
        return ret;
    }

    public int setDebugOption() {
        int retVal = MANAGER.setDebugOption();
        return retVal;
    }

    /**
     * Reads every engine version from the native side into a sorted map. The map is stored for
     * module 3 together with the MMSV manager's latest build counter for id 2. A negative native
     * result is returned unchanged and nothing is stored; success returns 0.
     */
    @Override
    public int setEngineInfo() {

        int ret = -1;
        TreeMap<String, String> engineVersions = new TreeMap<String, String>();
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(21);
        SDKLogger.normalLog(TAG, "setEngineInfo start.");
        try {
            checkEngineState();
            ret = MANAGER.getVersionAll(engineVersions);
            if (ret < 0) {
                SDKLogger.normalLog(TAG, "setEngineInfo error, result: " + ret);
                return ret;
            }

            EngineInfoManager.setEngineInfo(3, engineVersions,mmsvManager.getLatestBuildCounter(2));
            ret = 0;
            SDKLogger.normalLog(TAG, "setEngineInfo done.");
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "setEngineInfo error. " + t.toString());
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return ret;
    }


    public static String[] getExclusionsFromReports()
    {
        return REPORT_EXCLUSION_DIRS;
    }

    /**
     * Each path helper joins a base directory from SDKContext with this module's subdirectory:
     * MODULE_DIR for command and debug logs, NATIVE_MODULE_DIR for native command logs.
     */
    public static String getCommandHistoryPath(Context context) {
        return getCommnandLogDirectory(context) + File.separator + MODULE_DIR;
    }

    public static String getCommandHistoryNativePath(Context context) {
        return getCommnandLogDirectory(context) + File.separator + NATIVE_MODULE_DIR;
    }

    public static String getDebugLogPath(Context context) { return getDebugLogDirectory(context) + File.separator + MODULE_DIR; }

    /**
     * Builds <external storage>/TelsaRix/SUarez/<package name>/log/, ending with a slash.
     */
    public static String getSuarezLogPathInSdcard(Context context) {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + SDCARD_INTERNAL_PATH_OF_SUAREZ
                + context.getPackageName() + File.separator + SUAREZ_LOG_DIR + "/";
    }

    /**
     * Looks up the updater library's version under the LIB_NAME key of the stored map; Map.get
     * gives null when the key is absent.
     */
    public String getUpdaterVersion() {

        String version = null;
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(7);
        SDKLogger.normalLog(TAG, "getUpdaterVersion start.");
        try {
            checkEngineState();
            version = EngineInfoManager.getVersionAll(3).get(LIB_NAME);
            SDKLogger.normalLog(TAG, "getUpdaterVersion done, result: " + version);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "getUpdaterVersion error. " + t.toString());
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return version;
    }

    /**
     * Same lookup as getUpdaterVersion, keyed by SUAREZ.
     */
    public String getSuarezVersion() {

        String version = null;
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(6);
        SDKLogger.normalLog(TAG, "getSuarezVersion start.");
        try {
            checkEngineState();
            version = EngineInfoManager.getVersionAll(3).get(SUAREZ);
            SDKLogger.normalLog(TAG, "getSuarezVersion done, result: " + version);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "getSuarezVersion error. " + t.toString());
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return version;
    }

    /**
     * Same lookup as getUpdaterVersion, keyed by AMBASS.
     */
    public String getAmbassVersion() {

        String version = null;
        SDKCommandManager.CommandInfo currentCommand = commandManager.createCommand(38);
        SDKLogger.normalLog(TAG, "getAmbasszVersion start.");
        try {
            checkEngineState();
            version = EngineInfoManager.getVersionAll(3).get(AMBASS);
            SDKLogger.normalLog(TAG, "getAmbassVersion done, result: " + version);
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "getAmbassVersion error. " + t.toString());
            throw t;
        } finally {
            commandManager.destroyCommand(currentCommand);
        }

        return version;
    }

    /**
     * Unlike the version getters, this creates no command record.
     */
    public int getProductCode() {
        try {

            checkEngineState();
            int ret = MANAGER.getProductCode();
            SDKLogger.normalLog(TAG, "getProductCode done, " + ret);

            return ret;
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "getProductCode error. " + t.toString());
            throw t;
        }
    }

    /**
     * Sets the flag that the update work's cancel reads for the length of this call, then sets it
     * back to true.
     */
    public int cancel(boolean loggable) {
        this.cmdLogLoggable = loggable;
        int ret = cancel();
        this.cmdLogLoggable = true;
        return ret;
    }

    /**
     * Drops the static references only; it neither unloads the native library nor changes the
     * state.
     */
    public static void destroy() {
        INSTANCE = null;
        MANAGER = null;
    }

    /**
     * Both license checks require a runnable engine. They return the native code unchanged,
     * negative on failure, for setContext to map.
     */
    private int checkLicenseValidity(String licenseNum, String pkgName) {

        checkEngineState();
        return MANAGER.checkLicenseValidity(licenseNum, pkgName);
    }

    private int checkAddOnLicensesValidity(String[] licenseNums, String pkgName)
    {
        checkEngineState();
        return MANAGER.checkAddOnLicensesValidity(licenseNums, pkgName);
    }

    /**
     * Gate used by the engine-facing methods. It throws when there is no singleton, when the
     * context is locked, or when the state is not runnable, and puts the state in hex in the
     * message.
     */
    private void checkEngineState() throws IllegalStateException {

        if (INSTANCE == null)
            throw new IllegalStateException("Updater was not initialized.");

        if (isLocked() || !isRunnable())
            throw new IllegalStateException(
                    "Updater Context is not workRunnable. state: " + Integer.toHexString(getState()));
    }

    /**
     * The operation flag file is named alac inside the working directory; writing and reading use
     * the same path.
     */
    public int writeOperationFlag(Context context, int operationFlag) {
        String path = getWorkingDirectory(context) + File.separator + "alac";
        return MANAGER.writeOperationFlag(operationFlag, path);
    }

    public int readOperationFlag(Context context, StringBuffer buffer) {
        String path = getWorkingDirectory(context) + File.separator + "alac";
        return MANAGER.readOperationFlag(path, buffer);
    }

    /**
     * Reads the platform's secure Android id and prefixes it with 0x unless it already starts that
     * way; for example "abc123" becomes "0xabc123". A null id stays null.
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (androidId == null)
            return null;

        if (!androidId.startsWith("0x"))
            androidId = "0x" + androidId;

        return androidId;
    }

    /**
     * Example: with OPT_WIFI (1), a network type of 0 fails, and update then returns -1001.
     */
    private boolean isValidNetworkOption(int networkType, int networkOpt) {
        return (networkType >= networkOpt);
    }

    /**
     * Extracts a zip asset into destDirName entry by entry. Each entry's canonical path must start
     * with the canonical destination, or a SecurityException aborts the run. Files that already
     * exist with the entry's size are skipped; others are copied, checked against the entry size
     * and stamped with the entry time. Any failure deletes the whole destination directory and
     * rethrows.
     */
    private void setupSuarez(String destDirName, String zipFileName) throws IOException {

        File destDir = new File(destDirName);

        // Both paths are canonical, so the prefix test below compares resolved paths rather than
        // raw entry names.
        String destDirPath = destDir.getCanonicalPath();
        InputStream is = null;
        ZipInputStream zis = null;
        boolean needClear = false;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(zipFileName);
            zis = new ZipInputStream(is);

            byte buffer[] = new byte[1024];
            ZipEntry ze = null;
            // The first format renders the entry time without a zone. The second parses that text
            // back with an explicit zone, which is how the fixed offset is applied.
            SimpleDateFormat googleStyleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat calcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
            long timeStamp = 0;

            while ((ze = zis.getNextEntry()) != null) {

                String filename = destDirPath + File.separator + ze.getName();
                File file = new File(filename);
                String canonicalPath = file.getCanonicalPath();
                if (!canonicalPath.startsWith(destDirPath))
                {
                    throw new SecurityException("zip path traversal vulnerability found!");
                }

                if (ze.isDirectory()) {
                    if (!file.exists() && !file.mkdirs()) {
                        throw new IOException("Failed mkdirs(" + filename + ")");
                    }
                    continue;
                }

                // Entry times are taken as +0900; the raw entry time is kept if that fails.
                long tempTime = ze.getTime();
                timeStamp = tempTime;
                // Example: an entry time that renders as 10:00:00 in the device zone gets " +0900"
                // appended and is parsed as 10:00 at that offset. The stored time therefore shifts
                // by the gap between the device zone and +0900.
                String tempDate = googleStyleDateFormat.format(new Date(tempTime)) + " +0900";
                try {
                    Date date = calcDateFormat.parse(tempDate);
                    timeStamp = date.getTime();

                } catch (ParseException e) {
                }

                // Only the size decides the skip; content and time are not compared.
                if (file.exists() && file.length() == ze.getSize()) {
                    zis.closeEntry();
                    continue;
                }

                // Parent directories are created here for files whose directory entry is absent or
                // comes later in the archive.
                if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                    throw new IOException("Failed mkdirs(" + filename + ")");
                }

                fos = new FileOutputStream(file);

                long totalCopySize = ze.getSize();

                long currentCopySize = 0;
                int copySize = 0;
                while ((copySize = zis.read(buffer)) != -1) {
                    fos.write(buffer, 0, copySize);
                    currentCopySize += copySize;
                }

                // A short copy or a failed time update sets the cleanup flag. The thrown
                // IOException then reaches the catch block, which sets the same flag again.
                if (totalCopySize != currentCopySize) {
                    needClear = true;
                    throw new IOException("Failed to copy file(" + filename + ")");
                }

                if (!file.setLastModified(timeStamp)) {
                    needClear = true;
                    throw new IOException("Failed to set modified time(" + filename + ")");
                }

                zis.closeEntry();

                // The stream is closed and nulled after each entry, so the finally block only
                // closes one left open by a failing entry.
                fos.close();
                fos = null;
            }
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "setupSuarez error. " + t.toString());
            needClear = true;
            throw t;
        } finally {
            if (zis != null)
                try {
                    zis.close();
                } catch (IOException ignore) {
                }

            if (is != null)
                try {
                    is.close();
                } catch (IOException ignore) {
                }

            if (fos != null)
                try {
                    fos.close();
                } catch (IOException ignore) {
                }

            // Deletes destDir itself, the whole SUarez root, not only the failing file.
            if (needClear) {
                if (destDir.exists()) {
                    SDKUtils.delete(destDir);
                }
            }
        }
    }

    /**
     * Each construction empties the command directory, so any command file makeSuarezCrashFile
     * later lists was written after it; the dump directory is only created when missing. mkdir
     * creates a single level, so the parents must already exist. Errors are printed and ignored.
     */
    private void createSuarezCmdAndDumpDir() {

        File file = null;

        try {
            file = new File(WORKING_DIR_OF_SUAREZ_CMD);
            if (file.exists()) {
                SDKUtils.delete(file);
                file.mkdir();
            } else {
                file.mkdir();
            }

            file = new File(WORKING_DIR_OF_SUAREZ_DUMP);
            if (!file.exists()) {
                file.mkdir();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Copies each SUAREZ_CONF_FILES entry from path to destDirName. Missing sources are skipped,
     * as are destinations that already match in size and modification time; each copy receives the
     * source time. It is called with (live, backup) to take the backup and with (backup, live) to
     * restore it. On any exception, all four destination files are deleted, including those copied
     * before the failure, and the exception is printed and swallowed.
     */
    private void backUpSuarezConf(String path, String destDirName) throws IllegalArgumentException {

        String src = path;
        String dest = destDirName;

        InputStream is = null;
        FileOutputStream os = null;
        File dir = null;
        File srcFile = null;
        File destFile = null;
        boolean needClear = false;

        try {
            byte[] buf = new byte[1024];

            dir = new File(dest);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Failed mkdirs(" + dest + ")");
            }

            for (String s : SUAREZ_CONF_FILES) {
                String srcPath = src + File.separator + s;
                String destPath = dest + File.separator + s;
                srcFile = new File(srcPath);
                destFile = new File(destPath);

                if (!srcFile.exists())
                    continue;

                long srcSize = srcFile.length();
                long destSize = destFile.length();
                long srcTime = srcFile.lastModified();
                long destTime = destFile.lastModified();

                // Example: a 120-byte source with time T is skipped only when the destination
                // exists with 120 bytes and time T; any difference triggers a fresh copy.
                if (destFile.exists() && srcSize == destSize && srcTime == destTime) {
                    continue;
                }

                if (!destFile.getParentFile().exists() && !destFile.getParentFile().mkdirs()) {
                    throw new IOException("Failed mkdirs(" + destPath + ")");
                }

                is = new FileInputStream(srcFile);
                os = new FileOutputStream(destFile);

                int copySize = 0;
                long currentCopySize = 0;
                while ((copySize = is.read(buf)) != -1) {
                    os.write(buf, 0, copySize);
                    currentCopySize += copySize;
                }

                if (srcSize != currentCopySize) {
                    needClear = true;
                    throw new IOException("Failed to copy file(" + destPath + ")");
                }

                if (!destFile.setLastModified(srcTime)) {
                    needClear = true;
                    throw new IOException("Failed to set modified time(" + destPath + ")");
                }

                // Both streams are closed and nulled after each file, so the finally block only
                // closes those of a file that failed mid-copy.
                SDKUtils.close(is);
                is = null;

                SDKUtils.close(os);
                os = null;
            }

        } catch (Exception e) {

            e.printStackTrace();
            needClear = true;
            return;
        } finally {
            SDKUtils.close(is);
            SDKUtils.close(os);

            if (needClear) {
                for (String s : SUAREZ_CONF_FILES) {
                    String destPath = dest + File.separator + s;
                    destFile = new File(destPath);
                    if (destFile.exists()) {
                        SDKUtils.delete(destFile);
                    }
                }
            }
        }
    }

    /**
     * Copies the underscore library to the real library path unless the target already has the
     * same modification time and length. The target gets the source's time, so the next
     * construction skips the copy. On any IOException, including a missing source, an existing
     * target is deleted and the exception rethrown.
     */
    private void copyFileFromUnderscore(File from, File to) throws IOException {
        InputStream is = null;
        FileOutputStream os = null;

        boolean needClear = false;
        try {
            if (!from.exists()) {
                throw new IOException("Underscore file is not exists");
            }

            long time = from.lastModified();

            if (to.exists() && to.lastModified() == time && to.length() == from.length())
                return;

            is = new FileInputStream(from);
            os = new FileOutputStream(to);

            if(!SDKUtils.copyStream(is, os))
                throw new IOException("Failed to copy file");

            if (!to.setLastModified(time))
                throw new IOException("Failed to set modified time");
        } catch (IOException e) {
            needClear = true;
            throw e;
        } finally {
            if (is != null) is.close();
            if (os != null) os.close();

            if (needClear) {
                if (to.exists())
                    SDKUtils.delete(to);
            }
        }
    }

    /**
     * Copies the code.prod asset into the engine working directory. An IllegalArgumentException
     * from the copy becomes an IOException, which the constructor propagates.
     */
    private void copyCodeProd() throws IOException {
        String dest = context.getFilesDir() + WORKING_DIR_OF_ENGINE + CODE_PROD_NAME;
        try {
            SDKUtils.copyFromAsset(context, ASSET_INTERNAL_PATH_OF_CODE_PROD, dest, 0);
        } catch (IllegalArgumentException ilg) {
            throw new IOException("code.prod file copy failed");
        }
    }

    /**
     * Blocks the calling thread until the task's latch reaches zero. It returns at once for a null
     * task, a null latch or a count already at zero. An interrupt or other error is printed, and
     * the method returns without waiting further.
     */
    public void waitTask(PrePendingTask task) {

        if (task == null) {
            return;
        }

        CountDownLatch lock = task.getLock();
        if (lock != null && lock.getCount() != 0) {
            try {
                lock.await();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Runs on a PendingTaskThread. It first builds the crash file and stops on any non-zero
     * result. It then uploads the file only when MMSV allows crash uploads and fewer than five
     * were attempted in this process. Returns whatever task.execute returns.
     */
    private int sendSuarezCrashFile(final int funcID, final int errID) {
        PendingTaskThread task = new PendingTaskThread();

        int ret = task.execute(null, new PendingTaskThread.TaskRunnable() {

            @Override
            public int execute() {

                int result = makeSuarezCrashFile(funcID, errID);
                if (result != 0)
                    return result;

                if (mmsvManager.getSuarezCrashSendAvailability() && SUAREZ_CRASH_FILE_SEND_NUM < 5) {
                    ++SUAREZ_CRASH_FILE_SEND_NUM;
                    result = suarezCrashClient.sendSuarezCrashFile();
                }

                return result;
            }

            @Override
            public void done(int result) {
            }
        }, null);

        return ret;
    }

    /**
     * Also runs on a PendingTaskThread, gated by the MMSV log-send flag and the five-upload cap;
     * -1 is returned when the gate is closed. It waits five seconds and reads the whole log file.
     * For a send-file error, it appends the decrypted and re-encoded client configuration after
     * the log bytes, then uploads under makeLogFileName's name. Returns -251 for an unreadable log
     * and -1 when the configuration or the name cannot be produced.
     */
    private int sendSuarezLog(final int funcID, final int errID) {
        PendingTaskThread task = new PendingTaskThread();

        int ret = task.execute(null, new PendingTaskThread.TaskRunnable() {

            @Override
            public int execute() {

                int result = -1;

                if (mmsvManager.getSuarezLogSendFlag() &&
                        SUAREZ_LOG_FILE_SEND_NUM < MAX_SUAREZ_FILE_SEND_NUM) {
                    ++SUAREZ_LOG_FILE_SEND_NUM;
                    byte[] out = null;

                    try {
                        Thread.sleep(5000);
                    } catch (Exception e) {

                    }

                    String filePath = WORKING_DIR_OF_SUAREZ_LOG + File.separator + SUAREZ_LOG_FILE_NAME;
                    out = readSuarezLogFile(filePath);
                    if (out == null)
                        return -251;

                    if (errID == SUAREZ_ERR_SENDFILE) {
                        int offset = 0;
                        String path = WORKING_DIR_OF_SUAREZ + File.separator + SUAREZ_CONF_DIR + File.separator + SUAREZ_CONF_CLIENT_NAME;
                        byte[] crPullConf = MANAGER.decryptSuarezConfClient(path);

                        if (crPullConf == null) {
                            return -1;
                        }

                        crPullConf = encryptSuarezConfClient(crPullConf);
                        if (crPullConf == null) {
                            return -1;
                        }

                        // The upload puts the log bytes first and the encoded configuration after
                        // them. For example, a 300-byte log and a 40-byte configuration give 340
                        // bytes, with the configuration starting at offset 300.
                        byte[] logFileAndCr = new byte[out.length + crPullConf.length];
                        System.arraycopy(out, offset, logFileAndCr, offset, out.length);
                        System.arraycopy(crPullConf, offset, logFileAndCr, offset + out.length, crPullConf.length);

                        out = logFileAndCr;
                    }

                    String fileName = makeLogFileName(funcID, errID);

                    if (fileName != null) {
                        result = suarezLogClient.sendSuarezLog(out, fileName);
                        return result;
                    }

                    result = -1;
                }

                return result;
            }

            @Override
            public void done(int result) {
            }
        }, null);

        return ret;
    }

    /**
     * Encodes the client configuration for the log upload. The first 4 bytes hold the
     * length of the source, followed by the source XOR-ed with a rolling key.
     */
    private byte[] encryptSuarezConfClient(byte[] src) {
        int len = src.length;
        int encodedLen = src.length + 4;

        try {

            byte[] encodedLenBuf = new byte[encodedLen];
            byte[] srcLength = SDKUtils.intToByteArray(len);

            System.arraycopy(srcLength, 0, encodedLenBuf, 0, 4);
            // Worked example: the key starts at 1252, so the first byte is XOR-ed with 1252 >> 8 =
            // 4, and a source byte 65 becomes 69. The key then becomes (69 + 1252) * 52845 + 22719
            // = 69830964, still below 2^32. The second byte is XOR-ed with the low byte of
            // 69830964 >> 8 = 272777, which is 137.
            long key = 1252;
            for (int i = 0; i < len; i++) {

                byte encoded = (byte) ((src[i]) ^ (key >> 8));

                encodedLenBuf[i + 4] = encoded;
                // Each key step feeds on the encoded output byte. The mask keeps the key within 32
                // unsigned bits before the next shift.
                key = ((encoded & 0xFF) + key) * 52845L + 22719L;
                key = key & 0xFFFFFFFFL;
            }
            return encodedLenBuf;

        } catch (Exception e) {
            return null;

        }

    }

    /**
     * Returns the whole file as one array. It returns null when the file is missing, empty or
     * unreadable, or when the summed read counts differ from its length.
     */
    private byte[] readSuarezLogFile(String filePath) {
        File file = new File(filePath);
        FileInputStream fis = null;

        long fileLen = 0;
        int readCnt = 0;
        byte[] logData = null;

        try {
            if (!file.exists())
                return null;

            fileLen = file.length();
            if (fileLen <= 0)
                return null;

            logData = new byte[(int) fileLen];

            fis = new FileInputStream(file);
            while (true) {
                int res = fis.read(logData);
                if (res == -1)
                    break;

                readCnt += res;
            }

            if (readCnt != fileLen)
                return null;
            return logData;

        } catch (Exception e) {
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Packs a report code: the fault-type byte in bits 24 to 31, the low byte of funcID in bits 16
     * to 23, and the low 16 bits of errID below them. For funcID 8 and errID -1105, the lower
     * three bytes are 0x08FBAF. The name is the code, the Android id minus its first two
     * characters and the current milliseconds, joined by underscores; it is null when no Android
     * id is stored.
     */
    private String makeLogFileName(int funcID, int errID) {
        int code;

        code = 0;
        code |= (AHLOHAReport.FAULT_TYPE.ERROR | 3) << 24;
        code |= (funcID & 0xff) << 16;
        code |= (errID & 0xffff);

        String androidId = MetadataManager.getString(MetadataManager.ID.METADATA_ID_ANDROID_ID);
        if (null == androidId)
            return null;

        return String.format(Locale.US, "%d_%s_%d", code, androidId.substring(2), System.currentTimeMillis());
    }

    /**
     * Get the SUarez crash info, and make the crash file.
     *
     * @param errID the error
     * @return if error, -1, else the result of the crash file creation.
     */
    private int makeSuarezCrashFile(int funcID, int errID) {
        File file = null;
        int code;
        String androidId;
        int pid;
        int tid;
        long time;
        boolean cmdCheck = false;
        file = new File(WORKING_DIR_OF_SUAREZ_CMD);
        if (!file.exists() && !file.isDirectory()) {
            file.delete();
            return -1;
        }

        // Exactly one command file must be present. Any other count deletes all of them and gives
        // up, so an ambiguous set of commands never produces a dump.
        File files[] = file.listFiles(SDKCommandManager.COMMAND_NAME_FILTER);
        // listFiles returns null when the path cannot be listed as a directory, which is treated
        // as failure.
        if (files == null)
            return -1;

        if (files.length != 1) {

            for (File f : files) {
                SDKUtils.delete(f);

            }
            return -1;
        }

        code = 0;
        code |= (AHLOHAReport.FAULT_TYPE.ERROR | 3) << 24;
        code |= (funcID & 0xff) << 16;
        code |= (errID & 0xffff);

        androidId = MetadataManager.getString(MetadataManager.ID.METADATA_ID_ANDROID_ID);
        if (androidId == null)
            return -1;

        // The command file records the process, thread and request time of the command. It is
        // deleted before the logcat scan, so each file is used at most once.
        SDKCommandManager.CommandInfo ci = SDKCommandManager.getCommandInfo(files[0]);
        if (ci == null)
            return -1;

        pid = ci.processID;
        tid = ci.threadID;
        time = ci.requestTime;

        files[0].delete();

        cmdCheck = matchLogCatCrashInfo(pid, tid);

        // A dump is written only when logcat shows a fatal signal from that same process and
        // thread. It uses the same code layout as makeLogFileName and the command's request time.
        if (cmdCheck) {
            return makeCrashFile(WORKING_DIR_OF_SUAREZ_DUMP, code, androidId, time);
        }

        return -1;
    }

    /**
     * Dumps the fatal-priority logcat buffer in threadtime format and looks for a "Fatal signal"
     * line whose process and thread ids equal pid and tid. A zero pid or tid returns false before
     * logcat starts, and any exception also yields false.
     */
    private boolean matchLogCatCrashInfo(int pid, int tid) {
        // Matches lines shaped "MM-DD hh:mm:ss.mmm  <pid>  <tid> ... Fatal signal ..."; groups 1
        // and 2 capture the two ids in that order.
        final String cmdPattern = "\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+(\\d+)\\s+(\\d+).*Fatal signal.*";
        String line = null;

        java.lang.Process logCat = null;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        Matcher matcher = null;

        try {
            Pattern pattern = Pattern.compile(cmdPattern);

            if ((pid == 0) || (tid == 0)) {
                return false;
            }

            String cmd = "logcat -v threadtime -d *:F";
            logCat = Runtime.getRuntime().exec(cmd);
            is = logCat.getInputStream();
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);

            while ((line = br.readLine()) != null) {

                matcher = pattern.matcher(line);

                if (matcher.matches()) {
                    int pidFromLog = Integer.parseInt(matcher.group(1));
                    int tidFromLog = Integer.parseInt(matcher.group(2));

                    if ((pidFromLog == pid) && (tidFromLog == tid)) {

                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        } finally {
            SDKUtils.close(is);
            SDKUtils.close(isr);
            SDKUtils.close(br);
        }
    }

    /**
     * Clears the dump directory and writes the fatal logcat entries since the given time into it.
     *
     * @return 0 on success, -1 on error, -15 on invalid arguments.
     */
    private int makeCrashFile(String destDirName, int code, String androidId, long time) {
        String destDir = destDirName;
        int errCode = code;

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-ddHH:mm:ss.SSS", Locale.US);

        String date = null;

        // Returns -15 when the directory or the Android id is null, or when the code or the time
        // is zero.
        if ((destDir == null) || (errCode == 0) || (androidId == null) || (time == 0)) {
            return -15;
        }
        File dirFile = null;
        try {

            dirFile = new File(destDir);
            if (!dirFile.exists() && !dirFile.isDirectory()) {
                dirFile.delete();
                return -1;
            }

            File files[] = dirFile.listFiles();
            if ((files != null) && (files.length != 0)) {
                for (File f : files) {
                    SDKUtils.delete(f);
                }
            }
            // The command's request time, as month, day and time, is passed to logcat -t so that
            // the dump starts from that moment.
            date = dateFormat.format(new Date(time));

            // destDir is WORKING_DIR_OF_SUAREZ_DUMP, which ends with a separator, so the command
            // appends the file name directly.
            String fileName = String.format(Locale.US, "%d_%s_%d", code, androidId.substring(2), time);
            String cmd = String.format(Locale.US, "logcat -f %s%s -t %s *:F", destDir, fileName, date);

            java.lang.Process process = Runtime.getRuntime().exec(cmd);
            // Waits for logcat to exit before returning 0; the exit code itself is not checked.
            process.waitFor();

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Shifts today by elapsedDate days and formats the result as yyyyMMdd; a remaining-days value
     * of -3 yields the date three days ago. Returns null if formatting fails. The result serves as
     * the expiry key of one-time reports.
     */
    private String makeDateStringFromToday(int elapsedDate) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, elapsedDate);
            String date = dateFormat.format(calendar.getTime());

            return date;
        } catch (Throwable t) {
            SDKLogger.normalLog(TAG, "makeDateStringFromToday fail : " + t.getMessage());
            return null;
        }
    }

    public static void setAddOnLicense(String[] licenses)
    {
        ADDON_LICENSES = licenses;
    }

    public static int getLastestUpdateResult()
    {
        return LATEST_UPDATE_RESULT;
    }

    /**
     * Reports a fatal SUarez result for module 3, with the engine's own code in the message; a
     * suarezRet of -7 gives "SZ-7".
     */
    public static void sendSUarezUnknownErr(int funcID, int errID, int suarezRet) {
        AHLOHAReport.Builder builder = new AHLOHAReport.Builder();
        builder.setFaultType(AHLOHAReport.FAULT_TYPE.ERROR);
        builder.setModuleID(3);
        builder.setFuncID(funcID);
        builder.setErrID(errID);
        String errMsg = "SZ" + suarezRet;
        builder.setErrMsg(errMsg);
        AHLOHAClient.sendAHLOHAReport(builder.build());
    }

    /**
     * Same report as sendSUarezUnknownErr, with an "AMB" prefix on the engine code.
     */
    public static void sendAmbassErr(int funcID, int errID, int ambassRet) {
        AHLOHAReport.Builder builder = new AHLOHAReport.Builder();
        builder.setFaultType(AHLOHAReport.FAULT_TYPE.ERROR);
        builder.setModuleID(3);
        builder.setFuncID(funcID);
        builder.setErrID(errID);
        String errMsg = "AMB" + ambassRet;
        builder.setErrMsg(errMsg);
        AHLOHAClient.sendAHLOHAReport(builder.build());
    }

    /**
     * Sends the report only when ERROR_HISTORY_DIR_PATH holds no error-code file yet for its code,
     * message and expiry date, and only after such a file has been created. A repeat with the same
     * three values is dropped, while a new expiry date sends again.
     */
    public static void sendErrorOnetime(int funcID, int errID, String errMsg, String expiredDate) {
        AHLOHAReport.Builder builder = new AHLOHAReport.Builder();
        builder.setFaultType(AHLOHAReport.FAULT_TYPE.ERROR);
        builder.setModuleID(3);
        builder.setFuncID(funcID);
        builder.setErrID(errID);
        builder.setErrMsg(errMsg);

        AHLOHAReport report = builder.build();
        if (!AHLOHAClient.existsErrCodeFile(ERROR_HISTORY_DIR_PATH, report.getErrCode(), errMsg, expiredDate)) {
            if (AHLOHAClient.createErrCodeFile(ERROR_HISTORY_DIR_PATH, report.getErrCode(), errMsg, expiredDate)) {
                AHLOHAClient.sendAHLOHAReport(report);
            }
        }
    }

    /**
     * Keeps the first thread id it records. Later calls are ignored until updateForMaxAPILevel's
     * finally block resets the field to -1.
     */
    private synchronized void setUpdateCallTid(int tid)
    {
        if (updateCallTid != -1)
            return;
        updateCallTid = tid;
    }

    /**
     * True while the MMSV ignore date has not expired, which suppresses the one-time
     * authentication-failure reports. An IllegalArgumentException from the date check counts as
     * not ignoring.
     */
    private boolean isIgnoreAuthenticationFailLog()
    {
        boolean ret = false;

        try {
            String date = mmsvManager.getAhlohaAuthenticationLogIgnoreDate();
            ret = !(mmsvManager.isExpired(date));
        } catch (IllegalArgumentException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Makes sure an update has run before comparing a supported API level with the device. With no
     * task running, it starts an update with no-op callbacks, accepts 0 or the busy -3, and
     * records the caller's tid when it started the update. It then waits on the task and returns 0
     * only when the last result is 0 or 2 and sdkContext's maximum API level covers the device
     * SDK; otherwise it returns -28. Only the thread that started the update gets -3017 passed
     * through, and any exception gives -28.
     */
    public int updateForMaxAPILevel(int countryCode, final SDKContext sdkContext, int tid) {
        try {
            UpdateAsyncTask task = UpdateAsyncTask.getInstance();
            if (task == null) {
                int ret = update(new UpdateElement.Builder(context).setCountryCode(countryCode).setNetworkOpt(NETWORK_OPTION.OPT_MOBILE_OR_WIFI).setStableEngineUpdate(true).build(), new UpdateCallback() {
                    @Override
                    public void onUpdateProgress(int step, int currentFileSize, int fileSize, int currentPercent, int tryNum, int type) {
                    }

                    @Override
                    public void onComplete(int result,UpdateResult info) {
                    }

                    @Override
                    public void onError(int result, UpdateResult updateResult) {
                    }

                    @Override
                    public void onCancel(int result, UpdateResult info) {
                    }
                });
                if (ret != 0 && ret != -3)
                    return -28;
                if (ret == 0)
                    setUpdateCallTid(tid);
                // After this pause the task is fetched again. If the work has not created it by
                // then, the method returns -28.
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {

                }
                task = UpdateAsyncTask.getInstance();
                if (task == null)
                    return -28;
            }
            // LATEST_UPDATE_RESULT is read only after this wait on the task's latch returns.
            waitTask(task);

            int latestResult = LATEST_UPDATE_RESULT;
            if ((latestResult == 0) || (latestResult == 2)) {
                if (sdkContext.getMaxSupportedAPILevel() >= Build.VERSION.SDK_INT)
                    return 0;
                else
                    return -28;

            } else {
                if (tid == updateCallTid) {
                    if (latestResult == -3017) {
                        return -3017;
                    }
                    return -28;
                }
                else
                    return -28;
            }

        } catch (Exception e) {
            return -28;
        } finally {
            // Only the thread whose tid was recorded clears it, so a concurrent caller's exit
            // leaves the owner's record in place.
            if (tid == updateCallTid)
                updateCallTid = -1;
        }
    }
}
