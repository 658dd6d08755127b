/*
 * Click listener bound to a ConfigureTargetExchangeRateActivity. onClick passes the clicked view
 * to handle under a fixed id, and handle reduces that id modulo a divisor computed at run time.
 * Only remainder 7872 is matched, and that branch casts the argument to View and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ConfigureRateClickListener2 implements View.OnClickListener {

    public final ConfigureTargetExchangeRateActivity activity;

    @Override
    public void onClick(View view) {
        handle(941882, view);
    }

    public ConfigureRateClickListener2(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // Every remainder returns null, including unmatched ones, so dispatch callers get nothing
        // back from this listener.
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 7872:
                View view = (View) args[0];
                return null;
            default:
                return null;
        }
    }
}
