/*
 * Runnable that hides the soft keyboard for the meal ticket view's amount field when run. It sends
 * a fixed code to dispatch, which invoke can also reach.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketInputPointEditView;

public class InputPointRefresher implements Runnable {
    public final MealTicketInputPointEditView view;

    public InputPointRefresher(MealTicketInputPointEditView mealTicketInputPointEditView) {
        view = mealTicketInputPointEditView;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void run() {
        dispatch(640370);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Only amountEdit is targeted; the view's other fields are left as they are.
                SoftInputHelper.hideKeyboardForView(view.amountEdit);
                return null;
            default:
                return null;
        }
    }
}
