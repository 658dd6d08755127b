package app.ui;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;

public class RateMainCallback implements CardCallback {

    public final ExchangeRateMainActivity activity;

    public RateMainCallback(ExchangeRateMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String requestCd, String responseCd, String responseString) {
        route(850745, requestCd, responseCd, responseString);
    }

    private Object route(int _computeIntHash, Object... variousArgs) {
        switch (_computeIntHash % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 1645:
                String requestCd = (String) variousArgs[0];
                String responseCd = (String) variousArgs[1];
                String responseString = (String) variousArgs[2];

                ExchangeRateCallback5 callback1 = new ExchangeRateCallback5(this);

                ExchangeRateService.fetchByCode(activity, responseString, callback1);

                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int _computeIntHash, Object... variousArgs) {
        return route(_computeIntHash, variousArgs);
    }
}
