/*
 * Handles a click on the auto-charge completion screen. It shows a message through ViewAnimations
 * using the activity's base context, then calls finishCancelled on the activity. The click enters
 * handleClick, whose branch depends on the action code modulo a value from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.autocharge.AutoChargeCompleteActivity;

public class AutoChargeCompleteClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        handleClick(699282, v);
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ViewAnimations.showMessage(activity.getBaseContext());
                activity.finishCancelled();
        }
        return null;
    }

    public final AutoChargeCompleteActivity activity;

    public AutoChargeCompleteClickListener(AutoChargeCompleteActivity autoChargeCompleteActivity) {
        this.activity = autoChargeCompleteActivity;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
