/*
 * Click handler that opens the exchange-rate activity's external web URL through UrlHandler.
 * onClick passes its view through handleEvent, which acts on remainder 7872 only and returns null
 * for every other remainder.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;

public class ExchangeWebLinkClickListener implements View.OnClickListener {

    public final MyTargetExchangeRateActivity activity;


    public ExchangeWebLinkClickListener(MyTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int token, Object... tokenArgs) {
        switch (token % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) tokenArgs[0];
                MyTargetExchangeRateActivity activity1 = this.activity;
                // The URL is read from activity.exchangeRate at click time, so it follows any
                // later change to that object.
                UrlHandler.handleUrl(activity1, null, activity1.exchangeRate.exchangeExternalWebURL);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleEvent(1051052, v);
    }

    public Object dispatchEvent(int serviceId, Object... args) {
        return handleEvent(serviceId, args);
    }
}
