/*
 * Click listener that, on each tap, asks the ATM withdraw start screen to add 10 to its amount
 * through the activity's static addAmount helper.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AtmWithdrawClickListener2 implements View.OnClickListener {
    public final AtmWithdrawStartActivity activity;

    public AtmWithdrawClickListener2(AtmWithdrawStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AtmWithdrawStartActivity.addAmount(activity, 10);
    }
    private Object handleClick(int opcode, Object... args) {
        // Only an opcode whose remainder under this runtime-computed divisor is 7872 adds the 10,
        // as onClick does. Any other opcode does nothing and returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
				View v = (View) args[0];
				AtmWithdrawStartActivity.addAmount(activity, 10);
				return null;
			default:
                return null;
        }
    }
public Object dispatch(int opcode, Object... args) {
		return handleClick(opcode, args);
	}
}
