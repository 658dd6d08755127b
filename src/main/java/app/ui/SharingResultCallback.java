/*
 * Adapts a two-argument Kotlin function to KakaoShareHelper.logSharingResult, passing the stored
 * context along. The first argument is cast to a SharingResult and the second to a Throwable.
 */
package app.ui;

import android.content.Context;

import com.kakao.sdk.share.model.SharingResult;

import kotlin.jvm.functions.Function2;

public final class SharingResultCallback
		implements Function2 {

	public final Context context;

	public SharingResultCallback(Context context) {
		this.context = context;
	}

	private Object dispatchCallback(int opcode, Object... args) {
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 6664:
				// Arguments of other types fail with ClassCastException, while null arguments pass
				// through the casts unchanged.
				return KakaoShareHelper.logSharingResult(this.context, (SharingResult) args[0], (Throwable) args[1]);
		}
		return null;
	}

	@Override
	public final Object invoke(Object o, Object o2) {
		return dispatchCallback(1110494, o, o2);
	}

	public Object dispatch(int opcode, Object... args) {
		return dispatchCallback(opcode, args);
	}
}
