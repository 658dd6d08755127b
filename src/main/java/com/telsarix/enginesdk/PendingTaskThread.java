/*
 * Runs a task on a new background thread and delivers its integer result to done() on the main
 * looper. An optional SDKContext is marked pending for the duration, so a second request on the
 * same context is refused with -3. The worker also waits on an optional PrePendingTask latch
 * before it releases the context and posts the result.
 */
package com.telsarix.enginesdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public class PendingTaskThread {

	public interface TaskRunnable {
		public int execute();
		public void done(int res);
	}
	
	public int execute(final SDKContext sc, final TaskRunnable taskRunnable, final PrePendingTask prePendingTask) {
		if (taskRunnable == null) throw new IllegalArgumentException("Input Parameter error.");
		
		if (!setContextPending(sc)) return -3;

		try {
			@SuppressWarnings("FieldCanBeLocal")
            Handler handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					taskRunnable.done(msg.what);
				}
			};

			Thread thread = new Thread() {
				@Override
				public void run() {
					int result = taskRunnable.execute();
					waitTask(prePendingTask);
					releaseContextPending(sc);
					// The pending flag is cleared before done runs, so a new request can start
					// while the previous result is still queued.
					handler.sendEmptyMessage(result);
				}
			};

			thread.start();

			return 1;
		} catch (Throwable e) {
			e.printStackTrace();
			releaseContextPending(sc);
			return -11;
		}
	}
	
	private void waitTask(final PrePendingTask prePendingTask) {
		if (prePendingTask == null) return;

		CountDownLatch lock = prePendingTask.getLock();

		if ((lock == null) || (lock.getCount() == 0)) return;

		try {
			lock.await();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	private boolean setContextPending(SDKContext sc) {
		if (sc == null) return true;

		if (sc.isPending()) {
			return false;
		} else {
			sc.setStatePending(true);
			
			return true;
		}
	}
	
	private void releaseContextPending(SDKContext sc) {
		if (sc == null) return;

		sc.setStatePending(false);
	}
}
