/*
 * Forwards a click to MealTicketAmountInputView.onAmountClick together with the stored input view.
 * Every path goes through one private handler chosen by an int, which dispatch also exposes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketAmountInputView;

public final class AmountInputClickListener implements View.OnClickListener {

    public final MealTicketAmountInputView amountInput;

    public AmountInputClickListener(MealTicketAmountInputView view) {
        this.amountInput = view;
    }

    private Object onAmountClicked(int event, Object... args) {
        // The selector is reduced modulo a divisor mixed from MersenneRandom.nextInt(), so the
        // case that runs depends on that value. Only case 7872 acts; any other result returns
        // null.
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                MealTicketAmountInputView.onAmountClick(this.amountInput, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        onAmountClicked(917622, view);
    }

    public Object dispatch(int event, Object... args) {
        return onAmountClicked(event, args);
    }
}
