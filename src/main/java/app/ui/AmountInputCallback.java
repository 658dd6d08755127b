/*
 * Relays offline payment results to a MealTicketAmountInputActivity through one private switch.
 * One case shows the no-data server error message, and the other shows the progress indicator.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.amountinput.MealTicketAmountInputActivity;

public class AmountInputCallback implements OfflinePaymentListener {
    public final MealTicketAmountInputActivity activity;

    public AmountInputCallback(MealTicketAmountInputActivity mealTicketAmountInputActivity) {
        this.activity = mealTicketAmountInputActivity;
    }

    private Object dispatchCallbackEvent(int id, Object... args) {
        // The case comes from id modulo a value derived from MersenneRandom.nextInt(). Unlisted
        // remainders return null without touching the activity.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054: {
                MealTicketAmountInputActivity activity = this.activity;
                // The message text is read from the activity's own string resources.
                activity.showMessage(activity.getString(ResourceIds6.string.payco_error_server_nodata));
                break;
            }
            case 8489:
                this.activity.showProgress();
                break;
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onFail() {
        this.dispatchCallbackEvent(384084);
    }

    @Override
    public void onSuccess() {
        this.dispatchCallbackEvent(663509);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchCallbackEvent(id, args);
    }
}
