/*
 * Periodically checks that a thread, whose id comes from the SDK's OptionElement, still has an
 * entry under /proc/self/task, and posts a message to that element's handler once the entry is
 * gone. startMemoryCheck validates the SDK state, creates the single static Timer and schedules
 * the check. stopMemoryCheck cancels and clears that timer so a later start can create a new one.
 * Both methods are synchronized on the class, so the null test on timer and its assignment cannot
 * interleave.
 */
package app.memorycheck;

import android.os.Handler;
import android.os.Message;

import com.telsarix.enginesdk.OptionElement;
import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKManager;
import com.telsarix.enginesdk.rc.AppCheck;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class MemoryCheckScheduler {

	public static String TAG = "a";
	public static Timer timer;

	/**
	 * Returns 0 when newly scheduled and 2 when a timer already exists; throws if the SDK manager
	 * or options are missing or hooking checks are off.
	 */
	public static synchronized int startMemoryCheck() {
		SDKManager sdkm;
		sdkm = SDKManager.getInstance();

		SDKLogger.normalLog(TAG, "start w......");

		if (sdkm == null) {
			throw new IllegalStateException("SDKManager is not initialized");
		}

		final OptionElement optEle = sdkm.getOptionElement();
		if (optEle == null) {
			SDKLogger.normalLog(TAG, "OptionElement is null");
			throw new IllegalStateException("OptionElement is null");
		}

		if (!optEle.getUseHookingCheck()) {
			SDKLogger.normalLog(TAG, "W...... not supported");
			throw new UnsupportedOperationException("W...... not supported");
		}

		if (timer != null) {
			SDKLogger.normalLog(TAG, "W...... is already running");
			return 2;
		}

		timer = new Timer();
		// Seconds become milliseconds (for example, 5 gives 5000), used as both first delay and
		// period.
		long schInterval = 1000L * optEle.getMemCheckIntervals();

		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				SDKLogger.debugLog(TAG, "mc tid:" + optEle.getMemCheckTid());

				checkThreadDirectory(optEle.getHandler(), optEle.getMemCheckTid());
			}
		};
		timer.schedule(timerTask, schInterval, schInterval);

		return 0;
	}

	public static synchronized void stopMemoryCheck() {
		SDKLogger.normalLog(TAG, "stop w......");

		if (timer != null)
			timer.cancel();
		// Clearing the field lets the next startMemoryCheck pass its already-running test.
		timer = null;
	}

	// Reports to the handler when the monitored thread's /proc entry has disappeared.
	public static void checkThreadDirectory(Handler handler, int mtid) {
		if (handler == null) {
			SDKLogger.normalLog(TAG, "handler is null");
			return ;
		}

		try {
			File dir = new File("/proc/self/task/" + mtid);
			if (dir.exists()) {
				SDKLogger.debugLog(TAG, "mc dir exists");
			} else {
				SDKLogger.normalLog(TAG, "mc dir does not exists");

				Message msg = handler.obtainMessage();
				// Evaluates to 2001.
				msg.what = 3 + 1998;
				msg.obj = (new AppCheck(997));
				handler.sendMessage(msg);
			}
		} catch (Throwable thr) {
		}
	}
}
