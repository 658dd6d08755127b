/*
 * Click listener that, on any click, calls WelfarePointCardInputNameActivity's static
 * clearFocusAndHideKeyboard with the stored activity, routed through an opcode dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public class WelfarePointCardInputNameClickListener implements View.OnClickListener {
    public final WelfarePointCardInputNameActivity activity;

    public WelfarePointCardInputNameClickListener(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatch(905492, view);

    }

    public Object dispatch(int _opcode, Object... args) {
        // Only a remainder of 7872 against the runtime divisor runs the handler; any other
        // remainder makes the click do nothing.
        switch (_opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                WelfarePointCardInputNameActivity.clearFocusAndHideKeyboard(activity);
                break;
            }
        }
        return null;
    }
}
