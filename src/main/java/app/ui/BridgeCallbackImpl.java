/*
 * Receives the outcome of a fast-apply request and updates two presenters: the FIDO view and the
 * bridge's fast-apply view. Each callback passes a code and its arguments to dispatch. Every case
 * except the progress case locks the password view and then shows either an error or the result.
 * The onResult case also logs the message and trace under APPCARD_FAST_APPLY before showing the
 * error.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class BridgeCallbackImpl implements RequestCallback2 {
    /**
     * Supplies both the activity used for failure prompts and the fastApplyView that shows errors
     * and results.
     */
    public final FastApplyPresenter bridge;
    public final FidoAuthPresenter2 view;

    public BridgeCallbackImpl(FastApplyPresenter bridge, FidoAuthPresenter2 view) {
        this.bridge = bridge;
        this.view = view;
    }

    @Override
    public void onSuccess3(String payload) {
        dispatch(111515, payload);
    }

    @Override
    public void onError(String message) {
        dispatch(49589, message);
    }

    @Override
    public void onResult(int token, String hash, String data) {
        dispatch(326793, token, hash, data);
    }

    @Override
    public void onProgress(int token, int total) {
       dispatch(655397, token, total);
    }

    @Override
    public void onRequest(PaymentResponse result) {
       dispatch(1177381, result);
    }

    private Object dispatch(int switchValue, Object... methodArguments) {
        // The case runs only when the remainder of the code modulo 0x586c8949 XOR
        // MersenneRandom.nextInt() matches; otherwise nothing is updated and null is returned.
        switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11413:
                // The arguments arrive in onResult's order (int, String, String); the int is
                // unboxed from Integer, so any other argument type would fail the cast.
                int pos = (int) methodArguments[0];
                String message = (String) methodArguments[1];
                String stackTrace = (String) methodArguments[2];
                int seed = SeedGenerator.getCachedInt();
                // (seed | 0x17e4) & (~seed | ~6116) equals seed XOR 0x17e4, because 6116 is
                // 0x17e4; for example, seed 0 gives the key 0x17e4.
                ErrorReporter.logFormatted(ByteUtils0.deobfuscateA("", (short) ((seed | 0x17e4) & (~seed | ~6116))), NeloThrowableEnum.APPCARD_FAST_APPLY, message, stackTrace);
                view.showPasswordLocked();
                bridge.fastApplyView.showError(message);
                return null;
            case 1069:
                String message0 = (String) methodArguments[0];
                view.showPasswordLocked();
                bridge.fastApplyView.showError(message0);
                return null;
            case 377:
                int accumulated = (int) methodArguments[0];
                int total = (int) methodArguments[1];
                // Passes the attempt count and the limit from onProgress to the failure prompt,
                // together with the bridge's activity.
                view.showPasswordFailure(bridge.activity, accumulated, total);
                return null;
            case 771:
                PaymentResponse result = (PaymentResponse) methodArguments[0];
                view.showPasswordLocked();
                // Only the inner result field of the PaymentResponse is handed to the fast-apply
                // view.
                bridge.fastApplyView.showResult(result.result);
                return null;
            case 2345:
                String errorMessage = (String) methodArguments[0];
                view.showPasswordLocked();
                bridge.fastApplyView.showError(errorMessage);
                return null;
        }
        return null;
    }

    @Override
    public Object callMethod(int methodCode,Object... methodArgs) {
        return dispatch(methodCode, methodArgs);
    }
}
