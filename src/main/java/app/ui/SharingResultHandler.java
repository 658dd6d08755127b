/*
 * Kotlin two-argument callback for a Kakao share result. invoke passes the SharingResult and
 * Throwable to handle, and the matching branch forwards them with the stored Context to
 * KakaoShareHelper.logSharingFailure and returns its result.
 */
package app.ui;

import android.content.Context;

import com.kakao.sdk.share.model.SharingResult;

import kotlin.jvm.functions.Function2;

public final class SharingResultHandler implements Function2 {
    public final Context context;

    public SharingResultHandler(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object sharingResult, Object throwable) {
        return (Object) handle(406954, sharingResult, throwable);
    }

    // 호출 코드에 따라 동작을 고른다
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(). Any other remainder makes invoke
        // return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6664:
                // Both casts accept null, but an argument of any other type throws
                // ClassCastException.
                return KakaoShareHelper.logSharingFailure(this.context, (SharingResult) args[0], (Throwable) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
