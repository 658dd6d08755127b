package com.telsarix.enginesdk.back;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.telsarix.enginesdk.SDKLogger;

/**
 * Scheduler Class for Android Lollipop(API 21) devices
 */
public class SchedulerLollipop {

    public static final String TAG = "SchedulerLollipop";

    public Context context;

    public SchedulerLollipop(Context context) {
        this.context = context;
    }

    /**
     * Schedule JobService with given parameters.
     *
     * @param period     Period of scheduling task (in milliseconds)
     * @param license    License key for SDK
     * @param persisted  Whether scheduling should be persisted through device reboot
     * @param jobService Service Class to scan
     * @return 0 if scheduling was successful, -1 if scheduling failed,
     * -15 if invalid arguments have been passed
     */
    public int schedule(long period, String license, boolean persisted, Class jobService) {
        // A period of 0 or less, a null license or a null class returns -15 before JobScheduler is
        // touched.
        if (period <= 0 || license == null || jobService == null) {
            return -15;
        }

        JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scheduling with an id that is already pending replaces that job, so only one scan job
        // exists at a time.
        boolean success = scheduler.schedule(this.jobInfo(period, license, persisted, jobService)) == JobScheduler.RESULT_SUCCESS;

        if (success) {
            SDKLogger.normalLog(TAG, "Scheduler Lollipop - schedule success");
            return 0;
        }
        SDKLogger.normalLog(TAG, "Scheduler Lollipop - schedule failed");
        return -1;
    }

    /**
     * Returns {@link JobInfo} used when scheduling {@link android.app.job.JobService}
     *
     * @param period
     *            Period of scheduling task (in milliseconds)
     * @param license
     *            License key to use for SDK
     * @param persisted
     *            Whether scheduling should be persisted after device reboot
     * @param jobService
     *            JobService to be scheduled
     * @return Instance of {@link JobInfo}
     */
    private JobInfo jobInfo(long period, String license, boolean persisted, Class jobService) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString(SchedulerConstants.INTENT_LICENSE, license);

        // The period is in milliseconds, and the system may raise short periods to its minimum.
        // The job runs only while some network is available. A persisted job requires the
        // RECEIVE_BOOT_COMPLETED permission, or JobScheduler rejects it.
        return new JobInfo.Builder(ScheduledScan.SCHEDULE_SCAN_ID,
                new ComponentName(context, jobService))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(bundle)
                .setPeriodic(period)
                .setPersisted(persisted)
                .build();
    }

    /**
     * Method used to stop scheduling
     * @return 0 if stopping was successful, -1 if the job remains
     */
    public int stop() {
        JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancel(ScheduledScan.SCHEDULE_SCAN_ID);

        // After cancel the id should be gone from the pending list. Finding it still there gives
        // -1.
        for (JobInfo ji: scheduler.getAllPendingJobs()) {
            if (ji.getId() == ScheduledScan.SCHEDULE_SCAN_ID) {
                SDKLogger.normalLog(TAG, "Scheduler Lollipop - stop failed : job remains");
                return -1;
            }
        }

        SDKLogger.normalLog(TAG, "Scheduler Lollipop - stop success");
        return 0;
    }
}
