/*
 * Exposes a native malware-scanning engine as a process-wide singleton: setContext builds it once,
 * getInstance returns it. Building it prepares the engine library and rule files, verifies them
 * and calls load, and the inherited SDK state moves through fixed values that checkEngineState
 * checks before each operation. Scans, cancels and file sending run on PendingTaskThread or
 * ListScanAsyncTask and report back through callbacks or TaskObserver.done. A bit field, state,
 * changed only by synchronized helpers, records running list-scan, cancel, send and stop tasks,
 * and each public call opens a command record that it closes in finally.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.telsarix.enginesdk.atsc.ATSCPolicy;
import com.telsarix.enginesdk.atsc.PolicyCallback;
import com.telsarix.enginesdk.av.EngineManagerWrapper;
import com.telsarix.enginesdk.av.ListScanAsyncTask;
import com.telsarix.enginesdk.av.ListScanCallback;
import com.telsarix.enginesdk.av.ListScanElement;
import com.telsarix.enginesdk.av.ListScanResult;
import com.telsarix.enginesdk.av.ListScanTaskObserver;
import com.telsarix.enginesdk.av.MalwareInfo;
import com.telsarix.enginesdk.av.ScanResultLogger;
import com.telsarix.enginesdk.av.SendingFileProperties;
import com.telsarix.enginesdk.av.SingleScanCallback;
import com.telsarix.enginesdk.av.SingleScanElement;
import com.telsarix.enginesdk.exception.PatchRequiredException;
import com.telsarix.enginesdk.scoped_storage.StorageAccessManager;
import com.telsarix.enginesdk.store_info.StoreInfoCollector;
import com.telsarix.enginesdk.store_info.StoreInfoScanner;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Malware Detection Engine Context
// This Class provides interfaces to access V3 Malware Detection Engine.
// setContext() loads libavengine.so & the v3d rule files, after that the scan operations can be used.
// Scan operations run asynchronously, the result of each scan is delivered through its callback.
// List scan, cancel of list scan, sending files and stopping file sending are tracked as task states (TASK_STATE).

public class AntiVirus extends com.telsarix.enginesdk.SDKContext {

    /**
     * Plain int codes rather than an enum, so callers compare them with ==; NONE is 0 and the
     * categories run from 1 to 8.
     */
    public static class MALWARE_TYPE {
        public static final int NONE = 0;
        public static final int VIRUS = 1;
        public static final int SPYWARE = 2;
        public static final int ADWARE = 3;
        public static final int PUP = 4;
        public static final int TROJAN = 5;
        public static final int WORM = 6;
        public static final int APPCARE = 7;
        public static final int UNKNOWN_HARMFUL = 8;
    }

    public static class DETECTED_SCOPE {
        public static final int NONE = 0;
        public static final int MALWARE = 1;
        public static final int PUA = 2;
    }

    /**
     * ALL is the same value as PUA (3), so any scope above MALWARE_ONLY (1) counts as a PUA
     * request, which both scan methods reject unless operation 1 is allowed.
     */
    public static class SCAN_SCOPE {
        public static final int MALWARE_ONLY = 1;
        public static final int PUA = 3;
        public static final int ALL = PUA;
    }

    /**
     * Each value is a separate bit so several can be held in the state field at once; STANDBY is
     * 0, meaning no bit is set. For example LIST_SCAN plus CANCEL_LIST_SCAN gives 0x0003.
     */
    public static class TASK_STATE {
        public static final int STANDBY = 0x0000;
        public static final int LIST_SCAN = 0x0001;
        public static final int CANCEL_LIST_SCAN = 0x0002;
        public static final int SEND_FILES = 0x0004;
        public static final int STOP_SEND_FILES = 0x0008;
    }

    public static class TARGET_APPLICATION_SCOPE {
        public static final int NONE = 0;
        public static final int THIRD_PARTY_ONLY = 1;
        public static final int ALL = 2;
    }

    /**
     * Both scan methods branch on these values; a list scan may rewrite TARGET_PATH to TARGET_NONE
     * when storage permission is missing, and shoudUseUriType treats TARGET_NONE under scoped
     * storage like a URI target.
     */
    public static class TARGET_TYPE {
        public static final int TARGET_NONE = 0;
        public static final int TARGET_PATH = 1;
        public static final int TARGET_URI = 2;
    }

    public static class SCANNER_TYPE {
        public static final int SIGNATURE_SCANNER = 0;
        public static final int IRIS_SCANNER = 1;
        public static final int CLOUD_SCANNER = 2;
    }

    public static class FILE_TYPE {
        public static final int FILE_TYPE_ERROR = 0;
        public static final int FILE_TYPE_APK = 1;
        public static final int FILE_TYPE_DEX = 2;
        public static final int GENERAL = 3;
    }

    public static class SCAN_RESULT_TYPE {
        public static final int NOT_AVAILABLE = -1;
        public static final int UNKNOWN = 0;
        public static final int BLACK = 1;
        public static final int WHITE = 2;
    }

    public static class CLOUD_SCAN_TYPE {
        public static final int NONE = 0;
        public static final int WIFI_ONLY = 1;
        public static final int WIFI_OR_CELLULAR_NETWORK = 2;
    }

    public static class NETWORK_TYPE {
        public static final int TYPE_OTHERS = -1;
        public static final int TYPE_MOBILE = 0;
        public static final int TYPE_WIFI = 1;
    }

    public static class FILE_UPLOAD_FILE_TYPE {
        public static final int TYPE_APK = 0;
        public static final int TYPE_AAPK = 1;
    }

    public static class STORAGE_MODE {
        public static final int LEGACY_STORAGE = 0;
        public static final int SCOPED_STORAGE = 1;
    }

    public static class MDTI_SCAN_TYPE {
        public static final int MDTI_SCAN_OFF = 0;
        public static final int MDTI_SCAN_ON = 1;
        public static final int MDTI_ONLY = 2;
        public static final int MDTI_REPORT_ON = 256;
    }

    /**
     * Values returned by getMdtiAllowedOption: the list scan switches on all three, and the single
     * scan refuses to run when the result is MDTI_OP_ONLY.
     */
    public static final int MDTI_OP_OFF = 0x0000;
    public static final int MDTI_OP_ON = 0x0001;
    public static final int MDTI_OP_ONLY = 0x0002;

    /**
     * LIB_NAME is the file name the engine library gets in the working directory and ENGINE_PATH
     * is built from it; PACKED_LIB_NAME is the per-ABI asset name that the constructor maps to it.
     */
    public static final String LIB_NAME = "libavengine.so";
    public static final String PACKED_LIB_NAME = "libavengine";
    public static final String RULE_SIG_FILE_NAME = "v3mobiled.v3d";
    public static final String RULE_SIG_FILE_NAME2 = "v3mobiled2.v3d";
    public static final String RULE_NAME_FILE_NAME = "v3mobilen.v3d";
    public static final String RULE_MDTI_FILE_NAME = "mdti.mtd";
    public static final String MODULE_DIR = "av";
    public static final String NATIVE_MODULE_DIR = "avn";
    public static final String TAG = "AV";

    /**
     * Returned as is by getExclusionsFromReports.
     */
    public static final String[] REPORT_EXCLUSION_DIRS = {
            "unzip"
            ,"caches"
            ,"shadow"
    };

    /**
     * The three rule files that writeRuleHash hashes one by one; the MDTI rule file is prepared by
     * the constructor but is not in this list.
     */
    public static final String[] REPORT_EXCLUSION_FILES = {
            RULE_SIG_FILE_NAME
            ,RULE_SIG_FILE_NAME2
            ,RULE_NAME_FILE_NAME
    };

    /**
     * File names under the AV module directory; getScanResultLogPath and getMdtiScanResultLogPath
     * append the first two, and createFileHashInfo writes the hash log into the debug log
     * directory.
     */
    public static final String FILE_RESULT_LOG = "malware.log";
    public static final String MDTI_FILE_RESULT_LOG = "mdti.log";
    public static final String FILE_HASH_LOG = "hash.log";

    /**
     * Volatile so that the unsynchronized first check in setContext sees a fully published
     * context; destroy and unload set it back to null, after which checkEngineState throws for
     * every operation.
     */
    public static volatile AntiVirus ANTIVIRUS_CONTEXT = null;
    /**
     * Replaced by the constructor and cleared by destroy; SingleScanRunnable checks it for null
     * before scanning, returning -17 if it is gone.
     */
    public static volatile EngineManagerWrapper ENGINE_MANAGER = null;
    /**
     * Shared by all instances; each isAllowedOperation(n) check below gates one optional feature,
     * and a false result turns the request into UnsupportedOperationException or an error code.
     */
    public static SDKOperationManager operationManager = SDKOperationManager.getInstance();
    /**
     * Absolute path of the engine library in the working directory, handed to loadEngine by load.
     */
    public final String ENGINE_PATH;

    /**
     * Directory, ending in a separator, that holds at most one file whose all-digit name is the
     * time in milliseconds of the last threat-permission send.
     */
    public final String TP_SEND_TIME_PATH;
    public final static String TP_SEND_DIR_NAME =  "threatpermission";
    public PendingTaskThread pendingTaskThread;
    public SDKCommandManager commandManager;
    public MMSVManager mmsvManager;
    public StoreInfoCollector storeInfoCollector;
    public StoreInfoScanner storeInfoScanner;
    public ATSCPolicyManager atscPolicyManager;
    public ThreatPermissionClient threatPermissionClient;

    /**
     * Written by the scan overloads that take a country code and read by the following scan
     * through checkSupportedAPILevel and by checkMaxAPILevel; -1 until a caller supplies one.
     */
    public int countryCode = -1;
    /**
     * Guards permissionDeniedUris, which the URI list scan rebuilds and getPermissionDeniedUris
     * copies out from another thread.
     */
    public final Object uriPermLock = new Object();
    public ArrayList<Uri> permissionDeniedUris;

    /**
     * Task bit field from TASK_STATE, separate from the inherited SDK state; only hasTaskState,
     * setTaskState and releaseTaskState change it, all synchronized on this instance.
     */
    public int state = TASK_STATE.STANDBY;

    /**
     * Set while a send task runs, so stopSendingFiles can pass it to PendingTaskThread; the send
     * task's done counts down its lock and clears it.
     */
    public PrePendingTaskImpl taskSendFiles = null;

    /**
     * Returns -28 when no Updater exists, otherwise whatever updateForMaxAPILevel returns for the
     * stored country code, this context and the calling thread id; SingleScanRunnable treats any
     * non-zero result as failure.
     */
    public int checkMaxAPILevel() {
        int result;
        Updater updater = Updater.getInstance();
        if (updater == null) {
            result = -28;
        } else {
            int tid = android.os.Process.myTid();
            result = updater.updateForMaxAPILevel(countryCode, this, tid);
        }
        return result;
    }

    public AntiVirus(Context context) throws IOException, IllegalArgumentException, JSONException, SDKVerify.IntegrityException, NoSuchElementException {
        super(context);
        // The inherited SDK state is given this value before any file work and a different one on
        // the last line; load later relies on isLoadable and isRunnable reading this state.
        setState(65792);

        String abi = EngineManagerWrapper.getCurrentABI();

        // Keys are asset paths under the engine folder; the library entry uses the device ABI as a
        // subfolder and carries LIB_NAME as its value, while the four rule-file entries carry
        // null.
        HashMap<String, String> files = new HashMap<>();
        files.put("telsarix/engine/" + RULE_SIG_FILE_NAME, null);
        files.put("telsarix/engine/" + RULE_SIG_FILE_NAME2, null);
        files.put("telsarix/engine/" + RULE_NAME_FILE_NAME, null);
        files.put("telsarix/engine/" + RULE_MDTI_FILE_NAME, null);
        files.put("telsarix/engine/" + abi + File.separator + PACKED_LIB_NAME, LIB_NAME);

        initialize(files);

        // Created only after initialize has placed the files, and ENGINE_PATH points at the
        // library name given in the map above.
        ENGINE_MANAGER = new EngineManagerWrapper(this);
        ENGINE_PATH = LOCAL_WORKING_DIR + LIB_NAME;

        /* threat permission */
        TP_SEND_TIME_PATH = LOCAL_WORKING_DIR + TP_SEND_DIR_NAME + File.separator;

        pendingTaskThread = new PendingTaskThread();
        commandManager = new SDKCommandManager(this);
        mmsvManager = MMSVManager.getInstance();
        storeInfoCollector = StoreInfoCollector.getInstance();
        storeInfoScanner = new StoreInfoScanner();
        atscPolicyManager = ATSCPolicyManager.getInstance();
        threatPermissionClient = new ThreatPermissionClient(context);
        // Only allocated on API 29 and above, which is also the only case in which the URI list
        // scan clears and fills it.
        if (Build.VERSION.SDK_INT >= 29) {
            permissionDeniedUris = new ArrayList<>();
        }
        // Scan result logging is set up here so that SingleScanRunnable.done can call
        // ScanResultLogger.getInstance without further setup.
        ScanResultLogger.initialize(getScanResultLogPath(context), getMdtiScanResultLogPath(context));

        if (Build.VERSION.SDK_INT >= 29) {
            StorageAccessManager.initialize(context);
        }

        // Reached only if every step above succeeded; an exception from any step leaves the
        // constructor before this state is set.
        setState(257);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * AntiVirus context 를 한 번 생성하고, 엔진 파일을 검증한 뒤 엔진을 로드한다.
     * @param context 안드로이드 시스템 context
     * @throws IllegalArgumentException 잘못된 인자를 전달 시
     * @throws IOException 엔진 파일 준비 중 I/O 에러 시
     * @throws JSONException 엔진 파일 정보를 읽으면서 Json Type Error 시
     * @throws SDKVerify.IntegrityException 엔진 파일 검증 실패 시
     * @throws PatchRequiredException 엔진 패치가 필요할 때
     * @throws NoSuchElementException 엔진 파일 준비 중 필요한 항목이 없을 때
     * @throws InstantiationException 엔진 로드 실패 시
     */
    public static void setContext(Context context) throws IllegalArgumentException, IOException, JSONException, SDKVerify.IntegrityException, PatchRequiredException, NoSuchElementException, InstantiationException {

        // Double-checked locking: the outer test skips the lock once a context exists, and the
        // inner test stops a second thread that waited on the lock from building another.
        if (ANTIVIRUS_CONTEXT == null) {
            synchronized (AntiVirus.class) {
                if (ANTIVIRUS_CONTEXT == null) {

                    // A static command record is used because the instance commandManager does not
                    // exist until the constructor has run; finally destroys it on every outcome.
                    SDKCommandManager.CommandInfo virtualCommandInfo = SDKCommandManager.createStaticCommand(0, getCommandHistoryPath(context));

                    try {
                        // Assigned before verification and loading because load, setEngineInfo and
                        // the API-level queries call checkEngineState, which throws while
                        // ANTIVIRUS_CONTEXT is null.
                        ANTIVIRUS_CONTEXT = new AntiVirus(context);

                        SDKVerify verifier = new SDKVerify();
                        if (!verifier.verifyFiles(SDKVerify.GET_AV_ENGINE_FILES)) {
                            // destroy clears both static fields, so a failed check leaves no
                            // half-built context behind for getInstance to return.
                            getInstance().destroy();
                            throw new SDKVerify.IntegrityException("avengine/v3mobilen.v3d integrity check has failed");
                        }

                        // A negative result here means load already unloaded and reverted state;
                        // clearing the field lets a later setContext call try again.
                        int ret = ANTIVIRUS_CONTEXT.load();
                        if (ret < 0) {
                            ANTIVIRUS_CONTEXT = null;
                            throw new InstantiationException("Fail to load AntiVirus");
                        }

                    } catch (PatchRequiredException e) {
                        // Cleared so a later setContext can rebuild after the engine is patched;
                        // the exception is logged and rethrown to the caller unchanged.
                        ANTIVIRUS_CONTEXT = null;
                        SDKLogger.normalLog(TAG, "PatchRequiredException " + e.toString());
                        throw e;
                    } finally {
                        SDKCommandManager.destroyStaticCommand(virtualCommandInfo);
                    }
                }
            }
        }
    }

    /**
     * Null before setContext succeeds and again after destroy or unload, so callers must check the
     * result.
     */
    public static AntiVirus getInstance() {
        return ANTIVIRUS_CONTEXT;
    }

    @Override
    public int getMinSupportedAPILevel() {
        int ret;
        SDKCommandManager.CommandInfo commandInfo;

        // Each public operation opens a command record with createCommand and closes it in
        // finally, so the record is released whether the call returns or throws.
        commandInfo = commandManager.createCommand(3);
        SDKLogger.normalLog(TAG, "getMinSupportedAPILevel start.");

        try {
            checkEngineState();

            // The build counter for module 1 selects which entry mmsvManager uses to look up the
            // supported API level.
            int buildTarget = EngineInfoManager.getBuildCounter(1);
            ret = mmsvManager.getSupportedMinAPILevel(0, buildTarget);
            SDKLogger.normalLog(TAG, "getMinSupportedAPILevel done, api level: " + ret);
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "getMinSupportedAPILevel error. " + e.toString());
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
        }

        return ret;
    }

    @Override
    public int getMaxSupportedAPILevel() {
        int ret;
        SDKCommandManager.CommandInfo commandInfo;

        commandInfo = commandManager.createCommand(4);
        SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel start.");

        try {
            checkEngineState();

            int buildTarget = EngineInfoManager.getBuildCounter(1);
            ret = mmsvManager.getSupportedMaxAPILevel(0, buildTarget);
            SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel done, api level: " + ret);
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel error. " + e.toString());
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
        }

        return ret;
    }

    /**
     * 로드된 엔진 파일들의 버전 정보.
     * @return 파일 이름별 버전
     * @exception IllegalStateException 엔진이 실행 가능한 상태가 아닐 때 발생
     */
    @Override
    public Map<String, String> getVersionAll() throws IllegalStateException {
        SDKCommandManager.CommandInfo commandInfo;

        commandInfo = commandManager.createCommand(5);

        try {
            checkEngineState();

            // Returns the map EngineInfoManager holds for module 1, which setEngineInfo filled
            // from the engine during load.
            Map<String,String> ret = EngineInfoManager.getVersionAll(1);
            return ret;
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "getVersionAll error. " + e.toString());
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
        }
    }

    @Override
    public boolean isEnginePatchable() {
        boolean ret = false;
        SDKCommandManager.CommandInfo commandInfo;
        // Set to null in the catch block so that finally does not print a done line after a
        // throwable line has already been printed for the same call.
        SDKCommandLog commandLog = new SDKCommandLog(1, false, 20);
        commandLog.printStart();
        commandInfo = commandManager.createCommand(20);
        SDKLogger.normalLog(TAG, "isEnginePatchable start.");

        try {
            checkEngineState();

            ret = EngineInfoManager.isEnginePatchable(1);
            SDKLogger.normalLog(TAG, "isEnginePatchable done, " + ret);
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "isEnginePatchable error. " + e.toString());
            commandLog.printThrowable(e);
            commandLog = null;
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
            if (commandLog != null) {
                // A patchable engine is logged with -400 and a non-patchable one with 0; the
                // boolean returned to the caller is unaffected.
                if (ret) {
                    commandLog.printDone(-400);
                } else {
                    commandLog.printDone(0);
                }
            }
        }

        return ret;
    }

    /**
     * SignatureVersion.
     *
     * @return v3mobilen.v3d 의 버전
     * @exception IllegalStateException 엔진이 실행 가능한 상태가 아닐 때 발생
     */
    public String getSignatureVersion() {
        String version;
        SDKCommandManager.CommandInfo commandInfo;

        commandInfo = commandManager.createCommand(6);
        SDKLogger.normalLog(TAG, "getSignatureVersion start.");

        try {
            checkEngineState();

            Map<String,String> ret;
            ret = EngineInfoManager.getVersionAll(1);
            // Looked up by the rule name file's name, so the result is null if the engine did not
            // report a version for that file.
            version = ret.get(RULE_NAME_FILE_NAME);
            SDKLogger.normalLog(TAG, "getSignatureVersion done, result: " + version);
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "getSignatureVersion error. " + e.toString());
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
        }

        return version;
    }

    /**
     * Engine Version.
     *
     * @return libavengine.so 의 버전
     * @exception IllegalStateException 엔진이 실행 가능한 상태가 아닐 때 발생
     */
    public String getEngineVersion() {
        String version;
        SDKCommandManager.CommandInfo commandInfo;

        commandInfo = commandManager.createCommand(7);
        SDKLogger.normalLog(TAG, "getEngineVersion start.");

        try {
            checkEngineState();

            Map<String,String> ret;
            ret = EngineInfoManager.getVersionAll(1);
            // Looked up by LIB_NAME in the same version map, so it is null when the library entry
            // is absent.
            version = ret.get(LIB_NAME);
            SDKLogger.normalLog(TAG, "getEngineVersion done, result: " + version);
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "getEngineVersion error. " + e.toString());
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
        }
        return version;
    }

    /**
     * Single scan.
     *
     * @param countryCode API level 확인과 업데이트에 사용할 국가 코드
     * @param scanElement 스캔 옵션
     * @param callback 스캔 callback
     * @return result 0: success, 음수값 :fail
     * @throws FileNotFoundException 스캔대상 문제시
     * @throws IllegalArgumentException 잘못된 인자를 전달 시
     * @throws UnsupportedOperationException 지원되지 않는 엔진 옵션
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     */
    public int scan(SingleScanElement scanElement, int countryCode, SingleScanCallback callback) throws IllegalStateException, FileNotFoundException, IllegalArgumentException, UnsupportedOperationException {
        // Stored in the shared field before delegating, so the API-level check in the delegated
        // scan, and any update run for it, use this code.
        this.countryCode = countryCode;
        return scan(scanElement, callback);
    }

    /**
     * Single scan.
     *
     * @param scanElement 스캔 옵션
     * @param callback 스캔 callback
     * @return result 0: success, 음수값 :fail
     * @throws FileNotFoundException 스캔대상 문제시
     * @throws IllegalArgumentException 잘못된 인자를 전달 시
     * @throws UnsupportedOperationException 지원되지 않는 엔진 옵션
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     */
    public int scan(SingleScanElement scanElement, SingleScanCallback callback) throws IllegalStateException, FileNotFoundException, IllegalArgumentException, UnsupportedOperationException {
        // Returns 0 once the scan is queued, -26 when the target cannot be opened or lacks
        // permission, or the negative PendingTaskThread result; the verdict itself comes later
        // through the callback.
        boolean isExceptionSent = false;
        int ret = -1;
        boolean isUpdateNeeded = false;
        SDKCommandLog commandLog = new SDKCommandLog(1, false, 8);
        commandLog.printStart();
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(30);
        // Ownership of this record passes to SingleScanRunnable, whose done destroys it; finally
        // destroys it here only when the scan was not queued, meaning ret is not 0.
        SDKCommandManager.CommandInfo virtualCommandInfo = commandManager.createCommand(8, 2);

        SDKLogger.normalLog(TAG, "scan Single start.");
        try {
            checkEngineState();
            // Any non-zero result from the API-level check only marks that an update is needed;
            // SingleScanRunnable runs checkMaxAPILevel before scanning and fails the scan if that
            // returns non-zero.
            isUpdateNeeded = checkSupportedAPILevel(countryCode, false) != 0;
            if (scanElement == null) {
                throw new IllegalArgumentException("Invalid SingleScanElement");
            }
            if (callback == null) {
                throw new IllegalArgumentException("Invalid SingleScanCallback");
            }
            // MDTI_OP_ONLY allows only list scans with MDTI on, so a single scan is refused
            // outright.
            if (getMdtiAllowedOption() == MDTI_OP_ONLY) {
                throw new UnsupportedOperationException("Only MDTI scan supported");
            }
            // Each optional feature is refused only when both its operation flag is missing and
            // the element asks for it: PUA scope (1), non-installed targets (2), recursive scan
            // (4) and cloud scan (8).
            if (!operationManager.isAllowedOperation(1) && scanElement.getScanScope() > SCAN_SCOPE.MALWARE_ONLY) {
                throw new UnsupportedOperationException("PUA scan");
            }
            if (!operationManager.isAllowedOperation(2)
                && scanElement.isInstalled() == false
            ) {
                throw new UnsupportedOperationException("Only installed application scan is supported");
            }
            if (!operationManager.isAllowedOperation(4)
                && scanElement.isRecursiveScanOn()) {
                throw new UnsupportedOperationException("R-Scan");
            }
            if (!operationManager.isAllowedOperation(8)
                && scanElement.getCloudScanType() != CLOUD_SCAN_TYPE.NONE) {
                throw new UnsupportedOperationException("Cloud scan");
            }

            boolean isSupported = true;
            // A missing path throws FileNotFoundException, while a non-installed file that needs
            // scoped storage access is not an error but ends with -26.
            if (scanElement.getTargetType() == TARGET_TYPE.TARGET_PATH) {
                String targetPath = scanElement.getTargetPath();
                File file = new File(targetPath);
                if (file.exists() == false) {
                    throw new FileNotFoundException("Cannot found [" + targetPath + "]");
                }

                if (scanElement.isInstalled() == false && SDKUtils.isScopedStorageRequired(scanElement.getContext())) {
                    isSupported = false;
                    SDKLogger.normalLog(TAG, "single scan fail: no permission on scoped storage: " + scanElement.getTargetPath());
                }
            } else if (scanElement.getTargetType() == TARGET_TYPE.TARGET_URI) {
                // URI targets work only on API 29 and above, only for files that are not installed
                // apps, and only when the URI permission check passes and openFd succeeds; every
                // other case ends with -26.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (scanElement.isInstalled()) {
                        isSupported = false;
                        SDKLogger.normalLog(TAG, "single scan fail: Should use path for installed app");
                    } else {
                        if(SDKUtils.checkFileUriAccessPermission(scanElement.getContext(), scanElement.getTargetUri())) {
                            if (scanElement.openFd() == false) {
                                isSupported = false;
                                SDKLogger.normalLog(TAG, "single scan fail: open uri fail: " + scanElement.getTargetUri());
                            }
                        } else {
                            isSupported = false;
                            SDKLogger.normalLog(TAG, "single scan fail: no permission: " + scanElement.getTargetUri());
                        }
                    }
                } else {
                    isSupported = false;
                    SDKLogger.normalLog(TAG, "single scan fail: SDK INT : " + Build.VERSION.SDK_INT);
                }
            } else {
                throw new IllegalArgumentException("Invalid SingleScanElement target");
            }

            if (isSupported) {
                // The element carries the current operation flags and blind-detection flags into
                // the native scan, so they are read from mmsvManager at request time rather than
                // at load.
                scanElement.setOperationFlag(mmsvManager.getAvOperationCtrlFlag());
                scanElement.setBlindDetection(OptionElement.INSTANCE, mmsvManager.getblindLogActivationFlag(), mmsvManager.getblindFileUploadActivationFlag(), mmsvManager.getSendUnidentifiedInstallerFlag());
                PendingTaskThread.TaskRunnable singleRunnable = new SingleScanRunnable(scanElement, callback, virtualCommandInfo, isUpdateNeeded);
                ret = pendingTaskThread.execute(null, singleRunnable, null);
                // PendingTaskThread.execute returns 1 when the runnable was started; this method
                // maps that to 0 to match its own success code.
                if (ret == 1) {
                    ret = 0;
                    SDKLogger.normalLog(TAG, "scan Single started.");
                } else {
                    SDKLogger.normalLog(TAG, "scan Single failed. ret: " + ret);
                }
            } else {
                ret = -26;
            }

        } catch(FileNotFoundException e) {
            SDKLogger.normalLog(TAG, "scan Single error. " + e);
            commandLog.printThrowable(e);
            // A missing file whose path matches a .crdownload name inside a Download directory,
            // e.g. /sdcard/Download/a.apk.crdownload, is rethrown without an exception report.
            if (!Pattern.matches("^.*/Download/.*\\.crdownload$", scanElement.getTargetPath())) {
                isExceptionSent = true;
                AHLOHAClient.sendException(1, 8, e, scanElement.getOriginalRequestorName(20));
            }
            commandLog = null;
            throw e;
        } catch(Throwable e) {
            SDKLogger.normalLog(TAG, "scan Single error. " + e.toString());
            commandLog.printThrowable(e);
            AHLOHAClient.sendException(1, 8, e,scanElement.getOriginalRequestorName(20));
            commandLog = null;
            isExceptionSent = true;
            throw e;
        } finally {
            // A plain error report is sent only when no exception report was sent and the scan did
            // not start, so one failure is never reported twice.
            if (isExceptionSent == false && ret != 0) {
                AHLOHAClient.sendError(1, 8, ret, scanElement.getOriginalRequestorName(20));
            }
            if (ret != 0) {
                commandManager.destroyCommand(virtualCommandInfo);
            }
            commandManager.destroyCommand(commandInfo);
            if (commandLog != null) {
                commandLog.printDone(ret);
            }
        }

        return ret;
    }

    /**
     * List scan.
     *
     * @param countryCode API level 확인과 업데이트에 사용할 국가 코드
     * @param scanElement 스캔 옵션
     * @param callback 스캔 콜백
     * @return result 0: success, 음수값 :fail
     * @throws FileNotFoundException 스캔대상 문제시
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     * @throws IllegalArgumentException 잘못된 인자를 전달 시
     * @throws UnsupportedOperationException 지원되지 않는 엔진 옵션
     */
    public int scan(ListScanElement scanElement, int countryCode, ListScanCallback callback) throws FileNotFoundException, IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
        // Same as the single-scan overload: the country code is stored in the shared field before
        // the list scan reads it.
        this.countryCode = countryCode;
        return scan(scanElement, callback);
    }

    /**
     * List scan.
     *
     * @param scanElement 스캔 옵션
     * @param callback 스캔 콜백
     * @return result 0: success, 음수값 :fail
     * @throws FileNotFoundException 스캔대상 문제시
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     * @throws IllegalArgumentException 잘못된 인자를 전달 시
     * @throws UnsupportedOperationException 지원되지 않는 엔진 옵션
     */
    public int scan(ListScanElement scanElement, ListScanCallback callback) throws FileNotFoundException, IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
        // Returns 0 when the list scan task starts, -3 when ListScanAsyncTask is busy, -26 when
        // storage or URI permission is missing, and throws for invalid or unsupported requests.
        SDKCommandLog commandLog = new SDKCommandLog(1, false, 9);
        commandLog.printStart();
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(33);
        SDKCommandManager.CommandInfo virtualCommandInfo = commandManager.createCommand(9, 2);

        SDKLogger.normalLog(TAG, "scan List start.");
        int ret = -1;
        boolean isExceptionSent = false;
        boolean isUpdateNeeded = false;

        try {
            checkEngineState();
            // A pending cancel blocks a new list scan with IllegalStateException; whether another
            // list scan is running is decided later by ListScanAsyncTask.initialize.
            checkTaskPending(TASK_STATE.CANCEL_LIST_SCAN);
            isUpdateNeeded = checkSupportedAPILevel(countryCode,false) != 0;
            if (scanElement == null) {
                throw new IllegalArgumentException("Invalid SingleScanElement");
            }
            if (callback == null) {
                throw new IllegalArgumentException("Invalid SingleScanCallback");
            }

            int mdtiOption = getMdtiAllowedOption();
            // MDTI_OP_OFF rejects an MDTI request, MDTI_OP_ON accepts either setting, and
            // MDTI_OP_ONLY needs MDTI on, then switches threat scanning to all apps, turns malware
            // scanning off, and refuses any targetAppScope above NONE.
            switch (mdtiOption)
            {
                case MDTI_OP_OFF:
                {
                    if (scanElement.isMdtiScanOn()) {
                        throw new UnsupportedOperationException("Mobile Device Threat Info is not supported");
                    }
                }
                break;

                case MDTI_OP_ON:
                break;

                case MDTI_OP_ONLY:
                {
                    if (scanElement.isMdtiScanOn() == false) {
                        throw new UnsupportedOperationException("Only Mobile Device Threat Info scan supported, mdti disabled");
                    }
                    // TODO scan option 도 한번에 어케 못하나?
                    scanElement.setOptionThreatScan(TARGET_APPLICATION_SCOPE.ALL);
                    scanElement.setScanMalware(false);
                    if (scanElement.getTargetAppScope() > TARGET_APPLICATION_SCOPE.NONE) {
                        throw new UnsupportedOperationException("Only Mobile Device Threat Info scan supported, invalid targetAppScope");
                    }
                }
                break;

                default:
                {
                    throw new IllegalStateException("illegal mdti option state");
                }
            }

            // With MDTI allowed, reporting is turned on when MDTI is requested or
            // threat-permission detection is available, and only when sending is also available.
            if (mdtiOption != MDTI_OP_OFF) {
                if (scanElement.isMdtiScanOn() || mmsvManager.getThreatPermissionDetectAvailability()) {
                    if (mmsvManager.getThreatPermissionSendAvailability()) {
                        SDKLogger.normalLog(TAG, "MDTI : On, MDTI Report : On");
                        scanElement.enableReport(true);
                    } else {
                        SDKLogger.normalLog(TAG, "MDTI : On, MDTI Report : Off");
                    }
                }
            }

            // Same feature gates as the single scan, except that the non-installed check fires on
            // any target directory or tree URI list.
            if (!operationManager.isAllowedOperation(1) && scanElement.getScanScope() > SCAN_SCOPE.MALWARE_ONLY) {
                throw new UnsupportedOperationException("PUA scan");
            }
            if (!operationManager.isAllowedOperation(2)
                && (scanElement.getTargetDirectory() != null || scanElement.getTargetTreeUris() != null)) {
                throw new UnsupportedOperationException("Only installed application scan is supported");
            }
            if (!operationManager.isAllowedOperation(4)
                    && scanElement.isRecursiveScanOn()) {
                throw new UnsupportedOperationException("R-Scan");
            }
            if (!operationManager.isAllowedOperation(8)
                    && scanElement.getCloudScanType() != CLOUD_SCAN_TYPE.NONE) {
                throw new UnsupportedOperationException("Cloud scan");
            }

            boolean isSupported = true;
            if (scanElement.getTargetType() == TARGET_TYPE.TARGET_PATH) {
                if (SDKUtils.isScopedStorageRequired(scanElement.getContext())) {
                    // Without storage access, a path scan that also covers apps or MDTI is
                    // narrowed to installed apps by clearing the target; a pure directory scan
                    // instead ends with -26.
                    if (scanElement.getTargetAppScope() != TARGET_APPLICATION_SCOPE.NONE ||
                            scanElement.isMdtiScanOn() == true) {
                        SDKLogger.normalLog(TAG, "Storage permission denied, scan installed apps only ..");
                        scanElement.setTargetType(TARGET_TYPE.TARGET_NONE);
                        scanElement.setTargetDir(null);
                    } else {
                        SDKLogger.normalLog(TAG, "scan fail: Storage permission denied");
                        isSupported = false;
                    }
                }

                if (isSupported) {
                    String directory = scanElement.getTargetDirectory();
                    // An empty or null directory is not checked, which is the case after the
                    // narrowing above sets it to null.
                    if (!SDKUtils.isEmptyString(directory)) {
                        File file = new File(directory);
                        if (file.exists() == false) {
                            throw new FileNotFoundException("Cannot found [" + directory + "]");
                        }
                    }
                }
            } else if (scanElement.getTargetType() == TARGET_TYPE.TARGET_URI) {
                if (Build.VERSION.SDK_INT >= 29) {
                    synchronized (uriPermLock) {
                        // The list is rebuilt on every URI scan under the lock, so
                        // getPermissionDeniedUris reports only the URIs rejected by the latest
                        // request.
                        permissionDeniedUris.clear();
                        if (scanElement.getTargetTreeUris() != null) {
                            for (Uri uri : scanElement.getTargetTreeUris()) {
                                if (uri == null) {
                                    throw new IllegalArgumentException("Set uri is null");
                                }
                                if (!SDKUtils.checkFileUriAccessPermission(scanElement.getContext(), uri)) {
                                    SDKLogger.normalLog(TAG, "Scan Fail: uri permission denied: " + uri.toString());
                                    permissionDeniedUris.add(uri);
                                }
                            }

                            // One denied URI fails the whole request with -26; the caller can read
                            // which ones were denied through getPermissionDeniedUris.
                            if (permissionDeniedUris.size() > 0) {
                                isSupported = false;
                            }
                        }
                    }
                } else {
                    isSupported = false;
                    SDKLogger.normalLog(TAG, "SDK INT : " + Build.VERSION.SDK_INT);
                }
            }

            if (isSupported) {
                scanElement.setOperationFlag(mmsvManager.getAvOperationCtrlFlag());
                scanElement.setBlindDetection(OptionElement.INSTANCE, mmsvManager.getblindLogActivationFlag(), mmsvManager.getblindFileUploadActivationFlag(), mmsvManager.getSendUnidentifiedInstallerFlag());

                // The Download folder URI is only set up when MDTI asks for it and the target is
                // URI-based or empty under scoped storage.
                if (scanElement.isMdtiScanOn() && scanElement.isScanMdtiDownDir() && shoudUseUriType(scanElement)) {
                    setScanMdtiDownDirUri(scanElement);
                }

                // Versions of every file except the native library are written to the log before
                // the scan starts.
                Map<String, String> map = getVersionAll();
                for (String key : map.keySet()) {
                    if (!key.endsWith(".so")) {
                        String value = map.get(key);
                        if (value != null) {
                            SDKLogger.normalLog(TAG, key + ": " + value);
                        }
                    }
                }

                final Context context = scanElement.getContext();
                String packageName  = context.getPackageName();
                boolean doGetPolicyAsync = false;
                boolean doGetPolicySync = false;
                // For the app's own scans (no original requestor) with operation 512 allowed, an
                // existing policy is used at once; without one, prepare() waits for the download.
                // For requests with a requestor, only an existing policy for that requestor is
                // applied and nothing waits.
                if (scanElement.isMdtiScanOn()) {
                    if (scanElement.getOriginalRequestor() == null) {
                        if (operationManager.isAllowedOperation(512)) {
                            SDKLogger.normalLog(TAG, "ATSC on code.prod, try to download policy file");
                            doGetPolicyAsync = true;
                            doGetPolicySync = true;
                            atscPolicyManager.prepare();
                            ATSCPolicy policy = atscPolicyManager.getExistingPolicy(packageName);
                            if (policy != null) {
                                SDKLogger.normalLog(TAG,"[ATSC] serviceNumber(ex): " + policy.getServiceNumber());
                                scanElement.setMdtiServiceNumber(policy.getServiceNumber());
                                scanElement.setBlindPurpose(2);
                                // A stored policy was found, so the blocking wait in the
                                // observer's prepare is skipped; the async download is still
                                // requested.
                                doGetPolicySync = false;
                            }
                        } else {
                            SDKLogger.normalLog(TAG, "ATSC off code.prod");
                        }
                    } else {
                        String requestor = scanElement.getOriginalRequestorName();
                        SDKLogger.normalLog(TAG, "ATSC try to get existing policy for mpl : " + requestor );
                        if (requestor != null) {
                            ATSCPolicy existingPolicy = atscPolicyManager.getExistingPolicy(requestor);
                            if (existingPolicy != null) {
                                SDKLogger.normalLog(TAG, "[ATSC] serviceNumber(mpl): " + existingPolicy.getServiceNumber());
                                scanElement.setMdtiServiceNumber(existingPolicy.getServiceNumber());
                                scanElement.setBlindPurpose(2);
                            }
                        }
                    }
                }

                ListScanCallback callbackWrapper = callback;

                StoreInfoScanner storeInfoScanner = null;
                if (scanElement.isScanStoreInfoEnabled()) {
                    storeInfoScanner = this.storeInfoScanner;
                }
                // The combined callback from getMDTICombiner replaces the caller's callback only
                // when the store-info scan returns 0; an IllegalStateException keeps the plain
                // callback.
                if (storeInfoScanner != null) {
                    // the combined callback is used only when the store info scan has started
                    try {
                        ListScanCallback combiner = storeInfoScanner.getMDTICombiner(callback);
                        int ads_ret = this.storeInfoScanner.scan(getBaseContext());
                        if (ads_ret == 0) {
                            callbackWrapper = combiner;
                        }
                    } catch (IllegalStateException e) {
                        SDKLogger.normalLog(TAG, "ADS scan exception : " + e.getMessage());
                    }
                }

                // Copied into a final local so the anonymous observer below can read the decision
                // made above.
                final boolean isPolicySyncNeeded = doGetPolicySync;
                // initialize returns false when a list scan task is already set up, which this
                // method reports as busy (-3); on true the task is started on the shared thread
                // pool.
                if (ListScanAsyncTask.initialize(scanElement, isUpdateNeeded, doGetPolicyAsync, callbackWrapper, new ListScanTaskObserver() {
                    public SDKCommandManager.CommandInfo commandInfo;

                    // Runs on the scan task before scanning; a policy fetched here sets the
                    // service number and blind purpose 2, while no policy for the app's own scan
                    // falls back to blind purpose 1.
                    @Override
                    public void prepare() {
                        commandInfo = commandManager.createCommand(34);
                        if (isPolicySyncNeeded) {
                            ATSCPolicyManager atscManager = ATSCPolicyManager.getInstance();
                            if (atscManager != null) {
                                SDKLogger.normalLog(TAG, "wait until policy download ..");
                                ATSCPolicy policy = atscManager.getPolicy();
                                if (policy != null) {
                                    SDKLogger.normalLog(TAG, "[ATSC] serviceNumber(new): " + policy.getServiceNumber());
                                    scanElement.setMdtiServiceNumber(policy.getServiceNumber());
                                    scanElement.setBlindPurpose(2);
                                } else {
                                    if (scanElement.getOriginalRequestor() == null) {
                                        scanElement.setBlindPurpose(1);
                                    }
                                }
                            }
                        }
                    }

                    // Threat-permission data is sent only over Wi-Fi and only while sending is
                    // available; sendThreatPermission runs on its own PendingTaskThread.
                    @Override
                    public void send(ListScanResult result) {
                        Context context = scanElement.getContext();
                        int currentNetwork = SDKUtils.getConnectedNetworkType(context);

                        if (currentNetwork == NETWORK_TYPE.TYPE_WIFI && mmsvManager.getThreatPermissionSendAvailability()) {
                            SDKLogger.normalLog(TAG, "start Threat Permission send");
                            sendThreatPermission(result, TP_SEND_TIME_PATH, context);
                        }
                    }

                    // Releases the LIST_SCAN bit and the virtual command record that the request
                    // handed over, and passes a non-zero result to AHLOHAClient.sendError;
                    // store-info collection runs only for MDTI scans with collection on.
                    @Override
                    public void done(int ret) {
                        SDKLogger.normalLog(TAG, "scan List done.");

                        if (scanElement.isMdtiScanOn()) {
                            if (scanElement.isStoreInfoCollectionEnabled()) {
                                Context context = scanElement.getContext();
                                SDKLogger.normalLog(TAG, "Collection task assigned : " + storeInfoCollector.collectStoreInfo(context));
                            }
                        }

                        if (ret != 0) {
                            AHLOHAClient.sendError(1, 9, ret, scanElement.getOriginalRequestorName(20));
                        }

                        commandManager.destroyCommand(commandInfo);
                        releaseTaskState(TASK_STATE.LIST_SCAN);
                        SDKCommandManager.destroyStaticCommand(virtualCommandInfo);
                    }
                })) {
                    ListScanAsyncTask.getInstance().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    ret = 0;
                    // The LIST_SCAN bit is set after the task starts; done clears it, and any
                    // failure path clears it in finally.
                    setTaskState(TASK_STATE.LIST_SCAN);
                    SDKLogger.normalLog(TAG, "ListScan started.");
                    SDKLogger.normalLog(TAG, "ListScan element information: " + scanElement.toString());
                } else {
                    SDKLogger.normalLog(TAG, "scan List error, busy.");
                    ret = -3;
                }
            } else {
                ret = -26;
            }

        } catch(FileNotFoundException e) {
            SDKLogger.normalLog(TAG, "scan List error. " + e);
            commandLog.printThrowable(e);
            commandLog = null;
            AHLOHAClient.sendException(1, 9, e, scanElement.getOriginalRequestorName(20));
            isExceptionSent = true;
            throw e;
        } catch(Throwable e) {
            SDKLogger.normalLog(TAG, "scan List error. " + e.toString());
            commandLog.printThrowable(e);
            commandLog = null;
            AHLOHAClient.sendException(1, 9, e, scanElement.getOriginalRequestorName(20));
            isExceptionSent = true;
            throw e;
        } finally {
            if (isExceptionSent == false && ret != 0) {
                AHLOHAClient.sendError(1, 9, ret, scanElement.getOriginalRequestorName(20));
            }
            if (ret != 0) {
                commandManager.destroyCommand(virtualCommandInfo);
                // A busy result (-3) keeps the LIST_SCAN bit because it belongs to the scan
                // already running; every other failure clears it.
                if (ret != -3) {
                    releaseTaskState(TASK_STATE.LIST_SCAN);
                }
            }
            commandManager.destroyCommand(commandInfo);
            if (commandLog != null) {
                commandLog.printDone(ret);
            }
        }

        return ret;
    }



    /**
     * Cancel list scan.
     *
     * @param observer cancel 완료 시 호출
     * @return result 1: started, 음수값 :fail
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     * @throws IllegalArgumentException observer 가 null 일 때
     */
    public int cancel(TaskObserver observer) throws IllegalStateException, IllegalArgumentException {
        // Returns 1 when the cancel task has started, -3 when a cancel is already pending, or the
        // negative PendingTaskThread result; the cancel's own result reaches the caller through
        // observer.done.
        int ret = -1;
        boolean isExceptionSent = false;
        SDKCommandLog commandLog = new SDKCommandLog(1, false, 10);
        commandLog.printStart();
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(36);
        SDKCommandManager.CommandInfo virtualCommandInfo = commandManager.createCommand(10, 2);

        SDKLogger.normalLog(TAG, "cancel start.");
        try {
            if (observer == null) {
                throw new IllegalArgumentException("Invalid TaskObserver");
            }

            checkEngineState();

            // setTaskState tests and sets the CANCEL_LIST_SCAN bit in one synchronized step, so of
            // two concurrent cancels only one gets past here.
            if (setTaskState(TASK_STATE.CANCEL_LIST_SCAN)) {
                // The running ListScanAsyncTask instance is passed as the third argument of
                // execute, alongside the runnable that calls cancelScanList.
                ret = new PendingTaskThread().execute(null, new PendingTaskThread.TaskRunnable() {

                    @Override
                    public int execute() {
                        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(37);
                        int ret = ENGINE_MANAGER.cancelScanList();
                        commandManager.destroyCommand(commandInfo);
                        return ret;
                    }

                    // Clears the cancel bit and stops a running store-info scan before notifying
                    // the observer, so a new list scan may start from inside observer.done.
                    @Override
                    public void done(int ret) {
                        SDKCommandLog commandLog = new SDKCommandLog(1, true, 10);
                        commandLog.printStart();
                        SDKLogger.normalLog(TAG, "cancel done, ret: " + ret);
                        if (ret != 0) {
                            AHLOHAClient.sendError(1, 10, ret);
                        }
                        commandManager.destroyCommand(virtualCommandInfo);
                        releaseTaskState(TASK_STATE.CANCEL_LIST_SCAN);

                        if(storeInfoScanner != null) {
                            storeInfoScanner.terminateTaskIfRunning();
                        }
                        observer.done(ret);
                        commandLog.printDone(ret);
                    }
                }, ListScanAsyncTask.getInstance());
                SDKLogger.normalLog(TAG, "cancel started, ret: " + ret);
                setTaskState(TASK_STATE.CANCEL_LIST_SCAN);
            } else {
                ret = -3;
                SDKLogger.normalLog(TAG, "cancel error, busy.");
            }
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "cancel error. " + e.toString());
            commandLog.printThrowable(e);
            commandLog = null;
            AHLOHAClient.sendException(1, 10, e);
            isExceptionSent = true;
            throw e;
        } finally {
            if (isExceptionSent == false) {
                if (ret != 0) {
                    AHLOHAClient.sendError(1, 10, ret);
                }
            }
            // Success here is 1, not 0; any other result frees the virtual command, and all but -3
            // also clear the cancel bit this call set.
            if (ret != 1) {
                commandManager.destroyCommand(virtualCommandInfo);
                if (ret != -3) {
                    releaseTaskState(TASK_STATE.CANCEL_LIST_SCAN);
                }
            }
            commandManager.destroyCommand(commandInfo);
            if (commandLog != null) {
                commandLog.printDone(ret);
            }
        }

        return ret;
    }

    /**
     * Get sending file count.
     *
     * @return count 파일개수
     * @throws IllegalStateException
     */
    public int getReadyFileCountToSend() throws IllegalStateException {
        // Returns the engine's count, where a negative value is an error that is reported in
        // finally; exceptions are reported once in the catch.
        boolean isSignalSent = false;
        int count = -1;
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(11);
        SDKLogger.normalLog(TAG, "getReadyFileCountToSend start.");
        try {
            checkEngineState();

            count = ENGINE_MANAGER.getReadyFileCountToSend();
            SDKLogger.normalLog(TAG, "getReadyFileCountToSend ret: " + count);
            if (count >= 0) {
                isSignalSent = true;
            }
        } catch(Throwable e) {
            SDKLogger.normalLog(TAG, "getReadyFileCountToSend error. " + e.toString());
            AHLOHAClient.sendException(1, 11, e);
            isSignalSent = true;
            throw e;
        } finally {
            if (isSignalSent == false && count < 0) {
                AHLOHAClient.sendError(1, 11, count);
            }

            commandManager.destroyCommand(commandInfo);
        }
        return count;
    }

    /**
     * Set properties for file sending.
     *
     * @param tpProperties 파일 전송 속성
     * @return result 0: success, 그 외 :fail
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     * @throws IllegalArgumentException tpProperties 가 null 일 때
     */
    public int setAllowFileSending(SendingFileProperties tpProperties) throws IllegalArgumentException, IllegalStateException {
        // Returns the engine's result, 0 on success; a null argument throws before the engine
        // state is checked.
        boolean isSignalSent = false;
        int ret = -1;
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(12);
        SDKLogger.normalLog(TAG, "setAllowFileSending start.");
        try {
            if (tpProperties == null) {
                throw new IllegalArgumentException();
            }
            checkEngineState();

            ret = ENGINE_MANAGER.setAllowFileSending(tpProperties);
            SDKLogger.normalLog(TAG, "setAllowFileSending ret: " + ret);
            if (ret == 0) {
                isSignalSent = true;
            }
        } catch(Throwable e) {
            SDKLogger.normalLog(TAG, "setAllowFileSending error. " + e.toString());
            AHLOHAClient.sendException(1, 12, e);
            isSignalSent = true;
            throw e;
        } finally {
            if (isSignalSent == false) {
                if (ret != 0) {
                    AHLOHAClient.sendError(1, 12, ret);
                }
            }
            commandManager.destroyCommand(commandInfo);
        }
        return ret;
    }

    /**
     * Start send files.
     *
     * @param notification 파일 전송 시 엔진에 전달되는 Handler
     * @param observer 전송 완료 시 호출
     * @return result 1: started, 음수값 :fail
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     * @throws IllegalArgumentException observer 가 null 일 때
     */
    public int startSendingFiles(final Handler notification, TaskObserver observer) throws IllegalArgumentException, IllegalStateException {
        // Returns 1 when the send task has started, -3 when a send is already running, or the
        // negative PendingTaskThread result; the final result arrives through observer.done.
        boolean isSignalSent = false;
        int ret = -1;
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(39);
        SDKCommandManager.CommandInfo virtualcommandInfo = commandManager.createCommand(13, 2);

        SDKLogger.normalLog(TAG, "startSendingFiles start.");
        try {
            if (observer == null) {
                throw new IllegalArgumentException("TaskObserver cannot be null.");
            }
            checkEngineState();

            if (setTaskState(TASK_STATE.SEND_FILES)) {
                // Created before the task starts so that a stopSendingFiles call made while
                // sending can receive it.
                taskSendFiles = new PrePendingTaskImpl();
                ret = new PendingTaskThread().execute(null, new PendingTaskThread.TaskRunnable() {
                    @Override
                    public int execute() {
                        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(40);
                        int ret = ENGINE_MANAGER.sendFiles(getBaseContext(), notification);
                        commandManager.destroyCommand(commandInfo);
                        return ret;
                    }

                    @Override
                    public void done(int ret) {
                        SDKLogger.normalLog(TAG, "startSendingFiles done, ret: " + ret);
                        // The lock is counted down before taskSendFiles is cleared and before the
                        // SEND_FILES bit is released.
                        taskSendFiles.getLock().countDown(); // release tasks waiting for sending to finish.
                        taskSendFiles = null;
                        commandManager.destroyCommand(virtualcommandInfo);
                        releaseTaskState(TASK_STATE.SEND_FILES);
                        observer.done(ret);
                    }
                }, null);
                SDKLogger.normalLog(TAG, "startSendingFiles started, ret: " + ret);
                if (ret == 1) {
                    isSignalSent = true;
                }
            } else {
                SDKLogger.normalLog(TAG, "startSendingFiles busy error.");
                ret = -3;
            }
        } catch(Throwable e) {
            SDKLogger.normalLog(TAG, "startSendingFiles error. " + e.toString());
            AHLOHAClient.sendException(1, 13, e);
            isSignalSent = true;
            throw e;
        } finally {
            // Only a result of 1 counts as started; the virtual record is freed and, unless the
            // call was busy, the SEND_FILES bit set above is cleared.
            if (isSignalSent == false && ret != 1) {
                AHLOHAClient.sendError(1, 13, ret);
            }
            if (ret != 1) {
                commandManager.destroyCommand(virtualcommandInfo);
                if (ret != -3) {
                    releaseTaskState(TASK_STATE.SEND_FILES);
                }
            }
            commandManager.destroyCommand(commandInfo);
        }
        return ret;
    }

    /**
     * Stop send files.
     *
     * @param observer Send files 중단 시 호출
     * @return result 1: started, 음수값 :fail
     * @throws IllegalStateException 엔진이 실행 가능한 상태가 아닐 때
     * @throws IllegalArgumentException observer 가 null 일 때
     */
    public int stopSendingFiles(TaskObserver observer) throws IllegalArgumentException, IllegalStateException {
        boolean isSignalSent = false;
        int ret = -1;
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(42);
        SDKCommandManager.CommandInfo virtualcommandInfo = commandManager.createCommand(14, 2);

        SDKLogger.normalLog(TAG, "stopSendingFiles start.");
        try {
            if (observer == null) {
                throw new IllegalArgumentException("TaskObserver cannot be null.");
            }
            checkEngineState();

            // The STOP_SEND_FILES bit is independent of SEND_FILES, so a stop may be requested
            // while a send is running but not while another stop is.
            if (setTaskState(TASK_STATE.STOP_SEND_FILES)) {
                // taskSendFiles goes in as the third argument of execute and is null when no send
                // is running.
                ret = new PendingTaskThread().execute(null, new PendingTaskThread.TaskRunnable() {

                    @Override
                    public int execute() {
                        SDKCommandManager.CommandInfo commandInfo  =commandManager.createCommand(43);
                        int ret = ENGINE_MANAGER.stopSendingFiles();
                        commandManager.destroyCommand(commandInfo);
                        return ret;
                    }

                    @Override
                    public void done(int ret) {
                        SDKLogger.normalLog(TAG, "stopSendingFiles done, ret: " + ret);
                        if (ret != 0) {
                            AHLOHAClient.sendError(1, 14, ret);
                        }
                        commandManager.destroyCommand(virtualcommandInfo);
                        releaseTaskState(TASK_STATE.STOP_SEND_FILES);
                        observer.done(ret);
                    }
                }, taskSendFiles);
                SDKLogger.normalLog(TAG, "stopSendingFiles started, ret: " + ret);
                if (ret == 1) {
                    isSignalSent = true;
                }
            } else {
                SDKLogger.normalLog(TAG, "stopSendingFiles busy error.");
                ret = -3;
            }
        } catch(Throwable e) {
            SDKLogger.normalLog(TAG, "stopSendingFiles error. " + e.toString());
            AHLOHAClient.sendException(1, 14, e);
            isSignalSent = true;
            throw e;
        } finally {
            if (isSignalSent == false && ret != 1) {
                AHLOHAClient.sendError(1, 14, ret);
            }
            if (ret != 1) {
                commandManager.destroyCommand(virtualcommandInfo);
                if (ret != -3) {
                    releaseTaskState(TASK_STATE.STOP_SEND_FILES);
                }
            }
            commandManager.destroyCommand(commandInfo);
        }
        return ret;
    }

    /**
     * Returns a copy taken under the lock, so the caller's array does not change when a later URI
     * scan rebuilds the list.
     */
    public Uri[] getPermissionDeniedUris () {
        synchronized (uriPermLock) {
            return permissionDeniedUris.toArray(new Uri[0]);
        }
    }

    /**
     * Engine 을 로딩한다. 이미 로드된 경우 아무것도 하지 않고 0 을 리턴함.
     *
     * @return 0: success, 음수값 :fail
     * @throws PatchRequiredException 엔진이 패치가 필요하다고 응답한 경우
     */
    @Override
    public int load() throws PatchRequiredException {
        // Returns 0 if already runnable or loaded now, -300 on a plain engine failure, and throws
        // PatchRequiredException for -401 or IllegalStateException when the state is neither
        // runnable nor loadable.
        int ret = 0;
        int originalState = getDefaultState();
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(1);
        SDKLogger.normalLog(TAG, "load start.");
        try {
            if (isRunnable()) {
                SDKLogger.normalLog(TAG, "load already done.");
            } else if (isLoadable()) {
                originalState = getState();
                // Remembers the previous state first so every failure path can put it back with
                // revertState.
                setState(66048);
                int loadRet = ENGINE_MANAGER.loadEngine(ENGINE_PATH);
                if (loadRet < 0) {
                    // destroy clears ANTIVIRUS_CONTEXT and ENGINE_MANAGER, so after a failed load
                    // the catch's unload call and later operations see no context.
                    destroy();
                    revertState(originalState);

                    if (loadRet == -401) {
                        throw new PatchRequiredException(AntiVirus.class.getName() + " Engine Patch required.");
                    }
                    ret = -300;
                } else {
                    // The state is set before setEngineInfo and the API-level queries because each
                    // of them runs checkEngineState, which throws while the engine is locked or
                    // not loaded.
                    setState(513);
                    if (setEngineInfo() != 0) {
                        throw new IllegalStateException(AntiVirus.class.getName() + " Engine unloaded or Failed to read version");
                    }
                    // Both calls are made for their side effect of reading the supported API
                    // levels right after load; their results are discarded here.
                    getMaxSupportedAPILevel();
                    getMinSupportedAPILevel();
                }
                SDKLogger.normalLog(TAG, "load done. result: " + ret);
            } else {
                throw new IllegalStateException(AntiVirus.class.getName() + " is not loadable.");
            }
        } catch (Throwable e) {
            // Any failure, including the PatchRequiredException thrown above, triggers an unload
            // attempt whose own errors are ignored, then restores the saved state and rethrows.
            SDKLogger.normalLog(TAG, "load error. " + e.toString());
            try {
                unload();
            } catch (Throwable ignore) {} // nothing to do.
            revertState(originalState);
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
        }

        return ret;
    }

    /**
     * Unload AV Engine.
     *
     * @return 0: success, 음수값 :fail
     */
    @Override
    public int unload() {
        // Returns 0 when unloaded or already unloaded, -301 when the engine refuses and the old
        // state is restored, and -3 when an unload is already in progress.
        int ret = 0;
        int originalState = getDefaultState();
        SDKCommandLog commandLog = new SDKCommandLog(1, false, 2);
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(2);
        SDKLogger.normalLog(TAG, "unload start.");
        try {
            if (isAlreadyUnloaded()) {
                setState(1025);
                ANTIVIRUS_CONTEXT = null;
                SDKLogger.normalLog(TAG, "unload already done.");
            } else if(!hasState(66560)){
                originalState = getState();
                setState(66560);

                // Running work is stopped before the engine is unloaded: the list scan, file
                // sending, the store-info scanner and collector tasks, the policy manager, then on
                // API 29 and above the storage access manager.
                ENGINE_MANAGER.cancelScanList();
                ENGINE_MANAGER.stopSendingFiles();
                if (storeInfoScanner != null) {
                    storeInfoScanner.terminateTaskIfRunning();
                }
                storeInfoCollector.shutdownAllTasks();
                atscPolicyManager.destroy();

                if (Build.VERSION.SDK_INT >= 29) {
                    StorageAccessManager storageAccessManager = StorageAccessManager.getInstance();
                    if (storageAccessManager != null) {
                        storageAccessManager.destroy();
                    }
                }

                int unloadRet = ENGINE_MANAGER.unloadEngine();
                if (unloadRet < 0) {
                    revertState(originalState);
                    ret = -301;
                } else {
                    // After a successful unload both static fields are cleared, so setContext must
                    // be called again before any further use.
                    this.destroy();
                    setState(1025);
                }
                SDKLogger.normalLog(TAG, "unload done. result: " + ret);
            } else {
                ret = -3;
                SDKLogger.normalLog(TAG, "unload busy error.");
            }
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "unload error. " + e.toString());
            commandLog.printThrowable(e);
            commandLog = null;
            revertState(originalState);
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
            if (commandLog != null) {
                commandLog.printDone(ret);
            }
        }

        return ret;
    }

    @Override
    public String getModuleName() {
        return TAG;
    }

    @Override
    public String getCommandHistoryPath() {
        return getCommandHistoryPath(getBaseContext());
    }

    @Override
    public String getCommandHistoryNativePath() {
        return getCommandHistoryNativePath(getBaseContext());
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public static String[] getExclusionsFromReports() {
        return REPORT_EXCLUSION_DIRS;
    }

    public static String[] getExclusionFilesFromReports() {
        return REPORT_EXCLUSION_FILES;
    }

    /**
     * Static so setContext can build its command history path before any instance exists.
     */
    public static String getCommandHistoryPath(Context context) {
        return SDKContext.getCommnandLogDirectory(context) + File.separator + MODULE_DIR;
    }

    public static String getCommandHistoryNativePath(Context context) {
        return SDKContext.getCommnandLogDirectory(context) + File.separator + NATIVE_MODULE_DIR;
    }

    public static String getDebugLogPath(Context context) {
        return SDKContext.getDebugLogDirectory(context)  + File.separator + MODULE_DIR;
    }

    @Override
    public int setEngineInfo() {
        int ret = 0;
        SDKCommandManager.CommandInfo commandInfo = commandManager.createCommand(21);
        TreeMap<String,String> map = new TreeMap<>();
        SDKLogger.normalLog(TAG, "setEngineInfo start.");

        try {
            checkEngineState();

            ret = ENGINE_MANAGER.getVersionAll(map);
            if (ret < 0) {
                SDKLogger.normalLog(TAG, "setEngineInfo error, result: " + ret);
            } else {
                // A non-negative engine result is normalised to 0 so load can treat anything
                // non-zero as failure.
                ret = 0;
                EngineInfoManager.setEngineInfo(1, map, mmsvManager.getLatestBuildCounter(0));
                SDKLogger.normalLog(TAG, "setEngineInfo done.");
            }
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "setEngineInfo error. " + e.toString());
            throw e;
        } finally {
            commandManager.destroyCommand(commandInfo);
        }

        return ret;
    }

    /**
     * Runs the two report steps in sequence; a failure in the first does not stop the second, and
     * both only log warnings.
     */
    public static void writeAdditionalReports(Context context) {
        int ret, ret2;

        // Rule signature hash.
        ret2 = writeRuleHash(context);
        if (ret2 != 0) {
            SDKLogger.normalLog(TAG, "Cannot write rule signature hash.");
            Log.w(TAG, "Cannot write hash of rule signature. " + ret2);
        }

        // Hash.log
        ret = createFileHashInfo(context);
        if (ret != 0) {
            SDKLogger.normalLog(TAG, "Cannot create file hash.");
            Log.w(TAG, "Cannot create file hash. " + ret);
        }
    }

    /**
     * Returns 0 when every log line was written, the last non-zero logger result otherwise, or -1
     * on any throwable; if normalLog fails for the header, every later line goes to all.log
     * through instantLog.
     */
    public static int writeRuleHash(Context context) {
        int ret, ret2;

        try {
            // Base file information.
            ret = SDKLogger.normalLog(TAG, "Write v3d rule file information.");
            boolean canLogNormal = true;
            if (ret != 0) {
                canLogNormal = false;
                ret = SDKLogger.instantLog(getNormalLogDirectory(context) + "all.log", TAG, "Write v3d rule file information.", true);
                if (ret != 0) {
                    Log.w(TAG, "Cannot write log by (" + ret + ").");
                }
            }

            // Rule signature & name
            for (String fileName : REPORT_EXCLUSION_FILES) {
                // Each rule file is looked up by name in the working directory; a missing one
                // produces a "No <name>" line instead of a hash.
                final String filePath = getWorkingDirectory(context) + fileName;
                if (new File(filePath).exists() == false) {
                    if (canLogNormal) {
                        ret2 = SDKLogger.normalLog(TAG, "No " + fileName);
                    } else {
                        ret2 = SDKLogger.instantLog(getNormalLogDirectory(context) + "all.log", TAG, "No " + fileName, true);
                    }

                    if (ret2 != 0) {
                        Log.w(TAG, "Cannot write no " + fileName + " message by (" + ret + ").");
                    }
                } else {
                    // Each line holds the path, the last-modified time in the device's default
                    // locale with zone offset, and the SHA-256 of the file.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
                    String hash = DigestUtils.getFileSHA256(filePath);
                    String lastModified = dateFormat.format(new Date(new File(filePath).lastModified()));

                    final String log = String.format(Locale.US, "[path:%s][%s][SHA256:%s]", filePath, lastModified, hash);
                    if (canLogNormal) {
                        ret2 = SDKLogger.normalLog(TAG, log);
                    } else {
                        ret2 = SDKLogger.instantLog(getNormalLogDirectory(context) + "all.log", TAG, log, true);
                    }

                    if (ret2 != 0) {
                        Log.w(TAG, "Cannot write hash of " + fileName + " " + lastModified + " by (" + ret + ").");
                    }
                }

                // ret only ever takes non-zero values from ret2, so one failed line makes the
                // method fail even if later lines succeed.
                if (ret2 != 0) {
                    ret = ret2;
                }
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            ret = -1;
        }

        return ret;
    }

    /**
     * Returns 0 when the debug log directory is missing or empty or all lines were written, and -1
     * on any throwable; the hash log is recreated on each call.
     */
    public static int createFileHashInfo(Context context) {
        BufferedReader br = null;
        BufferedWriter bw = null;

        try {
            File[] list = new File(getDebugLogPath(context)).listFiles();
            if (list == null || list.length == 0) {
                return 0;
            }

            // -> hash.log
            bw = new BufferedWriter(new FileWriter(SDKContext.getDebugLogDirectory(context) + File.separator + FILE_HASH_LOG));
            for (File f : list) {
                // Empty files are skipped; for the rest, the first line is read as a file path and
                // that file is hashed, with the log file's own name written as the tid field.
                if (f.length() == 0) {
                    continue;
                }

                br = new BufferedReader(new FileReader(f));
                String path = br.readLine();
                if (path != null) {
                    final String log = String.format(Locale.US, "[tid:%s][path:%s][SHA256:%s]", f.getName(), path, DigestUtils.getFileSHA256(path));

                    bw.write(log);
                    bw.newLine();
                    bw.flush();
                }

                // The reader is closed and nulled inside the loop so finally closes only one left
                // open by an exception.
                br.close();
                br = null;
            }

        } catch (Throwable tr) {
            tr.printStackTrace();
            return -1;
        } finally {
            SDKUtils.close(br);
            SDKUtils.close(bw);
        }

        return 0;
    }

    public int setDebugOption() {
        int ret = ENGINE_MANAGER.setDebugOption();
        return ret;
    }

    /**
     * Clears both static references without unloading the engine; load and unload call it after
     * they have dealt with the engine.
     */
    public void destroy() {
        ANTIVIRUS_CONTEXT = null;
        ENGINE_MANAGER = null;
    }

    /**
     * Throws IllegalArgumentException for a null context; otherwise builds
     * normal-log-dir/av/malware.log.
     */
    public static String getScanResultLogPath(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        return SDKContext.getNormalLogDirectory(context)  + File.separator + MODULE_DIR + File.separator + FILE_RESULT_LOG;
    }

    public static String getMdtiScanResultLogPath(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        return SDKContext.getNormalLogDirectory(context) + File.separator + MODULE_DIR + File.separator + MDTI_FILE_RESULT_LOG;
    }

    /**
     * Throws when no context is set, when the inherited state is locked, or when it is not loaded;
     * the message shows the state in hex.
     */
    private void checkEngineState() throws IllegalStateException {
        if (ANTIVIRUS_CONTEXT == null) {
            throw new IllegalStateException("AntiVirus was not initialized.");
        } else if (isLocked() || !isLoaded()) {
            throw new IllegalStateException("AntiVirus Context is not runnable. state: " + Integer.toHexString(getState()) );
        }
    }

    /**
     * Throws when every bit of the given mask is already set in the task state.
     */
    private void checkTaskPending(int state) {
        if (hasTaskState(state)) {
            throw new IllegalStateException("AntiVirus Context is not scannable. state: " + Integer.toHexString(getState()) );
        }
    }

    /**
     * Checks that all requested bits are set: with state 0x0003, mask 0x0001 gives true and mask
     * 0x0004 gives false.
     */
    private synchronized boolean hasTaskState(int state) {
        return ((this.state & state) == state);
    }

    /**
     * Test and set in one synchronized call: returns false if the bits are already set, otherwise
     * ORs them in, e.g. 0x0001 | 0x0004 gives 0x0005.
     */
    private synchronized boolean setTaskState(int state){
        if (hasTaskState(state))
        {
            return false;
        }

        this.state = this.state | state;
        return true;
    }

    /**
     * Clears only the given bits, e.g. 0x0005 with mask 0x0001 becomes 0x0004, leaving other
     * running tasks marked.
     */
    private synchronized void releaseTaskState(int state) {
        this.state = (this.state) &(~state);
    }

    /**
     * Queues the send on its own PendingTaskThread and returns execute's start result; done
     * ignores the outcome.
     */
    private int sendThreatPermission(final ListScanResult listScanResult, final String sendTimeDirPath, final Context context) {
        PendingTaskThread.TaskRunnable runnable = new PendingTaskThread.TaskRunnable() {
            @Override
            public int execute() {
                JSONObject sendData = listScanResult.getThreatAppInfoForReport();
                // No report data is not an error and returns 0, as does data that becomes empty
                // after filtering.
                if (sendData == null) {
                    SDKLogger.normalLog(TAG, "failed to make sendJsonData");
                    return 0;
                }
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return -1;
                }

                JSONObject filterSendData = filterApp(sendData, sendTimeDirPath, packageManager);
                if (filterSendData == null) {
                    return -1;
                }
                if (filterSendData.length() == 0)
                {
                    return 0;
                }
                // The send time is written before sending, so apps in this batch are filtered out
                // of the next send even if this send fails.
                updateSendTimeFile(sendTimeDirPath);
                return threatPermissionClient.sendThreatPermissionInfo(filterSendData.toString());
            }

            @Override
            public void done(int ret) {}
        };

        return new PendingTaskThread().execute(null, runnable, null);
    }

    /**
     * Returns the same object with apps removed whose first install and last update are both
     * earlier than the stored send time, and with keys whose lists become empty; any exception,
     * such as an unknown package name, returns null.
     */
    private JSONObject filterApp(JSONObject sendData, String sendTimeDirPath, PackageManager packageManager) {
        File sendTimeFile = new File(sendTimeDirPath);
        Iterator<String> mapIterator = sendData.keys();
        ArrayList<Integer> cleanApps = new ArrayList<>();
        try {
            long sendTime = getSendTime(sendTimeFile);

            while (mapIterator.hasNext()) {
                String sendDataKey = mapIterator.next();
                JSONArray enteredAppList = sendData.getJSONArray(sendDataKey);
                cleanApps.clear();

                for (int i = 0; i < enteredAppList.length(); i++) {
                    JSONObject app = (JSONObject) enteredAppList.get(i);
                    String packageName = (String) app.get("name");
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    long firstInstallTimeStamp = packageInfo.firstInstallTime;
                    long lastUpdateTimeStamp = packageInfo.lastUpdateTime;
                    // With send time 1000, an app installed at 500 and updated at 900 is removed,
                    // while one updated at 1200 stays because it changed after the last send.
                    if ((firstInstallTimeStamp < sendTime) && (lastUpdateTimeStamp < sendTime)) {
                        cleanApps.add(i);
                    }
                }
                // Indices are removed from highest to lowest so earlier indices stay valid: for
                // [0, 2], index 2 goes first, then 0.
                Collections.sort(cleanApps, Collections.reverseOrder());
                for (Integer i : cleanApps) {
                    enteredAppList.remove(i);
                }

                if (enteredAppList.length() == 0) {
                    mapIterator.remove();
                }
            }
        } catch (Exception ex) {
            return null;
        }
        return sendData;
    }

    /**
     * Returns 0 when the directory is missing (after creating it), empty or unreadable, or holds
     * several send-time files, which are all deleted; a 0 result keeps every app.
     */
    private long getSendTime(File sendTimeFile) {
        try {
            if (!sendTimeFile.exists()) {
                sendTimeFile.mkdirs();
                return 0L;
            }
            File[] files = sendTimeFile.listFiles(getThreatPermissionFilenameFilter());
            if ((files == null) || (files.length == 0)) {
                return 0L;
            }
            // With exactly one file, its all-digit name is the stored time, e.g. a file named
            // 12345 gives 12345.
            if (files.length == 1) {
                return Long.parseLong(files[0].getName());
            }
            // more than one send time file: remove them all
            for (File file : files) {
                file.delete();
            }
        } catch (Exception ex) {
            return 0L;
        }
        return 0L;
    }

    /**
     * Keeps at most one send-time file: creates the directory if needed, deletes any older numeric
     * files, and creates a new file named with the current time in milliseconds; errors are
     * ignored.
     */
    private void updateSendTimeFile(String sendTimeDirPath) {
        File sendTimeFile = new File(sendTimeDirPath);
        try {
            Long sendTime = System.currentTimeMillis();
            File sendTimeFileToCreat = new File(sendTimeDirPath + Long.toString(sendTime));
            if (!sendTimeFile.exists()) {
                sendTimeFile.mkdirs();
                sendTimeFileToCreat.createNewFile();
                return;
            }
            File[] files = sendTimeFile.listFiles(getThreatPermissionFilenameFilter());
            if (files == null) {
                return;
            }
            if (files.length == 0) {
                sendTimeFileToCreat.createNewFile();
                return;
            }
            for (File file : files) {
                file.delete();
            }
            sendTimeFileToCreat.createNewFile();
        } catch (Throwable tr) {
            // nothing to do
        }
    }

    /**
     * Accepts only regular entries whose whole name is digits, so "12345" matches while
     * "12345.tmp" and subdirectories do not.
     */
    private FilenameFilter getThreatPermissionFilenameFilter() {
        final Pattern sendTimeFilePattern = Pattern.compile("[0-9]+");;

        return new FilenameFilter() {
            @Override
            public boolean accept(File dir, String fileName) {
                if (new File(dir.getAbsolutePath() + File.separator + fileName).isDirectory()) {
                    return false;
                }
                Matcher fileNameMatcher = sendTimeFilePattern.matcher(fileName);
                return fileNameMatcher.matches();
            }
        };
    }

    /**
     * Operation 128 gives MDTI_OP_ON and takes precedence; 256 alone gives MDTI_OP_ONLY; with
     * neither, MDTI_OP_OFF.
     */
    private int getMdtiAllowedOption() {
        int result = MDTI_OP_OFF;

        boolean isMdtiOnAllowed = operationManager.isAllowedOperation(128);
        boolean isMdtiOnlyAllowed = operationManager.isAllowedOperation(256);
        if (isMdtiOnAllowed) {
            result = MDTI_OP_ON;
        } else if (isMdtiOnlyAllowed) {
            result = MDTI_OP_ONLY;
        }
        return result;
    }

    /**
     * Does nothing below API 29; otherwise it prefers a granted Download tree URI, falls back to a
     * Download child of a granted primary tree, and sets it only if the final permission check
     * passes.
     */
    private void setScanMdtiDownDirUri(ListScanElement scanElement) {

        if (Build.VERSION.SDK_INT < 29) {
            return;
        }

        Uri downTreeUri = StorageAccessManager.getDownTreeUri();
        if (downTreeUri == null) {
            SDKLogger.normalLog(TAG, "[W] cannot get down uri");
            return;
        }
        if (SDKUtils.checkFileUriAccessPermission(scanElement.getContext(), downTreeUri)) {
            SDKLogger.normalLog(TAG, "[D] set Download tree Uri");
        } else {
            Uri primaryTreeUri = StorageAccessManager.getPrimaryTreeUri();
            if (primaryTreeUri == null) {
                SDKLogger.normalLog(TAG, "[W] cannot get primary uri");
                return;
            }
            // Without access to the Download tree, the primary tree grant is tried; if that is
            // missing too, the URI becomes null and the final check below returns.
            if (SDKUtils.checkFileUriAccessPermission(scanElement.getContext(), primaryTreeUri)) {
                downTreeUri = StorageAccessManager.getDownChildUri(scanElement.getContext());
                if (downTreeUri == null) {
                    SDKLogger.normalLog(TAG, "[W] cannot get download child uri");
                    return;
                }
                SDKLogger.debugLog(TAG, "[D] set Download child Uri");
            } else {
                downTreeUri = null;
            }
        }

        if (downTreeUri == null || !SDKUtils.checkFileUriAccessPermission(scanElement.getContext(), downTreeUri)) {
            SDKLogger.normalLog(TAG, "[W] no permission for " + downTreeUri);
            return;
        }

        scanElement.setScanMdtiDownDir(downTreeUri);
    }

    /**
     * True for URI targets, or for an empty target when scoped storage is required, which is the
     * case after the list scan narrows a path scan to installed apps.
     */
    public boolean shoudUseUriType(ListScanElement scanElement) {
        if (scanElement.getTargetType() == TARGET_TYPE.TARGET_URI) {
            return true;
        }
        return scanElement.getTargetType() == TARGET_TYPE.TARGET_NONE && SDKUtils.isScopedStorageRequired(scanElement.getContext());
    }

    /**
     * Returns 1 or -18 without an error report; otherwise AHLOHAClient.sendError gets errorCode,
     * which is -1 unless getPolicy returned another value, including the not-allowed path where
     * the callback gets -18 and no policy.
     */
    public int getMDTIPolicy(String packageName, PolicyCallback callback){
        SDKCommandManager.CommandInfo createGetMDTIPolicy = commandManager.createCommand(46);
        int ret = -1;
        boolean isErrorReportNeeded = true;
        int errorCode = -1;
        try{
            boolean isATSCAllowed = operationManager.isAllowedOperation(512);
            // 서비스 권한이 있는 경우
            if(isATSCAllowed){
                if (atscPolicyManager == null) return -17;
                ret = atscPolicyManager.getPolicy(packageName, callback, commandManager, false);
                if (ret == 1 || ret == -18) {
                    isErrorReportNeeded = false;
                    return ret;
                }
                errorCode = ret;
            }
            else{
                ret = -18;
                if (callback != null) {
                    callback.done(-18, null);
                }
            }
            return ret;
        }finally {
            if (isErrorReportNeeded){
                AHLOHAClient.sendError(1, 46, errorCode);
            }
            commandManager.destroyCommand(createGetMDTIPolicy);
        }
    }

    /**
     * Throws for a null element or result, then returns the engine's report result.
     */
    public int report(ListScanElement scanElement, ListScanResult result) throws IllegalArgumentException {
        if (scanElement == null || result == null) {
            throw new IllegalArgumentException("Invalid Parameter cannot be null");
        }
        return ENGINE_MANAGER.report(scanElement, result);
    }

    /**
     * Runs one file scan on PendingTaskThread: execute does the optional update and the native
     * scan into malwareInfo, and done logs, reports and calls the callback with that result.
     */
    public static class SingleScanRunnable implements PendingTaskThread.TaskRunnable {
        public SingleScanElement element;
        public SingleScanCallback callback;
        public SDKCommandManager.CommandInfo virtualCommandInfo;
        public MalwareInfo malwareInfo;
        public boolean isUpdateNeeded;

        public SingleScanRunnable(SingleScanElement element, SingleScanCallback callback, SDKCommandManager.CommandInfo virtualCommandInfo, boolean isUpdateNeeded) {
            this.element = element;
            this.callback = callback;
            this.virtualCommandInfo = virtualCommandInfo;
            this.malwareInfo = new MalwareInfo();
            this.isUpdateNeeded = isUpdateNeeded;
        }

        @Override
        public int execute() {
            // A static command is used because the runnable may run after the context has been
            // destroyed, when the instance commandManager can no longer be reached.
            SDKCommandManager.CommandInfo commandInfo = SDKCommandManager.createStaticCommand(31, AntiVirus.getCommandHistoryPath(element.getContext()));
            SDKLogger.normalLog(TAG, "SingleScanRunnable start. ");
            try {
                if (ANTIVIRUS_CONTEXT == null) {
                    Log.w(TAG, "AntiVirus cannot be referenced.");
                    SDKLogger.normalLog(TAG, "SingleScanRunnable error, AntiVirus cannot be referenced.");
                    return -1;
                }
                if (callback == null) {
                    Log.w(TAG, "SingleScanCallback cannot be referenced.");
                    SDKLogger.normalLog(TAG, "SingleScanRunnable error, SingleScanCallback cannot be referenced.");
                    return -1;
                }
                // On a successful update the flag is cleared, so a second run of the same runnable
                // does not update again; a failed update returns its code without scanning.
                if (isUpdateNeeded) {
                    int ret = ANTIVIRUS_CONTEXT.checkMaxAPILevel();
                    if (ret != 0) {
                        SDKLogger.normalLog(TAG, "SingleScanRunnable error, Update for Max API fail.");
                        return ret;
                    }
                    isUpdateNeeded = false;
                }
                SDKLogger.normalLog(TAG, "SingleScanRunnable element information: \n" + element.toString());
                // ENGINE_MANAGER may have been cleared by unload since the scan was queued, which
                // returns -17 instead of scanning.
                if (ENGINE_MANAGER == null) {
                    return -17;
                }
                return ENGINE_MANAGER.scanFile(element, malwareInfo);
            } finally {
                SDKCommandManager.destroyStaticCommand(commandInfo);
            }
        }

        /**
         * Frees the virtual command record this runnable took over from the scan call, whatever
         * the result.
         */
        @Override
        public void done(int ret) {
            SDKCommandLog commandLog = new SDKCommandLog(1, true, 8);
            commandLog.printStart();
            SDKLogger.normalLog(TAG, "SingleScanRunnable done, result : " + ret);
            SDKCommandManager.destroyStaticCommand(virtualCommandInfo);
            // Negative results reach callback.onScanError; -100 is still passed to the callback
            // but is neither logged nor reported.
            if (ret < 0) {
                // -100 is neither logged nor reported
                if (ret != -100) {
                    ScanResultLogger.getInstance().writeSingleScanResult(ret, element, null);
                    AHLOHAClient.sendError(1, 8, ret, element.getOriginalRequestorName(20));
                }
                callback.onScanError(ret, element);
            } else {
                // An empty signature name means nothing was detected, so the log and callback
                // receive null malware info instead of an empty record.
                if (SDKUtils.isEmptyString(malwareInfo.getSignatureName())) {
                    malwareInfo = null;
                }
                ScanResultLogger.getInstance().writeSingleScanResult(ret, element, malwareInfo);
                callback.onComplete(ret, element, malwareInfo);
            }
            commandLog.printDone(ret);
        }
    }

}
