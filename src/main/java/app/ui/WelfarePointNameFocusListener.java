/*
 * Reacts to focus changes on the welfare-point card first-name field. It moves the first-name
 * underline into the matching focused state and asks the activity to re-evaluate its submit button
 * from the first-name view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public class WelfarePointNameFocusListener implements View.OnFocusChangeListener {

    public final WelfarePointCardInputNameActivity activity;


    public WelfarePointNameFocusListener(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }


    private Object runState(final int _opaque1, Object... _opaque2) {
        switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View v = (View) _opaque2[0];
                boolean focused = (Boolean) _opaque2[1];
                // The underline follows both directions of focus change, so it clears as well when
                // the field loses focus.
                activity.firstNameUnderLine.setFocused(focused);

                // The submit button is re-checked on every focus change, not only on text edits,
                // using the current first-name view.
                WelfarePointCardInputNameActivity.updateSubmitButton(activity, activity.firstNameView);
                break;
        }
        return null;
    }

    @Override
    public void onFocusChange(View v, boolean focused) {
        // The focus flag is boxed into the argument array and unboxed again inside runState.
        runState(1087644, v, focused);
    }

    public Object dispatch(int _opaque1, Object... _opaque2) {
        return runState(_opaque1, _opaque2);
    }
}
