/*
 * Handles a click on the address input screen by sending the view through a numbered dispatcher.
 * The matching case hides the soft keyboard and then opens the address search screen from that
 * activity, passing the value 47471 and the flag true.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;

public final class AddressClickListener implements View.OnClickListener {
    /**
     * Host screen that the click acts on; it is set once in the constructor and never replaced.
     */
    public final PaycoPointCardUnsignedUserInputAddressActivity activity;


    public AddressClickListener(PaycoPointCardUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // Which case runs depends on the divisor worked out inside dispatchClick, not on this
        // opcode alone.
        dispatchClick(1099572, view);
    }
    private Object dispatchClick(int opcode, Object...args) {
        // The divisor is 0x586c8949 XORed with MersenneRandom.nextInt(), and the case is the
        // remainder of the opcode by it; any other remainder does nothing and returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                PaycoPointCardUnsignedUserInputAddressActivity a = this.activity;
                // The keyboard is hidden before the search screen opens, so it does not stay over
                // the new screen.
                a.hideKeyboard();
                SearchAddressActivity.launchWithFlag(a, 47471, true);
                break;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
