/*
 * Kotlin Function0 that forwards a click to the wrapped listener when invoked. Both invoke and
 * handleEvent go through the private dispatch, and every path returns null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeferredClickAction2 implements Function0 {
	public final FlagState owner;
	public final View.OnClickListener clickListener;

	public DeferredClickAction2(FlagState owner, View.OnClickListener clickListener) {
		this.owner = owner;
		this.clickListener = clickListener;
	}

	private Object dispatch(int opcode, Object... params) {
		switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
			case 6662: {
				FlagState owner = this.owner;
				View.OnClickListener listener = this.clickListener;
				// With a null listener the invocation does nothing.
				if (listener != null) {
					// No real view exists here, so a fresh View is built on the owner's activity
					// to satisfy onClick.
					listener.onClick(new View(owner.activity));
				}

				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final Object invoke() {
		return dispatch(1171142);
	}

	public Object handleEvent(int opcode, Object... params) {
		return dispatch(opcode, params);
	}
}
