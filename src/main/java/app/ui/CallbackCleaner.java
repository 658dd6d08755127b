/*
 * A Runnable whose drainCallbacks branch pops the head of ARSBridgeActivity's pending deque and
 * fails that callback. It then sets ARSBridgeActivity.pendingRequests to null when that collection
 * is null or empty. Both run and dispatch go through drainCallbacks by id.
 */
package app.ui;

import com.milevo.payapp.menu.common.ARSBridgeActivity;

import java.util.Collection;
import java.util.Deque;

/**
 * Fails the latest pending callback and clears the pending list when it is empty.
 */
public final class CallbackCleaner implements Runnable {

	private Object drainCallbacks(int _method_id, Object... params) {
		switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 9610:
			{
				final Deque<ResultCallback47> dq = ARSBridgeActivity.getPendingDeque();
				if (null != dq) {
					// Deque.pop throws NoSuchElementException on an empty deque, so only a null
					// deque is skipped here.
					final ResultCallback47 cb = dq.pop();
					if (cb != null) {
						cb.onFail();
					}
				}
				Collection<?> pendingQueues = ARSBridgeActivity.pendingRequests;
				if (null == pendingQueues || pendingQueues.isEmpty()) {
					ArsBridgeCompanion companion = ARSBridgeActivity.Companion;
					ARSBridgeActivity.pendingRequests = null;
				}
				return null;
			}
		}
		return null;
	}

	@Override
	public final void run() {
		drainCallbacks(955750);
	}

	public Object dispatch(int _method_id, Object... params) {
		return drainCallbacks(_method_id, params);
	}

}
