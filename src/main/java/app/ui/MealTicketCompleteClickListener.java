/*
 * Click listener that closes a MealTicketPointDeliveryCompleteActivity by calling finish once its
 * handler reaches the matching case. The clicked view is cast but not used otherwise.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryCompleteActivity;

public class MealTicketCompleteClickListener implements View.OnClickListener {
    public final MealTicketPointDeliveryCompleteActivity activity;

    public MealTicketCompleteClickListener(MealTicketPointDeliveryCompleteActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int op, Object... args) {
        // The op code is reduced modulo MersenneRandom.nextInt() XOR a mask. Only remainder 7872
        // finishes the activity, and any other remainder returns null.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 7872:
                View view = (View) args[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(990402, view);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
