package com.telsarix.enginesdk.back;

import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.av.ListScanElement;
import com.telsarix.enginesdk.av.ListScanResult;

import java.util.List;

/**
 * <p>JobService와 연계하는 백그라운드 미디어 검사를 수행하는 {@link JobService}입니다.</p>
 *
 * <p>JobService에서 백그라운드 미디어 검사를 사용하려면 이 클래스를 상속한 클래스를 선언 후, {@link com.telsarix.enginesdk.back.ScheduledScan}을
 * 초기화하거나 정지해야 합니다.</p>
 *
 * <p>{@link ScheduledScanUtil}을 이용해 실제 스캔을 수행하며, 해당 클래스의 콜백을 그대로 이용해 구현하는 방식입니다.</p>
 *
 * <p>manifest에 다음과 같이 service를 등록하십시오. JobService 사용 시 권한은 필요없습니다.</p>
 * <pre>
 * &lt;application&gt;
 *     &lt;service
 *         android:name=".MyScanService"
 *         android:permission="android.permission.BIND_JOB_SERVICE"/&gt;
 * &lt;/application&gt;
 * </pre>
 *
 * <pre>
 * public class MyScanService extends JobScheduledScan {
 *
 *      public boolean onScanComplete(int result, ListScanElement element, ListScanResult listResult) {
 *          if (result == ListScanCallback.CB_SUCCESS) {
 *              return true; // true to terminate
 *          }
 *          return false; // false to continue checking
 *      }
 *
 *      public boolean onError(int error, ListScanElement element) {
 *          if (error == -17) {
 *              return false; // false to continue checking
 *          }
 *          // another error
 *          return true; // true to terminate
 *      }
 *
 *      public void onHandler(int what, Object obj) {
 *          // empty implementation
 *      }
 * }
 * </pre>
 */
public abstract class JobScheduledScan extends JobService {

    /**
     * Set in onStartJob and handed back to jobFinished by onTerminate. It is not set when the
     * service is started through onStartCommand.
     */
    public JobParameters params;
    /**
     * Replaced by every doScan that passes the foreground check. onFinished reads null as meaning
     * no scan was started.
     */
    public ScheduledScanUtil scanUtil;

    public static final String TAG = "JobScheduledScan";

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
     * @return 서비스를 정지시킬 것인지를 결정하는 옵션입니다.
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
        // Passing false means JobScheduler does not retry this run under its backoff policy. The
        // periodic schedule itself is not affected.
        jobFinished(params, false);
        stopSelf();
    }

    public JobScheduledScan() {
        super();
    }

    /**
     * 서비스를 시작합니다. JobScheduler의 호출에 의해 실행됩니다.
     *
     * @param parameters 준비된 파라미터 값을 불러옵니다. SchedulerNougat 시에만 유효합니다.
     * @return 항상 false를 반환합니다.
     */
    @Override
    public boolean onStartJob(JobParameters parameters) {
        // Runs on the main thread. doScan only sets the scan in motion, and its outcome arrives
        // later through the ScheduledScanUtil callbacks.
        Context context = getApplicationContext();
        this.params = parameters;
        // The license is read from the job extras under INTENT_LICENSE. It is null if absent and
        // is passed to initScan unchanged.
        String license = params.getExtras().getString(SchedulerConstants.INTENT_LICENSE);
        doScan(context, license);

        // With false the system treats this job as finished at once and holds no wakelock while
        // the scan continues.
        return false;
    }

    /**
     * 위 메소드가 false를 리턴하는 이상 이 메소드가 호출될 일은 없습니다.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    /**
     * Returns false as soon as a running task of this app is seen. If the state cannot be read,
     * the result is background, so the scan still runs.
     */
    private boolean isInBackground(Context context) {
        ActivityManager manager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);

        if (manager == null) {
            // It is OK to perform scan if we could not check its state
            return true;
        }

        // On Q and later getAppTasks lists only this app's own tasks, so any running one counts as
        // foreground.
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
            // Examines up to 100 tasks. A task counts only when both its base and top activities
            // are known and the base activity belongs to this package.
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
        // In the foreground this returns without scanning and without terminating, and scanUtil
        // keeps its previous value.
        if (!isInBackground(context)) {
            SDKLogger.normalLog(TAG, "Process is now in foreground");
            return;
        }

        // Routes every ScheduledScanUtil callback to the abstract hooks and decides between
        // unloading and terminating.
        scanUtil = new ScheduledScanUtil(context) {
            @Override
            public void progress(int type, int progress, int total) {
                // No implementation : Does not support progress
            }

            @Override
            public void result(int result, ListScanElement element, ListScanResult listResult) {
                boolean res = onScanComplete(result, element, listResult);
                // Once scanUtil exists, onFinished does not consult the returned flag. A completed
                // unload always ends in onTerminate through onUnloaded.
                onFinished(true, res);
            }

            @Override
            public void error(int err, ListScanElement element) {
                boolean res = JobScheduledScan.this.onError(err, element);
                if (err == -17) {
                    // -17 means engine initialization failure
                    // we don't have to unload in this case
                    onFinished(false, res);
                } else {
                    // Every other error unloads the engine that initScan loaded or found.
                    onFinished(true, res);
                }
            }

            @Override
            public void handler(int what, Object obj) {
                onHandler(what, obj);
            }

            @Override
            public void cancel(int result, ListScanElement element, ListScanResult listResult) {
                // A cancel always unloads and then terminates, whatever the subclass would decide.
                onFinished(true, true);
            }

            @Override
            public void onUnloaded() {
                // Reached only after unloadAll reports done, which is how a started scan normally
                // ends the service.
                JobScheduledScan.this.onTerminate();
            }
        };
        // scanUtil must be assigned before this call. initScan can report errors synchronously,
        // and onFinished checks scanUtil for null.
        scanUtil.initScan(license);
    }

    /**
     * With needsUnload and a live scanUtil, the engine is unloaded only in the background and
     * termination follows from onUnloaded. In the foreground neither happens. Without needsUnload,
     * terminate alone decides.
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

            // The app may have come to the foreground since the scan began. In that case the
            // engine stays loaded and the service is not stopped here.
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
     * <p>Intent를 통해 전달된 스캔 요청을 실행하는 내부 메소드입니다.</p>
     * @param intent 라이센스 또는 오류 값을 담고 있는 Intent입니다.
     * @param flags 0
     * @param startId 서비스 startId
     * @return 항상 START_NOT_STICKY(2)를 반환합니다.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent or missing extras is reported as -15 without unloading, since no scan
        // ran. The service terminates only if onError returns true.
        if (intent == null) {
            onFinished(false, onError(-15, null));
            return START_NOT_STICKY;
        }

        if (intent.getExtras() == null) {
            onFinished(false, onError(-15, null));
            return START_NOT_STICKY;
        }

        // -1 under INTENT_ERROR is what SchedulerLegacy.sendError sends. This path unloads, or
        // terminates directly when scanUtil is null, instead of scanning.
        int err = intent.getExtras().getInt(SchedulerConstants.INTENT_ERROR, 0);
        if (err == -1) {
            onFinished(true, onError(err, null));
            return START_NOT_STICKY;
        }

        Context context = getApplicationContext();
        // May be null. It is passed to initScan as is.
        String license = intent.getExtras().getString(SchedulerConstants.INTENT_LICENSE);

        doScan(context, license);
        // In any case, we do not want the service to relaunch once its process is killed
        return START_NOT_STICKY;
    }
}
