/*
 * Starts the activity built by LostIdStopActivity.createIntent, with false as its flag, when a
 * view on AuthActivity is clicked. onClick forwards to handleClick, which picks its case by the
 * event code modulo a DispatchKey-derived divisor. dispatch reaches the same switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.menu.setting.LostIdStopActivity;

public final class AuthActivityClickListener implements View.OnClickListener {
    public final AuthActivity activity;

    public AuthActivityClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        handleClick(7872, clickedView);
    }

    private Object handleClick(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 7872:
                View view = (View) args[0];
                this.activity.startActivity(LostIdStopActivity.createIntent(this.activity, false));
                break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
