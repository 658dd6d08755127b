/*
 * Sends a click on any view to the auth activity's static login request, through a private
 * dispatch switch keyed by a fixed code; invoke exposes that same switch to other callers.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.auth.AuthActivity;

public final class AuthClickListener implements View.OnClickListener {

    public final AuthActivity activity;

    public AuthClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(0x48FF0, view);
    }

    private Object dispatch(int flag, Object... args) {
        // The branch taken is flag modulo 0x586c8949 XOR the next MersenneRandom value, and a
        // result matching no case does nothing.
        switch (flag % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1EC0:
                View paramV = (View) args[0];

                AuthActivity.requestPaycoLogin(activity);
                break;
        }
        return null;
    }

    public Object invoke(int flag, Object... args) {
        return dispatch(flag, args);
    }

}
