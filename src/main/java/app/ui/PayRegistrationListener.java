/*
 * Handles the server response to a passcode check. route hides the progress dialog, parses the
 * body as TryCountResultData and tells the PaymentNavigator3 listener whether the check succeeded,
 * did not match, locked the passcode or failed otherwise. onEventStart and onEventEnd pass fixed
 * codes to route, and the branch taken depends on their remainder by a divisor mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

public class PayRegistrationListener extends BaseEventHandler {
    public final TempPasswordRequester presenter;
    public final PaymentNavigator3 listener;
    public final Context context;

    public PayRegistrationListener(TempPasswordRequester requester, PaymentNavigator3 listener, Context context) {
        this.presenter = requester;
        this.listener = listener;
        this.context = context;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // This branch only hides the progress dialog.
                ProgressDialogs.hideProgress();
                return null;
            }

            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // A null result means the body could not be mapped, so the raw response goes to
                // ErrorResponseHandler with the stored context.
                TryCountResultData tryCountResult = (TryCountResultData) JsonHelper.fromJson4(response.body, TryCountResultData.class);
                if (tryCountResult == null) {
                    ErrorResponseHandler.handle(this.context, response);
                } else if (tryCountResult.isSuccess()) {
                    Bundle bundle = new Bundle();

                    // decode the bundle key
                    int mask = MaskSource.next();
                    // The bundle key is decoded by adding keyShift plus the index to each value.
                    short keyShift = (short) (mask ^ 0xffffb378);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        keyCodes[keyLength] = codec.fromValue(keyShift + keyLength + value);
                        keyLength++;
                    }

                    // The whole result object is stored as a Serializable under the decoded key.
                    bundle.putSerializable(new String(keyCodes, 0, keyLength), tryCountResult);
                    // With no listener, a success is dropped without notice.
                    if (this.listener != null) {
                        this.listener.onSuccessResult(bundle);
                    }
                } else if (4702 == tryCountResult.code) {
                    // For example, tryCount 5 with maxTryCount 5 locks the passcode, while
                    // tryCount 3 with maxTryCount 5 reports a mismatch with both counts.
                    int tryCount = tryCountResult.tryCount;
                    int maxTryCount = tryCountResult.maxTryCount;
                    String message = tryCountResult.message;
                    if (tryCount >= maxTryCount) {
                        this.listener.onPasscodeLocked();
                    } else {
                        this.listener.onPasscodeMismatch(tryCount, maxTryCount, false);
                    }
                } else if (this.listener != null) {
                    // Any other result code passes the result's value to showInvalidPasscode with
                    // true.
                    this.listener.showInvalidPasscode(tryCountResult.value, true);
                }
                return null;
            }

        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        route(873361, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(655022, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
