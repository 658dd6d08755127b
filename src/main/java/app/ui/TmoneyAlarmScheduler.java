package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Schedules the transit-card postpaid limit check: an elapsed-time alarm that wakes TmoneyLoadReceiver, which
 * starts the check and schedules the next one.
 */
public class TmoneyAlarmScheduler {
    // Interval between two limit checks.
    public static final long CHECK_INTERVAL = AlarmManager.INTERVAL_HOUR;
    private static final int REQUEST_CODE = 0;
    // Named by class name: the receiver is not in the build yet.
    private static final String LOAD_RECEIVER = "com.milevo.payapp.transportation.tmoney.service.TmoneyLoadReceiver";

    public final AlarmManager alarmManager;

    public TmoneyAlarmScheduler(Context context) {
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent pendingIntent(Context context, Intent intent) {
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Starts the checks: the first at triggerAt (elapsed realtime), the next ones every CHECK_INTERVAL. */
    public void schedule(Context context, long triggerAt) {
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, LOAD_RECEIVER);
        if (Build.VERSION.SDK_INT >= 23) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt,
                    pendingIntent(context, intent));
        } else {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, CHECK_INTERVAL,
                    pendingIntent(context, intent));
        }
    }

    /** Schedules the next check one interval after now; an idle-exact alarm does not repeat by itself. */
    public static void scheduleRepeating(TmoneyAlarmScheduler scheduler, Context context, long now,
            AlarmManager alarmManager, Intent intent) {
        if (alarmManager == null) {
            return;
        }
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, now + CHECK_INTERVAL,
                pendingIntent(context, intent));
    }

    /** Stops the checks. */
    public static void cancel(TmoneyAlarmScheduler scheduler, Context context) {
        if (scheduler.alarmManager == null) {
            return;
        }
        scheduler.alarmManager.cancel(pendingIntent(context, new Intent().setClassName(context, LOAD_RECEIVER)));
    }
}
