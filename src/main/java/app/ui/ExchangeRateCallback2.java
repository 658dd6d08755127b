/*
 * Card callback for the target exchange-rate screen: onResult passes its three strings, in order,
 * into handleCallback. The handled case closes the activity's rate list dialog and then hands the
 * strings to ConfigureTargetExchangeRateActivity.updateNationInfo for that activity; other reduced
 * codes do nothing, and every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateCallback2 implements CardCallback {
    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateCallback2(ConfigureTargetExchangeRateActivity configureTargetExchangeRateActivity) {
        this.activity = configureTargetExchangeRateActivity;
    }

    private Object handleCallback(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1645:
                {
                    String str = (String) objArr[0];
                    String str2 = (String) objArr[1];
                    String str3 = (String) objArr[2];
                    this.activity.rateListDialog.dismiss();
                    ConfigureTargetExchangeRateActivity.updateNationInfo(this.activity, str, str2, str3);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onResult(String str, String str2, String str3) {
        handleCallback(195725, str, str2, str3);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCallback(i, objArr);
    }
}
