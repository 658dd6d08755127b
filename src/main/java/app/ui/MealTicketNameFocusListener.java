/*
 * Keeps the meal ticket name field in step with focus. When the field gains focus it reapplies the
 * stored name. It then sets the close button's focused state and notifies the optional focus
 * listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketNameEditTextView;

public class MealTicketNameFocusListener implements View.OnFocusChangeListener {
    public final MealTicketNameEditTextView view;

    public MealTicketNameFocusListener(MealTicketNameEditTextView view) {
        this.view = view;
    }

    private Object dispathc(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                // hasFocus is read from b[1] because b[0] holds the view, which is the order
                // onFocusChange packs them in.
                boolean hasFocus = (boolean) b[1];
                MealTicketNameEditTextView editView = this.view;
                // The name is reapplied only when focus is gained and nameText is not null.
                if (hasFocus && editView.nameText != null) {
                    MealTicketNameEditTextView.setNameText(this.view, this.view.nameText);

                }

                editView = this.view;
                editView.closeButton.setFocused(hasFocus);


                MealTicketNameEditTextView editViewTwo = this.view;
                // The outer focusListener is optional. When none is set, the change stops at the
                // close button.
                if (editViewTwo.focusListener != null) {
                    editViewTwo.focusListener.onFocusChanged(hasFocus);
                }

                break;
        }
        return null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        dispathc(1039124,
                new Object[]{v, hasFocus});
    }

    public Object dispatch(int a, Object... b) {

        return dispathc(a, b);
    }
}
