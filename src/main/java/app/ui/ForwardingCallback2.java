/*
 * Passes sign request results to the presenter's view. A success payload is shown as a sign
 * request, and an error's two strings are shown as an error.
 */
package app.ui;

import android.os.Bundle;

public class ForwardingCallback2 implements ResultCallback35 {
    public final PaymentResultCallback15 presenter;

    public ForwardingCallback2(PaymentResultCallback15 presenter2) {
        this.presenter = presenter2;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 1260:
                {
                    ((Integer) objArr[0]).intValue();
                    String str = (String) objArr[1];
                    String str2 = (String) objArr[2];
                    Bundle bundle = (Bundle) objArr[3];
                    this.presenter.view.showError(str, str2);
                    break;
                }
            case 8493:
                {
                    // The success payload must be a SignRequestInfo, or this cast throws
                    // ClassCastException.
                    SignRequestInfo signRequestInfo = (SignRequestInfo) objArr[0];
                    this.presenter.view.showSignRequest(signRequestInfo);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        dispatchInvoke(906113, obj);
    }

    @Override
    public void onError(int i, String str, String str2, Bundle bundle) {
        dispatchInvoke(1044440, i, str, str2, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
