/*
 * Click listener bound to one exchange rate row. A tap reaches the adapter's alarm handler through
 * the RateViewHolder and removes the alarm whose sequence is stored on that rate. dispatchCode
 * sends remainder 7872 to onClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeRateAlarmClickListener implements View.OnClickListener {
    public final RateViewHolder parent;
    public final ExchangeRateMain.ExchangeRate rate;

    public ExchangeRateAlarmClickListener(RateViewHolder rateViewHolder, ExchangeRateMain.ExchangeRate exchangeRate) {
        this.parent = rateViewHolder;
        this.rate = exchangeRate;
    }

    @Override
    public void onClick(View view) {
        // The sequence is read at click time from the rate captured at construction, so that
        // object decides which alarm is removed.
        parent.adapter.alarmHandler.removeAlarm(rate.exchangeRateAlarmSeq);
    }

    // Runs the member selected by the given code
    public Object dispatchCode(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
