/*
 * Click listener that hands each click, with the clicked view, to MealTicketMasterView's static
 * return-click handler for the view it was built with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterView;

public final class MealTicketMasterClickListener implements View.OnClickListener {

    public final MealTicketMasterView masterView;

    @Override
    public final void onClick(View view) {
        mealTicketMasterClickListenerInternal(335382, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return mealTicketMasterClickListenerInternal(i, objArr);
    }

    public MealTicketMasterClickListener(MealTicketMasterView mealTicketMasterView) {
        this.masterView = mealTicketMasterView;
    }

    private Object mealTicketMasterClickListenerInternal(int i, Object... objArr) {
        // The id is reduced modulo a key-derived divisor; only case 7872 forwards the click and
        // any other remainder does nothing.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Passes both the stored view and the clicked view, so the handler can tell which
                // widget raised the click.
                MealTicketMasterView.onReturnClick(this.masterView, view);
                return null;
            default:
                return null;
        }
    }
}
