/*
 * Hides the soft keyboard of the address input screen when a view is clicked. onClick passes the
 * view with a fixed action code into handleClick, and dispatch opens the same switch to any code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;

public final class AddressActivityClickListener implements View.OnClickListener {

    public final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity;

    public AddressActivityClickListener(WelfarePointCardReIssueUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int actionCode, Object... args) {
        // The action code is reduced modulo a divisor mixed from MersenneRandom.nextInt(), and the
        // remainder picks the case.
        switch (actionCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                activity.hideKeyboard();
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(735672, view);
    }

    public Object dispatch(int actionCode, Object... args) {
        return handleClick(actionCode, args);
    }
}
