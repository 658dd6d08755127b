/*
 * Click listener tied to a QrAuthCodeInputActivity. Through a coded switch, it clears the
 * activity's error text and appends the digit 7 to its number list.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

public final class ClearInputClickListener implements View.OnClickListener {
    public final QrAuthCodeInputActivity activity;

    public ClearInputClickListener(QrAuthCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click has an effect only if 723542 modulo the seed-derived divisor equals 7872; any
        // other remainder makes it do nothing.
        dispatchClick(723542, view);
    }

    private Object dispatchClick(int n, Object... objectArray) {
        switch (n % (0x586c8949 ^ SwitchSeed.getCachedInt())) {
            case 7872: {
                View view = (View)objectArray[0];
                this.activity.errorTextView.setText("");
                this.activity.numberListView.appendDigit(7);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchClick(n, objectArray);
    }
}
