/*
 * Click listener that holds one MealTicketOfflinePaymentView and forwards each click, through its
 * numeric dispatch, to the static MealTicketOfflinePaymentView.onPaymentClick with that view and
 * the clicked View.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketOfflinePaymentView;

public final class MealTicketOfflinePaymentClickListener implements View.OnClickListener {
    public final MealTicketOfflinePaymentView paymentView;

    public MealTicketOfflinePaymentClickListener(MealTicketOfflinePaymentView paymentView) {
        this.paymentView = paymentView;
    }

    private Object dispatch(int methodId, Object... args) {
        // The handled case is chosen by the id's remainder against a modulus derived from
        // MersenneRandom.nextInt().
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                MealTicketOfflinePaymentView.onPaymentClick(this.paymentView, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(711412, view);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
