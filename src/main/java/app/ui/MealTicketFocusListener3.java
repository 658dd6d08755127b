/*
 * Reacts to focus changes on a meal-ticket point input view. It logs the new focus state and
 * updates the underline, and it shows the delete button when the field gains focus with a positive
 * amount. It also passes the focus state and amount to the view's point listener. The work sits in
 * a keyed dispatcher whose branch depends on the key's remainder against a value mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketInputPointEditView;

public class MealTicketFocusListener3 implements View.OnFocusChangeListener {

    public final MealTicketInputPointEditView view;

    public MealTicketFocusListener3(MealTicketInputPointEditView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        dispatchCall(250674, view, hasFocus);
    }

    private Object dispatchFocus(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View focusedView = (View) args[0];
                // The focus flag is boxed into a one-element array, which is the argument list for
                // the formatted warning.
                Object[] logArgs = new Object[1];
                boolean hasFocus = (Boolean) args[1];
                logArgs[0] = hasFocus;
                // ~-30961 is 0x78f0, so the tag key keeps the bits where tagSeed and 0x78f0 agree,
                // the complement of their XOR. The format key does the same with 0x60e4, since
                // ~-24805 is 0x60e4.
                int tagSeed = SeedProviderT.nextSeed();
                String tag = PayloadCodec.decodeStringWithKey("",
                        (short) (~-30961 & tagSeed | ~tagSeed & ~0x78f0));
                int formatSeed = MersenneRandom.nextInt();
                ErrorLogger.warnf(
                        tag,
                        ApkCertLoader.decodeString("", (short) (~-24805 & formatSeed | ~formatSeed & ~0x60e4)),
                        logArgs
                );
                view.underLineView.setFocused(hasFocus);
                // This branch only ever shows the delete button. Losing focus, or an amount of
                // zero or less, leaves its visibility unchanged.
                if (hasFocus && view.getAmountValue() > 0) {
                    view.deleteBtnWrap.setVisibility(View.VISIBLE);
                }
                // The point listener is optional; when it is null, the branch ends after the view
                // updates.
                if (view.pointListener != null) {
                    view.pointListener.onPointFocusChanged(hasFocus, view.getAmountValue());
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatchCall(int key, Object... data) {
        return dispatchFocus(key, data);
    }
}
