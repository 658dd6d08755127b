/*
 * Requests exchange rate detail on each TimeListener tick for the ticked long value. The request
 * goes through ExchangeRateService, and a RateDetailCallback bound to the same
 * ExchangeRateEditActivity handles the reply. The activity is held for the listener's whole
 * lifetime.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateEditActivity;

public class ExchangeRateChangeListener implements TimeListener {
    public final ExchangeRateEditActivity activity;

    public ExchangeRateChangeListener(ExchangeRateEditActivity exchangeRateEditActivity) {
        this.activity = exchangeRateEditActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 6461:
                // The tick value arrives boxed as a Long in objArr[0] and is unboxed before the
                // request.
                long j = ((Long) objArr[0]).longValue();
                ExchangeRateEditActivity activity = this.activity;
                ExchangeRateService.fetchRateDetail(activity, j, new RateDetailCallback(activity));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onTick(long j) {
        handle(309711, Long.valueOf(j));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
