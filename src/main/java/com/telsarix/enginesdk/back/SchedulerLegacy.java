/*
 * Schedules background scans with one-shot exact alarms that broadcast the license, period,
 * persisted flag and service class name to SchedulerLegacyReceiver, which calls schedule again
 * before starting the scan, so the alarms repeat. With persisted set, the same values are saved
 * through SchedulerSavedState for restoring after boot; otherwise saved state is cleared. doScan
 * and sendError read the className and license fields that schedule stores, so schedule must run
 * first on an instance.
 */
package com.telsarix.enginesdk.back;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.telsarix.enginesdk.SDKLogger;

public class SchedulerLegacy {

    public static final String TAG = "SchedulerLegacy";

    public Context context;
    public String license = null;
    public String className;
    public Class classObject;

    public SchedulerLegacy(Context context) {
        this.context = context;
    }

    public int schedule(long period, String license, boolean persisted, Class scanClass) {
        return schedule(period, license, persisted, scanClass.getName());
    }

    public int schedule(long period, String license, boolean persisted, String className) {
        this.className = className;
        return schedule(period, license, persisted);
    }

    /**
     * Saved state is written or cleared before onHandleSchedule checks period and license, so it
     * changes even when scheduling then returns -15.
     */
    private int schedule(long period, String license, boolean persisted) {
        this.license = license;

        Intent intent = new Intent(context, SchedulerLegacyReceiver.class);
        intent.putExtra(SchedulerConstants.INTENT_LICENSE, license);
        intent.putExtra(SchedulerConstants.INTENT_PERIOD, period);
        intent.putExtra(SchedulerConstants.INTENT_PERSISTED, persisted);
        intent.putExtra(SchedulerConstants.INTENT_CLASS, this.className);

        if (persisted) {
            SchedulerSavedState.license(context, license);
            SchedulerSavedState.period(context, period);
            SchedulerSavedState.persisted(context, persisted);
            SchedulerSavedState.classObject(context, this.className);
        } else {
            SchedulerSavedState.clearAll(context);
        }

        // FLAG_CANCEL_CURRENT drops any earlier broadcast with request code SCHEDULE_SCAN_ID, so
        // the new extras replace the old ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ScheduledScan.SCHEDULE_SCAN_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return this.onHandleSchedule(pendingIntent, period);
    }

    /**
     * Returns -15 for a non-positive period or null license, -17 when no AlarmManager is
     * available, otherwise 0. period is taken as milliseconds: 60000 fires about one minute after
     * the current wall-clock time.
     */
    private int onHandleSchedule(PendingIntent pendingIntent, long period) {
        if (period <= 0 || license == null) {
            return -15;
        }

        AlarmManager manager;
        manager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (manager == null) {
            return -17;
        }
        manager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + period, pendingIntent);

        return 0;
    }

    /**
     * FLAG_NO_CREATE only looks up an existing matching PendingIntent, so this is true only while
     * a broadcast for SCHEDULE_SCAN_ID is still registered.
     */
    private boolean isScheduled(Context context) {
        Intent innerIntent = new Intent(context, SchedulerLegacyReceiver.class);
        return PendingIntent.getBroadcast(context, ScheduledScan.SCHEDULE_SCAN_ID, innerIntent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }

    /**
     * <p>백그라운드 미디어 검사를 실제로 시작하는 부분입니다.</p>
     *
     * <p>{@link SchedulerLegacyReceiver}를 통해 호출되고, 라이센스와 클래스의 유무를 판단합니다. 문제가 없다면 클래스의 이름을 통해 서비스를 시작합니다.</p>
     */
    public int doScan() {
        // Both fields are set only by schedule, so a fresh instance returns -15 here.
        if (className == null) {
            return -15;
        }

        if (license == null) {
            return -15;
        }

        // A missing class is only logged; on a fresh instance classObject stays null and the
        // method returns -1.
        try {
            classObject = Class.forName(className);
        } catch (ClassNotFoundException e) {
            SDKLogger.normalLog(TAG, e.getMessage() + "");
        }

        if (classObject == null) {
            return -1;
        }

        Intent intent = new Intent(context, classObject);
        intent.putExtra(SchedulerConstants.INTENT_LICENSE, license);

        // startService returns null when no matching service exists, which becomes -1.
        ComponentName cn = context.startService(intent);
        return (cn != null) ? 0 : -1;
    }

    public int stop() {
        Intent intent = new Intent(context, SchedulerLegacyReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ScheduledScan.SCHEDULE_SCAN_ID, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null) {
            manager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
        // With the saved flag false, the receiver's boot branch returns early and a reboot does
        // not restart the alarms.
        SchedulerSavedState.persisted(context, false);

        return isScheduled(context) ? -1 : 0;
    }

    /**
     * Starts the service with an error extra of -1, which the service classes pass to onError;
     * does nothing without a loadable class name.
     */
    public void sendError() {
        if (className == null) {
            return;
        }

        try {
            classObject = Class.forName(className);
        } catch (ClassNotFoundException e) {
            SDKLogger.normalLog(TAG, e.getMessage() + "");
        }

        if (classObject == null) {
            return;
        }

        Intent intent = new Intent(context, classObject);
        intent.putExtra(SchedulerConstants.INTENT_ERROR, -1);
        context.startService(intent);
    }
}
