/*
 * A click enables the activity's first toggle, disables the second, clears pendingFlag, and stores
 * false in the PaycoManager singleton under a key built at runtime.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AtmWithdrawStartClickListener implements View.OnClickListener {
    public final AtmWithdrawStartActivity activity;

    public AtmWithdrawStartClickListener(AtmWithdrawStartActivity atmWithdrawStartActivity) {
        this.activity = atmWithdrawStartActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.firstToggle.setEnabled(true);
        this.activity.secondToggle.setEnabled(false);
        this.activity.pendingFlag = false;
        PaycoManager manager = PaycoManager.getInstance();
        int mask = MaskSource.value();
        // The first mask equals mask XOR -25346, because ~0x6301 is -25346. The second mask calls
        // MaskSource.value() again rather than reusing mask.
        manager.putBoolean(ReflectionHelper.decodeString("",
                (short) (~-25346 & mask | ~mask & ~0x6301), (short) (MaskSource.value() ^ 0xffffc012)), false);
    }

    /**
     * Only key 7872, after the modulo, reaches onClick. Every key returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
