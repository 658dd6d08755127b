/*
 * Runnable that shows the soft keyboard for the edit text inside a meal-ticket name view. run()
 * goes through handle(), which acts only when the reduced selector is 9610 and returns null either
 * way.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketNameEditTextView;

public class NameEditRunnable implements Runnable {
    public final MealTicketNameEditTextView editView;

    public NameEditRunnable(MealTicketNameEditTextView view) {
        this.editView = view;
    }

    @Override
    public void run() {
        handle(543330, new Object[0]);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                SoftInputHelper.showKeyboardForView(editView.editText);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
