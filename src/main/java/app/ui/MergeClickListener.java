/*
 * Forwards each click to MealTicketEnableMergeView.handleClick, together with the merge view given
 * at construction. onClick passes a fixed call code through the private switch, and handleClick
 * runs only when that code's remainder is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketEnableMergeView;

public final class MergeClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and passed along with every click handled.
     */
    public final MealTicketEnableMergeView mergeView;

    public MergeClickListener(MealTicketEnableMergeView mergeView) {
        this.mergeView = mergeView;
    }

    // Selects the behaviour for a call code
    private Object invoke(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) os[0];
                    MealTicketEnableMergeView.handleClick(mergeView, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        invoke(7872, view);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }
}
