/*
 * Forwards a click to the static MealTicketMasterCancelBundleView.onConfirmClick, passing both the
 * owning view and the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterCancelBundleView;

public final class MealTicketCancelClickListener implements View.OnClickListener {
    public final MealTicketMasterCancelBundleView view;

    public MealTicketCancelClickListener(MealTicketMasterCancelBundleView mealTicketMasterCancelBundleView) {
        this.view = mealTicketMasterCancelBundleView;
    }

    private Object handleClick(int id, Object... args) {
        // The case is chosen by id modulo a value from MersenneRandom.nextInt(), and any other
        // remainder ignores the click.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View clicked = (View) args[0];
                MealTicketMasterCancelBundleView.onConfirmClick(this.view, clicked);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(929752, view);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleClick(id, args);
    }
}
