/*
 * Supplies a latch with count 1, so a single countDown releases the PendingTaskThread worker
 * waiting on it.
 */
package com.telsarix.enginesdk;

import java.util.concurrent.CountDownLatch;

public class PrePendingTaskImpl implements PrePendingTask {
	public CountDownLatch lock = null;

	public PrePendingTaskImpl() {
		lock = new CountDownLatch(1);
	}

	@Override
	public CountDownLatch getLock() {
		return lock;
	}
}
