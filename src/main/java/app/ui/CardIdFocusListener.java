/*
 * Reacts to focus changes on the card ID field of the point card activity. When the field gains
 * focus, it swaps the red submit button for the normal one, enables submission only when the input
 * has text, collapses the app bar, shows the number keypad and refreshes the guide text.
 * onFocusChange boxes its arguments and passes them to dispatch, which works directly on the
 * activity's public views.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class CardIdFocusListener implements View.OnFocusChangeListener {
    public final PaycoPointCardInputIdCardActivity activity;

    public CardIdFocusListener(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int code, Object... args) {
        Object result = null;
        // Only a remainder of 8074 touches the views; any other remainder returns null with no
        // side effects.
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 8074:
                View view = (View) args[0];
                boolean hasFocus = (boolean) args[1];
                PaycoPointCardInputIdCardActivity activity = this.activity;
                // The underline follows focus in both directions, while the steps below run only
                // when focus is gained.
                activity.localeUnderLine.setFocused(hasFocus);
                if (hasFocus) {
                    boolean enabled = true;
                    activity.submitButton.setVisibility(View.VISIBLE);
                    activity.submitRedButton.setVisibility(View.GONE);
                    // A length of 0 keeps the submit button disabled; a single character is enough
                    // to enable it.
                    if (activity.localeInput.length() <= 0) {
                        enabled = false;
                    }
                    activity.submitButton.setEnabled(enabled);
                    // A new click listener is attached on every focus gain and replaces the one
                    // set before.
                    activity.submitButton.setOnClickListener(new InputIdClickListener2(activity));
                    activity.appBarLayout.setExpanded(false, false);
                    activity.numberKeypad.show();
                    PaycoPointCardInputIdCardActivity.carInputGuideTextViewByField(activity, activity.localeInput);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatch(857174, new Object[] { view, Boolean.valueOf(hasFocus) });
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
