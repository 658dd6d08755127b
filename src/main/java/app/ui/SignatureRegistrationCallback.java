/*
 * A Kotlin two-argument callback that opens a web-view screen from the signature registration
 * activity. invoke sets its first argument as the D text and its second as the C text, along with
 * the WEBVIEW menu type and six fixed flags, on an ActivityLauncher11. It then starts the activity
 * and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

import kotlin.jvm.functions.Function2;

public final class SignatureRegistrationCallback implements Function2 {
    public final PaymentCardSignatureRegistrationActivity registrationActivity;

    public SignatureRegistrationCallback(PaymentCardSignatureRegistrationActivity registrationActivity) {
        this.registrationActivity = registrationActivity;
    }

    private Object dispatchMember(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 6664:
                Object obj = arg1[0];
                Object obj2 = arg1[1];
                // Both arguments must be String or null; any other type fails with
                // ClassCastException before anything is launched, and the flags are the same on
                // every call.
                new ActivityLauncher11(this.registrationActivity)
                        .putMenuType(SubGnbType.WEBVIEW)
                        .putTextD((String) obj)
                        .putTextC((String) obj2)
                        .putFlagJ(true)
                        .putFlagI(false)
                        .putFlagB(true)
                        .putFlagA(false)
                        .putFlagG(false)
                        .putFlagF(false)
                        .startActivity();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchMember(952804, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
