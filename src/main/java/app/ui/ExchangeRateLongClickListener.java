/*
 * Long-click handler for the target exchange rate screen. Its switch branch clears the amount
 * field when that field lacks focus and reports the long click as not consumed.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateLongClickListener implements View.OnLongClickListener {

    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateLongClickListener(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // If the switch matches no case it returns null, and unboxing that null into a boolean
        // throws NullPointerException.
        return ((Boolean) dispatchLongClick(1124136, v)).booleanValue();
    }

    private Object dispatchLongClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8176: {
                View v = (View) args[0];
                // The field is cleared only while it does not have focus; text being edited is
                // left untouched.
                if (!activity.amountEdit.hasFocus()) {
                    activity.amountEdit.setText("");
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchLongClick(op, args);
    }
}
