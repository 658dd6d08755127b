/*
 * Moves input focus to the first-name field of the name-entry activity when the bound view is
 * clicked, routing through handleClick like the other listeners.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public class FocusOnClickListener implements View.OnClickListener {

    public final WelfarePointCardInputNameActivity activity;

    public FocusOnClickListener(WelfarePointCardInputNameActivity welfarePointCardInputNameActivity) {
        this.activity = welfarePointCardInputNameActivity;
    }

    @Override
    public void onClick(View view) {
        handleClick(505202, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    private Object handleClick(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // Android may refuse the focus if the field is not focusable or visible; the
                // clicked view plays no part.
                this.activity.firstNameView.requestFocus();
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
