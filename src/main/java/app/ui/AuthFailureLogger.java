/*
 * Listens for a failed Play services task: onFailure passes the exception to runState, whose case
 * 8057 hands it to SmsVerifyViewModel.reportError. The case reached is the selector's remainder by
 * a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class AuthFailureLogger implements OnFailureListener {
    private Object runState(final int _opaque1, Object... _opaque2) {
        switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 8057:
                Exception e = (Exception) _opaque2[0];
                SmsVerifyViewModel.reportError(e);
                break;
        }
        return null;
    }

    @Override
    public final void onFailure(Exception e) {
        runState(287047, e);
    }

    public Object dispatch(int _opaque1, Object... _opaque2) {
        return runState(_opaque1, _opaque2);
    }
}
