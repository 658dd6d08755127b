/*
 * Starts a temporary-password request. fetch passes its five arguments in order to
 * requestTempPassword. That branch shows a progress dialog, reads an OcbTempPwType from the bundle
 * under a key built from a character loop, and calls ActivityRouter.request. The call carries
 * fresh RequestParams3, that type, both strings and a PayRegistrationListener built from this
 * instance, the navigator and the context. The dialog is not dismissed in this class.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

public class TempPasswordRequester extends RequestBase implements Serializable {
    private Object requestTempPassword(int i, Object... objArr) {
        // The branch is i modulo a SwitchKey-derived divisor, and the other codes return null with
        // no request made.
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 1:
                {
                    Context context = (Context) objArr[0];
                    Bundle bundle = (Bundle) objArr[1];
                    String str = (String) objArr[2];
                    String str2 = (String) objArr[3];
                    PaymentNavigator3 paymentNavigator32 = (PaymentNavigator3) objArr[4];
                    // The dialog is shown before the request starts, so it covers the whole
                    // request.
                    ProgressDialogs.showContextProgress(context, "", false, 1291845632);
                    int seed = TextSeed.value();
                    short key = (short) ((seed | 0xffff9337) & (~seed | ~-27849));
                    // decode the bundle key
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        // sum starts as key + key, and the carry loop adds key once more, making
                        // three times key.
                        int sum = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & i2) + (sum | i2) equals sum + i2, so each character is shifted by
                        // three times key plus its index.
                        iArr[i2] = forCode.transform((sum & i2) + (sum | i2) + measure);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = i2 ^ increment;
                            increment = (i2 & increment) << 1;
                            i2 = partial;
                        }
                    }
                    // Bundle.getSerializable returns null when the key is absent, so a null type
                    // can be passed to ActivityRouter.request.
                    ActivityRouter.OcbTempPwType serializable = (ActivityRouter.OcbTempPwType) bundle.getSerializable(new String(iArr, 0, i2));
                    ActivityRouter.request(context, new RequestParams3(), serializable, str, str2, null, new PayRegistrationListener(this, paymentNavigator32, context));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return requestTempPassword(i, objArr);
    }

    @Override
    public void fetch(Context context, Bundle bundle, String str, String str2, PaymentNavigator3 paymentNavigator3) {
        // The argument order here must match the objArr indexes read in requestTempPassword:
        // context, bundle, the two strings, then the navigator.
        requestTempPassword(982531, context, bundle, str, str2, paymentNavigator3);
    }
}
