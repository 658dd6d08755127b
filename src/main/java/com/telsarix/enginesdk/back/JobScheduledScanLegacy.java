package com.telsarix.enginesdk.back;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.av.ListScanElement;
import com.telsarix.enginesdk.av.ListScanResult;

import java.util.List;

/**
 <p>Legacy와 연계하는 백그라운드 미디어 검사를 수행하는 Service입니다.</p>
 */
public abstract class JobScheduledScanLegacy extends Service {

    /**
     * Replaced by every doScan that passes the foreground check. onFinished reads null as meaning
     * no scan was started.
     */
    public ScheduledScanUtil scanUtil;

    public static final String TAG = "JobScheduledScanLegacy";

    /**
     * <p>스캔이 정상적으로 완료되거나 사용자에 의해 취소되었을 때 호출됩니다.</p>
     * @param result 콜백 값입니다. {@link ListScanCallback#CB_SUCCESS}, {@link ListScanCallback#CB_CANCEL}, {@link ListScanCallback#CB_FAILED} 중 하나입니다.
     * @param element 스캔 항목 resource를 담고 있는 데이터 객체입니다.
     * @param listResult 스캔 결과를 담고 있습니다.
     * @return onScanComplete 함수의 실행 결과에 따라 서비스를 정지할 것인지 말 것인지를 결정합니다.
     * <ul>
     * <li>true : 서비스가 정지되며, onDestroy를 포함한 모든 리소스 해제를 수행합니다.</li>
     * <li>false : result가 {@link ListScanCallback#CB_CANCEL}가 아닌 이상, JobParameter를 가지고 예약된 검사를 반복 수행합니다.</li>
     * </ul>
     * @see ListScanCallback
     */
    public abstract boolean onScanComplete(int result, ListScanElement element, ListScanResult listResult);

    /**
     * <p>JobScheduledScan 혹은 AntiVirus 내부에서 오류가 발생했을 때 호출됩니다.</p>
     * @param error 에러 값입니다. {@link ListScanCallback#CB_FAILED} 등의 값이 일치할 수 있습니다.
     *              여기서 오류값은 동작을 중단할 정도로 치명적인 오류이므로, 서비스 동작에 문제가 있을 수 있습니다.
     * @param element 스캔 항목 resource를 담고 있는 데이터 객체입니다.
     * @return 서비스를 정지할 것인지를 결정하는 옵션입니다.
     * <ul>
     * <li>true : 서비스가 정지되며, onDestroy를 포함한 모든 리소스 해제를 수행합니다.</li>
     * <li>false : JobParameter를 가지고 예약된 검사를 반복 수행합니다.</li>
     * </ul>
     */
    public abstract boolean onError(int error, ListScanElement element);

    /**
     * <p>SDKListScanHandler 를 통해 받은 비동기 message를 전달합니다.</p>
     * @param what portal.listScan.message
     * @param obj message object
     */
    public abstract void onHandler(int what, Object obj);

    /**
     * <p>스케줄러에 의해 실행된 프로세스를 종료시킵니다.</p>
     */
    private void onTerminate() {
        SDKLogger.normalLog(TAG, "onTerminate all");
        // There is no job to report here, so stopping the service is all that ends a run.
        stopSelf();
    }

    public JobScheduledScanLegacy() {
        super();
    }

    /**
     * Unsupported Method
     * @param intent Intent argument
     * @return always null
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Same rule as the JobService variant: any running task of this app means foreground, and an
     * unreadable state counts as background.
     */
    private boolean isInBackground(Context context) {
        ActivityManager manager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);

        if (manager == null) {
            // It is OK to perform scan if we could not check its state
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            for (ActivityManager.AppTask task : manager.getAppTasks()) {
                if (task.getTaskInfo() != null) {
                    if (task.getTaskInfo().isRunning) {
                        return false;
                    }
                }
            }
            return true;
        }
        else
        {
            // Up to 100 tasks are examined. Only tasks whose base activity belongs to this package
            // count.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(100);
            if (runningTaskInfo != null) {
                for (ActivityManager.RunningTaskInfo info : runningTaskInfo) {
                    if (info.baseActivity != null && info.topActivity != null) {
                        if (info.baseActivity.getPackageName().equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return true;
        }
    }

    private void doScan(Context context, String license) {
        // In the foreground nothing is scanned and the service is not stopped.
        if (!isInBackground(context)) {
            SDKLogger.normalLog(TAG, "Process is now in foreground");
            return;
        }

        // Routes ScheduledScanUtil callbacks to the abstract hooks and picks unload or direct
        // termination.
        scanUtil = new ScheduledScanUtil(context) {
            @Override
            public void progress(int type, int progress, int total) {
                // No implementation : Does not support progress
            }

            @Override
            public void result(int result, ListScanElement element, ListScanResult listResult) {
                boolean res = onScanComplete(result, element, listResult);
                // With a live scanUtil the returned flag is not consulted. A completed unload
                // always ends in onTerminate.
                onFinished(true, res);
            }

            @Override
            public void error(int err, ListScanElement element) {
                boolean res = JobScheduledScanLegacy.this.onError(err, element);
                if (err == -17) {
                    // -17 means engine initialization failure
                    // we don't have to unload in this case
                    onFinished(false, res);
                } else {
                    onFinished(true, res);
                }
            }

            @Override
            public void handler(int what, Object obj) {
                onHandler(what, obj);
            }

            @Override
            public void cancel(int result, ListScanElement element, ListScanResult listResult) {
                // A cancel always unloads and then terminates.
                onFinished(true, true);
            }

            @Override
            public void onUnloaded() {
                JobScheduledScanLegacy.this.onTerminate();
            }
        };
        // scanUtil is assigned first because initScan can call error synchronously, and onFinished
        // checks it for null.
        scanUtil.initScan(license);
    }

    /**
     * Unload happens only in the background and leads to onTerminate through onUnloaded. Without
     * needsUnload, terminate alone decides.
     */
    private void onFinished(boolean needsUnload, boolean terminate) {
        if (needsUnload) {
            if (scanUtil == null) {
                // No scan was started, so there is nothing to unload
                if (terminate) {
                    onTerminate();
                }

                return;
            }

            // If the app came to the foreground meanwhile, the engine stays loaded and the service
            // keeps running.
            if (isInBackground(getApplicationContext())) {
                SDKLogger.normalLog(TAG, "Is in background : unload called");
                scanUtil.unload();
            } else {
                SDKLogger.normalLog(TAG, "Ignore unload call: app is now in foreground");
            }
        } else {
            if (terminate) {
                onTerminate();
            }
        }
    }

    /**
     * <p>Legacy를 통해 스케줄 된 스캔을 실행하는 내부 메소드입니다.</p>
     * @param intent Intent 미디어 검사 옵션을 담고 있는 Intent class입니다.
     * @param flags 0
     * @param startId 서비스 startId
     * @return 항상 START_NOT_STICKY(2)를 반환합니다.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This service is started by SchedulerLegacy with either a license or an error extra. A
        // missing intent or extras is reported as -15.
        if (intent == null) {
            onFinished(false, onError(-15, null));
            return START_NOT_STICKY;
        }

        if (intent.getExtras() == null) {
            onFinished(false, onError(-15, null));
            return START_NOT_STICKY;
        }

        // -1 comes from SchedulerLegacy.sendError. The engine is unloaded instead of starting a
        // scan.
        int err = intent.getExtras().getInt(SchedulerConstants.INTENT_ERROR, 0);
        if (err == -1) {
            onFinished(true, onError(err, null));
            return START_NOT_STICKY;
        }

        Context context = getApplicationContext();
        String license = intent.getExtras().getString(SchedulerConstants.INTENT_LICENSE);

        doScan(context, license);
        // We do not want the service to relaunch once its process is killed
        return START_NOT_STICKY;
    }

}
