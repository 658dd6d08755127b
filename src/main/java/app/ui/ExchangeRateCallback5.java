/*
 * Result callback for the exchange-rate screen, reached through the activity held by
 * RateMainCallback. Each of onFail, onSuccess, onNetworkError and onErrorResponse forwards a fixed
 * code to handleResult, whose branch comes from the remainder against a value mixed from
 * MersenneRandom.nextInt(). Every handled branch first dismisses the activity's bottom dialog.
 * Success then runs ExchangeRateMainActivity.initFeatures. The other branches show a dialog with
 * either the generic empty_error text or the server's message.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;

public class ExchangeRateCallback5 implements ResultCallback21 {
    public final RateMainCallback view;

    public ExchangeRateCallback5(RateMainCallback view) {
        this.view = view;
    }

    private Object handleResult(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                this.view.activity.bottomDialog.dismiss();
                ExchangeRateService.showDialog(this.view.activity, this.view.activity.getString(ResourceIds6.string.empty_error), null, null);
                break;
            case 8493:
                PaycoAuthResponse2 paycoAuthResponse2 = (PaycoAuthResponse2) args[0];
                this.view.activity.bottomDialog.dismiss();
                ExchangeRateMainActivity.initFeatures(this.view.activity);
                break;
            case 8629:
                this.view.activity.bottomDialog.dismiss();
                ExchangeRateService.showDialog(this.view.activity, this.view.activity.getString(ResourceIds6.string.empty_error), null, null);
                break;
            case 11178:
                PaycoAuthResponse2 paycoAuthResponse22 = (PaycoAuthResponse2) args[0];
                this.view.activity.bottomDialog.dismiss();
                // Error-response branch: the text comes from the PaycoAuthResponse2 itself, unlike
                // the two branches above, which show the fixed empty_error string.
                ExchangeRateService.showDialog(this.view.activity, paycoAuthResponse22.message, null, null);
                break;
        }
        return null;
    }

    @Override
    public void onFail() {
        handleResult(796504);
    }

    @Override
    public void onSuccess(Object obj) {
        handleResult(251093, obj);
    }

    @Override
    public void onNetworkError() {
        handleResult(809209);
    }

    @Override
    public void onErrorResponse(PaycoAuthResponse2 paycoAuthResponse2) {
        handleResult(702588, paycoAuthResponse2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
