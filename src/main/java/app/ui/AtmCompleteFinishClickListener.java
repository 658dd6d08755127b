/*
 * Closes the ATM NFC completion screen when the view is clicked. Both onClick and the public
 * dispatch entry go through handleCall. handleCall picks a branch from the selector's remainder
 * over 0x586c8949 XORed with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchCompleteActivity;

public class AtmCompleteFinishClickListener implements View.OnClickListener {
    public final AtmNfcTouchCompleteActivity activity;

    public AtmCompleteFinishClickListener(AtmNfcTouchCompleteActivity atmNfcTouchCompleteActivity) {
        this.activity = atmNfcTouchCompleteActivity;
    }

    private Object handleCall(int i, Object... objArr) {
        // Only a remainder of 7872 calls finish() on the held activity. Any other remainder
        // returns null and does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(432422, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
