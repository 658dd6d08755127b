/*
 * Handles a click on an exchange-rate row's alarm control by passing that rate's
 * exchangeRateAlarmSeq to the listener. The listener is reached through the owning view holder's
 * adapter. onClick sends a fixed code to dispatch, whose branch comes from the code modulo a
 * MersenneRandom-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeAlarmClickListener2 implements View.OnClickListener {
    public final TargetRateViewHolder owner;
    public final ExchangeRateMain.ExchangeRate rate;

    public ExchangeAlarmClickListener2(TargetRateViewHolder targetRateViewHolder, ExchangeRateMain.ExchangeRate exchangeRate) {
        owner = targetRateViewHolder;
        rate = exchangeRate;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // Neither the adapter nor its listener is checked for null, so both must be
                    // set before any click.
                    owner.adapter.listener.onAlarmClicked(rate.exchangeRateAlarmSeq);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(832712, view);
    }

    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
