/*
 * Click listener for the auto-charge delete screen: onClick passes a fixed opcode and the view to
 * handleClick. When that opcode reaches the handled case, it shows a message built from the
 * activity's base context and then calls finishRegistered on the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.autocharge.AutoChargeDeleteCompleteActivity;

public class AutoChargeDeleteClickListener implements View.OnClickListener {

    public final AutoChargeDeleteCompleteActivity activity;

    public AutoChargeDeleteClickListener(AutoChargeDeleteCompleteActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int opcode, Object... args) {
        // The case is picked by the opcode's remainder modulo a mask that mixes a constant with
        // MersenneRandom.nextInt(). Any remainder other than 7872 does nothing, and every path
        // returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:{
                View v = (View) args[0];

                ViewAnimations.showMessage(activity.getBaseContext());
                activity.finishRegistered();
            }
            break;
        }

        return null;
    }

    @Override
    public void onClick(View v) {

        final int opcode = 1075312;
        this.handleClick(opcode, v);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
