/*
 * Click listener that holds one ATM withdraw start activity and, on each click, asks the
 * activity's static addAmount helper to add 5.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AtmWithdrawClickListener6 implements View.OnClickListener {
    public final AtmWithdrawStartActivity activity;
    public AtmWithdrawClickListener6(AtmWithdrawStartActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        AtmWithdrawStartActivity.addAmount(this.activity, 5);
    }
}
