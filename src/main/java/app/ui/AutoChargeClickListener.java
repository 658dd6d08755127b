/*
 * Opens the point auto-charge home screen when a view on the card configuration screen is clicked.
 * Both onClick and dispatch route into one private switch whose key is the given code reduced
 * modulo a value mixed from MersenneRandom.nextInt(). Only a remainder of 7872 starts
 * PointAutoChargeHomeActivity, using the stored activity as both the Intent's Context and the
 * caller.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;
import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

public final class AutoChargeClickListener implements View.OnClickListener {
    /**
     * Kept for the click: it is the Context the Intent is built from and the caller handed to
     * startHomeActivity.
     */
    public final MyCardConfigureActivity activity;

    private Object onAutoChargeClick(int opCode, Object... args) {
        // Any remainder other than 7872 falls through and returns null with no effect.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                MyCardConfigureActivity act = this.activity;
                PointAutoChargeHomeActivity.startHomeActivity(act, new Intent(act, PointAutoChargeHomeActivity.class));
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        onAutoChargeClick(1160222, view);
    }

    public Object dispatch(int opCode, Object... args) {
        return onAutoChargeClick(opCode, args);
    }

    public AutoChargeClickListener(MyCardConfigureActivity act) {
        this.activity = act;
    }
}
