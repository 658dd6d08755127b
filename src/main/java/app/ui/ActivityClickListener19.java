/*
 * Forwards a click on a view to CardBenefitActions.openPrimaryLink, together with the activity and
 * banner stored at construction, by routing it through an opcode dispatcher.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener19 implements View.OnClickListener {
    public final Activity activity;
    public final CardBenefitBanner listener;

    public ActivityClickListener19(Activity activity, CardBenefitBanner callback) {
        this.activity = activity;
        this.listener = callback;
    }

    /**
     * The opcode modulo a divisor built from 0x586c8949 XOR MersenneRandom.nextInt() picks the
     * case. Only a remainder of 7872 opens the link; every other remainder returns null and does
     * nothing.
     */
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                CardBenefitActions.openPrimaryLink(activity, listener, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(1051052, view);
    }

    /**
     * Exposes the same dispatcher to outside callers with any opcode and argument list.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
