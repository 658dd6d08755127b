/*
 * Wraps a campus main activity as a Kotlin Function0 whose invocation can finish that activity.
 * invoke passes a fixed id to handle, which calls activity.finish() only when the remainder
 * selects case 6662. Every branch returns null.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusMainActivity;

import kotlin.jvm.functions.Function0;

public final class CampusMainFinishAction implements Function0 {
	public final CampusMainActivity activity;

	public CampusMainFinishAction(CampusMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return handle(1207532);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 6662:
			activity.finish();
			return null;
		default:
			return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
