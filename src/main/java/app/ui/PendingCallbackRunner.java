/*
 * Runnable that fails one pending ARS bridge callback and clears the shared request holder. run
 * routes to dispatchCleanup. It pops one callback from the deque returned by arsReceiver and calls
 * its onFail. It then sets ARSBridgeActivity.pendingRequests to null when that collection is null
 * or empty.
 */
package app.ui;

import com.milevo.payapp.menu.common.ARSBridgeActivity;

import java.util.Collection;
import java.util.Deque;

public final class PendingCallbackRunner implements Runnable {

	private Object dispatchCleanup(int op, Object... args) {
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 9610:
				Deque callbacks = ARSBridgeActivity.arsReceiver();
				if (callbacks != null) {
					// Deque.pop throws NoSuchElementException on an empty deque; the surrounding
					// check only covers a null deque.
					ResultCallback47 callback = (ResultCallback47) callbacks.pop();
					if (callback != null) {
						callback.onFail();
					}
				}

				Collection<ResultCallback47> pending = (Collection) ARSBridgeActivity.pendingRequests;
				if (pending == null || pending.isEmpty()) {
					ArsBridgeLauncher launcher = ARSBridgeActivity.Companion;
					// Static state shared with ARSBridgeActivity; clearing it here affects every
					// reader of that field.
					ARSBridgeActivity.pendingRequests = null;
				}
				break;

		}
		return null;
	}

	@Override
	public final void run() {
		this.dispatchCleanup(130910);
	}

	public Object dispatch(int op, Object... args) {
		return dispatchCleanup(op, args);
	}
}
