package app.ui;

import android.os.Bundle;

public class PaymentCallback9 implements ResultCallback35 {
    public final AuthFlowController holder;

    private Object dispatch269(int tag, Object... args) {
        switch (tag % (0x586c8949 ^ DispatchSeed.value())) {
            // The error arguments are unpacked but not forwarded. A null intro is the only failure
            // signal onIntroLoaded receives.
            case 1260: { //0x4ec
                int errorCode = (Integer) args[0];
                String error = (String) args[1];
                String field = (String) args[2];
                Bundle errors = (Bundle) args[3];
                holder.callback.onIntroLoaded(null);
                break;
            }
            case 8493: { //0x212d
                // args[0] must be an IssueCertificateIntro, or the cast throws ClassCastException.
                IssueCertificateIntro result = (IssueCertificateIntro) args[0];
                holder.callback.onIntroLoaded(result);
                break;
            }
        }
        return null;
    }

    @Override public void onError(int errorCode, String error, String field, Bundle errors) { dispatch269(704800, errorCode, error, field, errors); }
    @Override public void onSuccess(Object data) { dispatch269(736293, data); }
    @Override public Object dispatch(int tag, Object... args) { return dispatch269(tag, args); }

    public PaymentCallback9(AuthFlowController holder) {
        this.holder = holder;
    }
}
