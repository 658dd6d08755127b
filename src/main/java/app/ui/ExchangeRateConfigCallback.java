/*
 * Receives the result of the currency table lookup for the target exchange rate screen; only
 * success does anything, passing the currency list to the rate view, while error, failure and
 * cancel are ignored.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

/**
 * 환율 테이블을 정보를 조회 결과에 대한 핸들러
 *
 */
public class ExchangeRateConfigCallback implements ResultCallback21 {

    /** 화면에 대한 지정자 */
    public final ConfigureTargetExchangeRateActivity activity;

    /**
     * 생성자
     *
     * @param activity 화면에 대한 지정자
     */
    public ExchangeRateConfigCallback(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseBean) {
        // The bean is cast without a check, so any response other than a currency list throws
        // ClassCastException here.
        CurrencyListResponse currencyListResponse = (CurrencyListResponse) responseBean;
        activity.rateView.updateCurrencyList(currencyListResponse);
    }

    @Override
    public void onError(PaycoAuthResponse2 result) {}

    @Override
    public void onFail() {}

    @Override
    public void onCancel() {}

    @Override
    public Object dispatch(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 이벤트로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
        case 8054:
            this.onFail();
            return null;
        case 8493:
            this.onSuccess(args[0]);
            return null;
        case 8629:
            this.onCancel();
            return null;
        case 11178:
            this.onError((PaycoAuthResponse2) args[0]);
            return null;
        }
        return null;
    }
}
