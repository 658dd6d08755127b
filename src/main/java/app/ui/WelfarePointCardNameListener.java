/*
 * Handles positive and negative button clicks for the stored WelfarePointCardInputNameActivity.
 * Each click sends a fixed selector to handle. Remainder 7879 clears focus and hides the keyboard
 * on that activity, and remainder 7877 does nothing. Which button reaches which remainder depends
 * on MersenneRandom.nextInt() at call time.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public class WelfarePointCardNameListener implements DialogButtonListener2 {
    public final WelfarePointCardInputNameActivity activity;

    public WelfarePointCardNameListener(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
        // This remainder breaks out with no action and falls to the shared return null.
        case 7877:
            break;
        case 7879:
            // The static helper takes the activity as its argument, so the listener needs no other
            // state than that reference.
            WelfarePointCardInputNameActivity.clearFocusAndHideKeyboard(this.activity);
            break;
        default:
            return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handle(383907);

    }

    @Override
    public void onClickPositiveButton() {
        handle(153439);

    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

}
