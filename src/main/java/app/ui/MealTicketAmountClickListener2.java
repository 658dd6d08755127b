/*
 * Click handler that switches a MealTicketAmountEditTextView into edit mode through its static
 * showEditMode. onClick and dispatch both pass through one coded handler, and only the branch it
 * selects acts.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.amountinput.widget.MealTicketAmountEditTextView;

public final class MealTicketAmountClickListener2 implements View.OnClickListener {
    public final MealTicketAmountEditTextView view;

    public MealTicketAmountClickListener2(MealTicketAmountEditTextView view) {
        this.view = view;
    }

    private Object handleClick(int type, Object... args) {
        // The remainder of the code modulo a value mixed with MersenneRandom.nextInt() selects the
        // branch; other remainders return null.
        switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View clicked = (View) args[0];
                    MealTicketAmountEditTextView target = this.view;
                    // A view without an amountEditText has nothing to edit, so the click leaves it
                    // as it is.
                    if (target.amountEditText != null) {
                        MealTicketAmountEditTextView.showEditMode(target);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View clicked) {
        this.handleClick(541592, clicked);
    }

    public Object dispatch(int type, Object... args) {
        return this.handleClick(type, args);
    }
}
