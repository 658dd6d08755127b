/*
 * Mirrors an input's focus state onto the delivery activity's underline view. onFocusChange sends
 * a fixed id with its arguments to process, where the case for remainder 8074 applies the state.
 * The divisor for that remainder is built from MersenneRandom.nextInt(), and other remainders do
 * nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryActivity;

public class MealTicketFocusListener4 implements View.OnFocusChangeListener {

    public final MealTicketDeliveryActivity activity;

    public MealTicketFocusListener4(MealTicketDeliveryActivity activity) {
        this.activity = activity;
    }

    // routes the obfuscated call ids to their handlers
    private Object process(int n, Object... objects) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074: {
                View view = (View) objects[0];
                boolean hasFocus = (Boolean) objects[1];

                // When the underline view is unset, nothing happens; the view argument itself is
                // never used.
                if (null != activity.underLineView) {
                    activity.underLineView.setFocused(hasFocus);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        process(56594, view, hasFocus);
    }

    public Object dispatch(int n, Object... objects) {
        return process(n, objects);
    }
}
