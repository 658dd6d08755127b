/*
 * Forwards a click on the view it is attached to into the meal-ticket QR activity's
 * onButtonClicked. onClick and dispatch both enter handleClick, which reduces the call code modulo
 * a divisor built from a seed. Only the matching remainder calls the activity, and the clicked
 * view itself is never read.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.qr.MealTicketQrActivity;

public final class MealTicketQrClickListener3 implements View.OnClickListener {

    public final MealTicketQrActivity activity;

    public MealTicketQrClickListener3(MealTicketQrActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    activity.onButtonClicked();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(153432, view);
    }

    public Object dispatch(int methodCode, Object... arguments) {
        return this.handleClick(methodCode, arguments);
    }
}
