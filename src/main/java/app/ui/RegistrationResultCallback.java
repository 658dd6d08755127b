/*
 * Closes the hosting activity once a registration call ends. onError and onSuccess send fixed
 * codes to route, whose branch is chosen by the code's remainder by a divisor mixed with
 * MersenneRandom.nextInt(). Both branches dismiss the progress dialog and finish the activity, and
 * only the success branch sets a result first.
 */
package app.ui;

import android.os.Bundle;

public class RegistrationResultCallback implements ResultCallback33<Object> {
    public final WelfarePointCardActionListener host;

    public RegistrationResultCallback(WelfarePointCardActionListener listener) {
        this.host = listener;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                ((Integer) args[0]).intValue();
                String error = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                ProgressDialogHelper2.dismissProgress();
                // The error path finishes without setting a result.
                this.host.presenterHost.activity.finish();
                return null;
            }

            case 8493: {
                Object object = args[0];
                ProgressDialogHelper2.dismissProgress();
                // -1 equals Activity.RESULT_OK, which lets the launching screen tell success from
                // the error path.
                this.host.presenterHost.activity.setResult(-1);
                this.host.presenterHost.activity.finish();
                return null;
            }

        }
        return null;
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
        route(333659, i, str, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        route(760553, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
