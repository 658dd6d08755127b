/*
 * Reports the outcome of a request to the host controller's activity. onSuccess and onError both
 * pass their arguments to runState with a fixed selector. Whichever case runs closes the progress
 * dialog first. It then shows either a success dialog, built from a string resource and carrying a
 * RefreshAction5 bound to this callback, or a simple dialog holding the error message.
 */
package app.ui;

import android.os.Bundle;

public class CardInitCallback implements ResultCallback33<Object> {

    public final CardRegisterController callbackHost;

    public CardInitCallback(CardRegisterController callbackHost) {
        this.callbackHost = callbackHost;
    }


    private Object runState(final int _opaque1, Object... _opaque2) {
        // The case taken is the selector's remainder by 0x586c8949 XOR MersenneRandom.nextInt(),
        // so the selectors in onSuccess and onError must stay in step with these labels.
        switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            //onSuccess
            case 8493:
                Object d = (Object) _opaque2[0];
                // The progress dialog is closed before any new dialog opens, so the spinner is not
                // left up behind the result.
                callbackHost.activity.dismissProgressDialog();

                // RefreshAction5 receives this callback, which gives it callbackHost and so the
                // activity.
                DialogHelper6.createWithCallbacks
                        (callbackHost.activity, callbackHost.activity.getString(ResourceIds6.string.point_card_init_cvc_sccuess_message)
                                , null
                                , false
                                , null
                                , null
                                , new RefreshAction5(this));
                break;
            //onError
            case 6149:
                int code = (Integer) _opaque2[0];
                String message = (String) _opaque2[1];
                Bundle bundle = (Bundle) _opaque2[2];
                // The error code and bundle are read, but only the message is shown to the user.
                callbackHost.activity.dismissProgressDialog();

                DialogHelper6.showSimple(callbackHost.activity, message);
                break;
        }
        return null;
    }

    @Override
    public void onError(int code, String message, Bundle bundle) {
        runState(1000809, code, message, bundle);
    }

    @Override
    public void onSuccess(Object data) {
        runState(202573, data);
    }

    @Override
    public Object dispatch(int _opaque1, Object... _opaque2) {
        return runState(_opaque1, _opaque2);
    }
}
