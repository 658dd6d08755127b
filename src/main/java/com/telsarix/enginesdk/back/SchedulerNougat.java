/*
 * Schedules and cancels one periodic JobScheduler job under the fixed id 636118, passing the
 * license string to the given service class through the job extras. schedule builds the JobInfo
 * through jobInfo. It returns 0 when the system reports RESULT_SUCCESS, -1 when it does not, and
 * -15 for invalid arguments. stop cancels the same id and then checks that no pending job is left
 * under it. Because both calls share one id, a new schedule replaces any job already registered
 * under it.
 */
package com.telsarix.enginesdk.back;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.telsarix.enginesdk.SDKLogger;

public class SchedulerNougat {

    public static final String TAG = "SchedulerNougat";
    /**
     * Flex window for setPeriodic: 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    public static final long FLEX_MILLIS = 5 * 60 * 1000L; //millisecond
    public Context context;

    public SchedulerNougat(Context context) {
        this.context = context;
    }

    public int schedule(long period, String license, boolean persisted, Class cls) {
        // Rejects a non-positive period, a null license or a null class before the system service
        // is reached, and uses -15 so callers can tell this case apart from a scheduling failure
        // (-1).
        if (period <= 0 || license == null || cls == null)
            return -15;
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if(scheduler.schedule(jobInfo(period, license, persisted, cls)) == JobScheduler.RESULT_SUCCESS) {
            SDKLogger.normalLog(TAG, "Scheduler Nougat - schedule success");
            return 0;
        } else {
            SDKLogger.normalLog(TAG, "Scheduler Nougat - schedule failed");
            return -1;
        }
    }

    private JobInfo jobInfo(long period, String license, boolean persisted, Class cls) {
        PersistableBundle bundle = new PersistableBundle();
        // The license travels to the job under the key "license" in its extras.
        bundle.putString("license", license);
        // 636118 is the fixed job id shared with stop()
        return new JobInfo.Builder(636118, new ComponentName(context, cls))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(bundle)
                .setPeriodic(period, FLEX_MILLIS)
                .setPersisted(persisted)
                .build();
    }

    public int stop() {
        JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancel(636118);
        // getPendingJob gives null once the id is no longer registered, so a non-null result means
        // the cancel left the job in place.
        if(scheduler.getPendingJob(636118) == null) {
            SDKLogger.normalLog(TAG, "Scheduler Nougat - stop success");
            return 0;
        } else {
            SDKLogger.normalLog(TAG, "Scheduler Nougat - stop failed : job remains");
            return -1;
        }
    }

}
