/*
 * Receives success and error results for a BottomSheetController2 flow. Both callbacks and the
 * public dispatch route through dispatch183, which picks a case by the remainder of the operation
 * number modulo a value mixed from MersenneRandom.nextInt(). The success path casts the result to
 * String and starts a FIDO availability check through FingerprintAuth. The check uses a
 * FidoRegistConfirmHandler bound to this adapter, the activity and checkPosition.
 */
package app.ui;

import android.app.Activity;

public class ResultCallbackAdapter3 implements ResultCallback39 {
    public final BottomSheetController2 presenter;
    public final Activity activity;
    public final BottomSheetController2.CheckPostion checkPosition;


    public ResultCallbackAdapter3(BottomSheetController2 presenter, Activity activity, BottomSheetController2.CheckPostion checkPosition) {
        this.presenter = presenter;
        this.activity = activity;
        this.checkPosition = checkPosition;
    }

    @Override
    public void onError(int code, String message, String detail) {
        dispatch183(1189829, code, message, detail);
    }

    private Object dispatch183(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1089:
                {
                    int code = ((int) args[0]);
                    String message = (String) args[1];
                    String detail = (String) args[2];
                    break;
                }

            case 8493:
                {
                    // The cast means onSuccess must receive a String or null when this case runs.
                    String result = (String) args[0];
                    // 검증 창을 실행시키는 구간
                    {
                        FingerprintAuth fingerprintAuth = new FingerprintAuth();
                        Activity activity = this.activity;
                        BottomSheetController2.CheckPostion checkPosition = this.checkPosition;
                        // The handler gets the same FingerprintAuth instance, the activity and
                        // checkPosition so it can continue the flow after the check.
                        FidoRegistConfirmHandler loginHandler = new FidoRegistConfirmHandler(
                                this, fingerprintAuth, activity, checkPosition);
                        fingerprintAuth.isAvailableFidoAuthenticate2(activity, loginHandler);
                    }
                    break;
                }

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        dispatch183(869723, result);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Public entry to the same cases that onError and onSuccess use.
        return dispatch183(opcode, args);
    }
}
