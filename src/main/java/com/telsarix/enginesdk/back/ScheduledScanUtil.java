package com.telsarix.enginesdk.back;

import android.content.Context;

import com.telsarix.enginesdk.AntiVirus;
import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKManager;
import com.telsarix.enginesdk.TaskObserver;
import com.telsarix.enginesdk.av.ListScanCallback;
import com.telsarix.enginesdk.av.ListScanElement;
import com.telsarix.enginesdk.av.ListScanResult;

/**
 * <p>Scheduler 기반 백그라운드 검사의 편의 유틸리티입니다.</p>
 *
 * <p>{@link ScheduledScan}과 함께 이용하며, {@link JobScheduledScan}과
 * {@link JobScheduledScanLegacy}가 이 클래스의 콜백을 이용하여 스케줄링 기반 검사를 수행합니다.</p>
 *
 * @see JobScheduledScan
 * @see JobScheduledScanLegacy
 */
public abstract class ScheduledScanUtil {

    public static final String TAG = "ScheduledScanUtil";

    public static final int STATE_UNINITIALIZED = 0;
    public static final int STATE_INITIALIZED = 1;

    /**
     * Set in the constructor and refreshed by unload. initScan reads it to decide whether the
     * engine must be initialized.
     */
    public int state;
    public SDKManager sdkManager = null;
    public Context context;
    public ScheduledHandler scheduledHandler = null;

    /**
     * <p>ScheduledScanUtil 생성자입니다.</p>
     * @param context App context
     * @hide
     */
    public ScheduledScanUtil(Context context) {
        this.context = context;
        // Decided once here, so an engine already initialized elsewhere is reused rather than
        // initialized again.
        this.state = checkEngineState();
    }

    /**
     * An IllegalStateException from getInstance is read as uninitialized, and a non-null instance
     * as initialized. Other exceptions reach the caller.
     */
    private int checkEngineState() {
        try {
            sdkManager = SDKManager.getInstance();
            if (sdkManager != null) {
                SDKLogger.normalLog(TAG, "Current state : Engine Initialized");
                return STATE_INITIALIZED;
            }
        } catch (IllegalStateException e) {
            SDKLogger.normalLog(TAG, "Current state : Engine Uninitialized");
            return STATE_UNINITIALIZED;
        }
        return STATE_UNINITIALIZED;
    }

    /**
     * SDK 초기화 및 스캔 수행 메소드
     * @param license SDK 사용을 위한 라이센스 키
     */
    public void initScan(String license) {
        if (state == STATE_UNINITIALIZED) {
            try {
                SDKLogger.normalLog(TAG, "Initializing new engine");
                // Any Throwable from initialization or lookup is reported as -17, and no scan is
                // requested.
                SDKManager.initialize(context, license);
                sdkManager = SDKManager.getInstance();
            } catch (Throwable e) {
                SDKLogger.normalLog(TAG, "Initializing failed");
                error(-17, null);
                return;
            }
        } else if (state != STATE_INITIALIZED) {
            // Any state other than the two constants ends here with no callback.
            return;
        }

        requestListScan(context, sdkManager);
    }

    /**
     * SDK의 unload를 시도합니다.
     */
    public void unload() {
        // The state is read again because it may have changed since construction. With no engine
        // nothing is unloaded, and onUnloaded is never called.
        state = checkEngineState();
        if (state == STATE_UNINITIALIZED) {
            SDKLogger.normalLog(TAG, "Ignore unload call: engine is not unload-able");
            return;
        }

        try {
            sdkManager = SDKManager.getInstance();
            // onUnloaded runs whatever err the observer receives.
            sdkManager.unloadAll(new TaskObserver() {
                @Override
                public void done(int err) {
                    SDKLogger.normalLog(TAG, "unload done");
                    onUnloaded();
                }
            });
        } catch(Throwable e) {
            // A failure to start the unload is reported as -17.
            error(-17, null);
        }
    }

    /**
     * 미디어 목록 스캔을 수행합니다.
     * @param context 스캔 수행을 위한 Context 정보
     * @param manager SDK 사용을 위한 SDKManager 정보
     */
    private void requestListScan(Context context, SDKManager manager) {
        // Created once per instance and reused on later scans, on the thread that calls initScan.
        if (scheduledHandler == null) {
            scheduledHandler = new ScheduledHandler(this);
        }

        int res;
        try {
            // The element is built before the null check below. Any exception here, a failing cast
            // included, is caught and reported as -1.
            AntiVirus anti = (AntiVirus)manager.getEngine(1);
            ListScanElement element = new ListScanElement.Builder(context)
                    .setScanMdtiDownDir(false)
                    .setHandler(scheduledHandler)
                    .setMdtiScan(true)
                    .build();

            // A null engine is reported as -300 and no scan is posted.
            if (anti == null) {
                error(-300, null);
                return;
            }

            SDKLogger.normalLog(TAG, "Start background MDTI scan");

            res = anti.scan(element, new ListScanCallback() {
                @Override
                public void onUpdateProgress(int type, int progress, int total) {
                    progress(type, progress, total);
                }

                @Override
                public void onComplete(int result, ListScanElement element, ListScanResult listResult) {
                    SDKLogger.normalLog(TAG, "onComplete : " + result);
                    result(result, element, listResult);
                }

                @Override
                public void onCancel(int result, ListScanElement element, ListScanResult listResult) {
                    SDKLogger.normalLog(TAG, "onCancel : " + result);
                    cancel(result, element, listResult);
                }

                @Override
                public void onScanError(int err, ListScanElement elem) {
                    SDKLogger.normalLog(TAG, "onScanError : " + err);
                    error(err, elem);
                }
            });
        } catch (Throwable e) {
            SDKLogger.normalLog(TAG, "Exception during background scanning : " + e.getMessage());
            // res is never read on this path.
            error(-1, null);
            return;
        }

        // -3 is only logged and gets no error callback. Every other nonzero result is passed to
        // error.
        if (res == -3) {
            SDKLogger.normalLog(TAG, "Previous task not finished");
        } else if (res != 0) {
            SDKLogger.normalLog(TAG, "Post scan error : " + res);
            error(res, null);
        }
    }

    /**
     * <p>JobScheduledScan 혹은 AntiVirus 내부에서 진행률이 변화하였을 때 호출됩니다.</p>
     *
     * @param type 현재 진행률을 저장한 변수입니다. 0일 경우 파일 스캔에 관해, 1일 경우 프로세스 스캔에 대한 진행률입니다.
     * @param progress 현재 진행된 작업 수를 나타냅니다.
     * @param total 이번 스캔에서 수행되어야 하는 전체 작업 수를 나타냅니다.
     */
    public abstract void progress(int type, int progress, int total);

    /**
     * <p>스캔이 정상적으로 완료되거나 사용자에 의해 취소되었을 때 호출됩니다.</p>
     * @param result 콜백 값입니다. {@link ListScanCallback#CB_SUCCESS}, {@link ListScanCallback#CB_CANCEL}, {@link ListScanCallback#CB_FAILED} 중 하나입니다.
     * @param element 스캔 항목 resource를 담고 있는 데이터 객체입니다.
     * @param listResult 스캔 결과를 담고 있습니다.
     * @see ListScanCallback
     */
    public abstract void result(int result, ListScanElement element, ListScanResult listResult);

    /**
     * <p>JobScheduledScan 혹은 AntiVirus 내부에서 오류가 발생했을 때 호출됩니다.</p>
     * @param err CB_SUCCESS 이외의 모든 값이 될 수 있습니다. 여기에 대한 오류값은 동작을 중단할 정도로 치명적인 오류이므로,
     *            스캔 동작 내부에 진행 중인 동작이 있을 수 있습니다.
     * @param element 스캔 항목 resource를 담고 있는 데이터 객체입니다.
     */
    public abstract void error(int err, ListScanElement element);

    /**
     * <p>SDKListScanHandler 를 통해 받은 비동기 message를 전달합니다.</p>
     * @param what portal.listScan.message
     * @param obj message object
     */
    public abstract void handler(int what, Object obj);

    /**
     * <p>사용자에 의해 검사 동작이 중지되었을 때 호출됩니다.</p>
     * @param result 콜백 값입니다. {@link ListScanCallback#CB_CANCEL}이 매개변수로 오게 됩니다.
     * @param element 스캔 항목 resource를 담고 있는 데이터 객체입니다.
     * @param listResult 스캔 결과를 담고 있습니다.
     * @see ListScanCallback
     */
    public abstract void cancel(int result, ListScanElement element, ListScanResult listResult);

    /**
     * <p>검사 동작이 중지되고 SDKManager가 정상적으로 unload되었을 때 호출됩니다.</p>
     */
    public abstract void onUnloaded();
}
