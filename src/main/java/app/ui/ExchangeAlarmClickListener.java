/*
 * Click listener tied to one exchange rate. On a click, it passes that rate's alarm sequence
 * number to the alarm controller reached through the host's rateAlarmHost. onClick sends a fixed
 * selector through a private switch, and a non-matching remainder returns null without doing
 * anything.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeAlarmClickListener implements View.OnClickListener {
    public final ExchangeHost host;
    /**
     * Kept from construction, so each rate row needs its own listener instance to report the right
     * alarm sequence.
     */
    public final ExchangeRateMain.ExchangeRate rate;

    public ExchangeAlarmClickListener(ExchangeHost host, ExchangeRateMain.ExchangeRate rate) {
        this.host = host;
        this.rate = rate;
    }

    private Object handleAlarmClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Needs host.rateAlarmHost and its alarmController to be set before any click
                // arrives; the clicked view is not used.
                this.host.rateAlarmHost.alarmController.onAlarmSelected(this.rate.exchangeRateAlarmSeq);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleAlarmClick(856972, view);
    }

    public Object dispatchCase(int i, Object... objArr) {
        return handleAlarmClick(i, objArr);
    }
}
