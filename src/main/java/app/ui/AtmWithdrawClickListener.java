/*
 * Handles a click on the ATM withdraw start screen. It disables one print check, enables the
 * other, sets the activity's pendingFlag and stores a true boolean through PaycoManager under a
 * key built at run time. onClick and dispatch both go through handle, whose switch picks a case
 * from the method id modulo a value derived from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AtmWithdrawClickListener
implements View.OnClickListener {
    public final AtmWithdrawStartActivity activity;

    public AtmWithdrawClickListener(AtmWithdrawStartActivity atmWithdrawStartActivity) {
        this.activity = atmWithdrawStartActivity;
    }

    private Object handle(int methodId, Object ... args) {
        // The case runs only when methodId modulo the value formed with MersenneRandom.nextInt()
        // is 7872; any other remainder returns null with no effect.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                this.activity.printOffCheck.setEnabled(false);
                this.activity.printOnCheck.setEnabled(true);
                this.activity.pendingFlag = true;
                PaycoManager manager = PaycoManager.getInstance();
                // decode the setting key
                int seed = MersenneRandom.nextInt();
                short key = (short)(~-14831 & seed | ~seed & ~0x39EE);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    // (key | length) & (~key | ~length) equals key XOR length, so each code is
                    // shifted by an amount that depends on its position; for key 5 at length 3 the
                    // shift is 6.
                    codes[length] = shiftStrategy.transform(shiftStrategy.measure(code) - ((key | length) & (~key | ~length)));
                    // Adds one: (length & 1) + (length | 1) equals length + 1, so 2 gives 0 + 3 =
                    // 3.
                    length = (length & 1) + (length | 1);
                }
                manager.putBoolean(new String(codes, 0, length), true);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.handle(1135962, view);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
