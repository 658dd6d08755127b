/*
 * Kotlin Function0 adapter that, when invoked, calls the wrapped click listener with a new View
 * created from the activity and returns null. dispatch maps one selector to invoke.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewClickFunction implements Function0 {
	public final View.OnClickListener listener;
	public final Activity activity;

	public ViewClickFunction(View.OnClickListener listener, Activity activity) {
		this.listener = listener;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		listener.onClick(new View(activity));
		return null;
	}

	// 선택 코드를 해당 처리 메서드로 전달
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 6662:
				return invoke();
			default:
				return null;
		}
	}
}
