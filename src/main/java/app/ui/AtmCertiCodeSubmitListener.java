/*
 * Handles the submit click on the ATM certification code screen. It opens the NFC touch completion
 * screen, carries the withdraw flag over, and then closes the input screen. Every entry point goes
 * through one integer-coded dispatch method.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmCertiCodeInputActivity;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchCompleteActivity;

public class AtmCertiCodeSubmitListener implements View.OnClickListener {
    public final AtmCertiCodeInputActivity activity;

    public AtmCertiCodeSubmitListener(AtmCertiCodeInputActivity atmCertiCodeInputActivity) {
        this.activity = atmCertiCodeInputActivity;
    }

    /**
     * The branch is picked by i modulo a divisor built from PaymentEntryPresenter20.value() XOR a
     * constant. Only remainder 7872 does the launch; any other remainder returns null.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 7872:
                View view = (View) objArr[0];
                Intent intent = new Intent(this.activity, AtmNfcTouchCompleteActivity.class);
                intent.putExtra(AtmNfcTouchActivity.EXTRA_WITHDRAW, this.activity.isWithdraw);
                ActivityLauncher7.startIntent(this.activity, intent);
                // Finishing after the launch takes the code input screen off the back stack, so
                // Back from the completion screen skips it.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(905492, view);
    }

    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
