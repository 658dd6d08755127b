/*
 * On any click, calls WelfarePointCardInputNameActivity's static clearFocusAndHideKeyboard with
 * the stored activity, whichever view was clicked. dispatch routes code 7872 to onClick and
 * returns null for every code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public class InputNameClickListener implements View.OnClickListener {

    public final WelfarePointCardInputNameActivity activity;

    public InputNameClickListener(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WelfarePointCardInputNameActivity.clearFocusAndHideKeyboard(this.activity);
    }

    // Routes an encoded call to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
