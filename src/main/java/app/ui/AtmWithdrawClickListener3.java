/*
 * Hides the soft keyboard for the clicked view. onClick forwards the view with id 0xDC48 to
 * handleClick, whose switch makes the keyboard call only when the id's remainder is 0x1EC0.
 * dispatch reaches the same switch with any id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AtmWithdrawClickListener3 implements View.OnClickListener {

    public final AtmWithdrawStartActivity activity;

    public AtmWithdrawClickListener3(AtmWithdrawStartActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x1EC0:
                SoftInputHelper.hideKeyboardForView((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(0xDC48, v);
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
