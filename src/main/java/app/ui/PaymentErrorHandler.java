/*
 * Routes five EventHandler5 callbacks through one keyed method that updates the dialogs and
 * reports to the ArsCallPresenter's listener. Each case casts the payload to one callback's
 * parameters: two ints show a password-failure count, while the result, string and three-argument
 * cases first call showPasswordLocked. In the three-argument case the failure is logged, codes
 * 1453 and 1454 start an ARS call with the navigator's number and code, and other codes forward
 * the message as a failure.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.error.NeloThrowableEnum;

public class PaymentErrorHandler implements EventHandler5 {
    public final FidoAuthPresenter2 dialogs;
    public final FragmentActivity activity;
    public final BaseResponse2 navigator;
    public final ArsCallPresenter controller;

    public PaymentErrorHandler(ArsCallPresenter controller, FidoAuthPresenter2 dialogs, FragmentActivity activity, BaseResponse2 navigator) {
        this.controller = controller;
        this.dialogs = dialogs;
        this.activity = activity;
        this.navigator = navigator;
    }

	@Override
	public void handleEvent(CallbackResult result) {
		handleCallback(473512, result);
	}

	@Override
	public void onError(String errorMessage) {
		handleCallback(85979, errorMessage);
	}

	@Override
	public void onSuccess3(String successMessage) {
		handleCallback(1130435, successMessage);
	}

	@Override
	public void onProgress(int progress, int max) {
		handleCallback(679657, progress, max);
	}

	@Override
	public void onResult(int resultCode, String message, String data) {
		handleCallback(1139503, resultCode, message, data);
	}

	public Object dispatch(int i, Object... args) {
		return handleCallback(i, args);
	}

    private Object handleCallback(int key, Object... payload) {
        // The key is reduced modulo (0x586c8949 XOR MersenneRandom.nextInt()); unmatched
        // remainders return null without touching the dialogs.
        switch(key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 377: {
                int progress = (Integer)payload[0];
                int max = (Integer)payload[1];
                // Both values are unboxed from Integer, so a null entry throws
                // NullPointerException.
                this.dialogs.showPasswordFailure(this.activity, progress, max);
                return null;
            }
            case 442: {
                CallbackResult result = (CallbackResult)payload[0];
                this.dialogs.showPasswordLocked();
                // Only result.result is forwarded to the listener's onSuccess.
                this.controller.listener.onSuccess(result.result);
                return null;
            }
            // Cases 1069 and 2345 behave the same for a single String payload: lock dialog, then
            // onFailure with that string.
            case 1069: {
                String errorMessage = (String)payload[0];
                this.dialogs.showPasswordLocked();
                this.controller.listener.onFailure(errorMessage);
                return null;
            }
            case 2345: {
                String errorMessage = (String)payload[0];
                this.dialogs.showPasswordLocked();
                this.controller.listener.onFailure(errorMessage);
                return null;
            }
            case 11413: {
                int code = (Integer)payload[0];
                String message = (String)payload[1];
                String data = (String)payload[2];
                this.dialogs.showPasswordLocked();
                // decode obfuscated string
                int seed = XorMaskSource.nextMask();
                short mask = (short) (~-10836 & seed | ~seed & ~0x2a53);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int charCode = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                    // The subtracted amount is mask + index, so consecutive characters are shifted
                    // by consecutive amounts.
                    chars[index] = strategy.transform(strategy.measure(charCode) - (mask + index));
                    // (i & 1) + (i | 1) equals i + 1.
                    index = (index & 1) + (index | 1);
                }
                // The failure is logged as POINT_AUTO_CHARGE_REGIST_FAIL with the message and data
                // before the code is checked.
                ErrorReporter4.logFormatted(new String(chars, 0, index), NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, message, data);
                // For codes 1453 and 1454 the listener's onFailure is not called; the ARS call
                // uses navigator.arsNumber and navigator.arsCode.
                if(code == 1453 || code == 1454) {
                    ArsCallPresenter.startArsCall(this.controller, this.activity, this.navigator.arsNumber, this.navigator.arsCode);
                } else {
                    this.controller.listener.onFailure(message);
                }

                return null;
            }
        }

        return null;
    }
}
