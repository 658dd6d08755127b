/*
 * Runnable that, when run, asks SoftInputHelper to show the keyboard for the amount field of the
 * meal ticket point edit view.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketInputPointEditView;

public class InputPointRunnable
implements Runnable {
    public final MealTicketInputPointEditView editView;

    private Object handle(int id, Object ... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                SoftInputHelper.showKeyboardForView(this.editView.amountEdit);
                return null;
            }
        }
        return null;
    }

    @Override
    public void run() {
        // run passes an empty argument array, and the case it targets reads no arguments.
        this.handle(519070, new Object[0]);
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    public InputPointRunnable(MealTicketInputPointEditView editView) {
        this.editView = editView;
    }
}
