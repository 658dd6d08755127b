/*
 * Forwards a click on one amount choice to AmountSelectButtonView.selectItem, passing the button
 * this listener was built for, the clicked view, and the amount and position it holds.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.autocharge.AmountSelectButtonView;

public class AmountSelectClickListener implements View.OnClickListener {

    public int amount;
    public int index;
    public final AmountSelectButtonView button;

    public AmountSelectClickListener(AmountSelectButtonView button, int amount, int index) {
        this.button = button;
        this.amount = amount;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        AmountSelectButtonView.selectItem(button, v, amount, index);
    }
}
