/*
 * Bridges a Play services task success listener to a Kotlin one-argument function. It hands the
 * success value and the stored callback to Subscriber12.invoke.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackAdapter implements OnSuccessListener<Object> {

	public final Function1 callback;

	public SuccessCallbackAdapter(Function1 function1) {
		this.callback = function1;
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 8493:
				// The success value is passed on as received, null included.
				Subscriber12.invoke(this.callback, params[0]);
				return null;
			default:
				return null;
		}
	}

	@Override
	public final void onSuccess(Object obj) {
		handle(93403, obj);
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
