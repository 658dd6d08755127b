/*
 * Receives the outcome of an exchange-rate request and turns it into screen updates on the owning
 * activity. A successful result is stored on the activity and handed to its adapter, while error
 * branches show a dialog wired to the stored click and cancel listeners. Every callback and the
 * generic dispatch entry funnel into one private router, which picks the action from an integer
 * key reduced at run time.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeRateMainCallback implements ResultCallback21 {
    public final ExchangeRateMainActivity activity;
    public final View.OnClickListener clickListener;
    public final DialogInterface.OnCancelListener cancelListener;

    public ExchangeRateMainCallback(ExchangeRateMainActivity activity,
                                    View.OnClickListener clickListener,
                                    DialogInterface.OnCancelListener cancelListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.cancelListener = cancelListener;
    }

    /**
     * The branch is the key modulo a constant XORed with MersenneRandom.nextInt(), so which case a
     * caller's key reaches is settled only at run time; any other remainder does nothing and
     * returns null.
     */
    private Object route(int id, Object... args) {
        int mod = 0x586c8949 ^ MersenneRandom.nextInt();
        int route = id % mod;
        switch (route) {
            case 8054:
                ExchangeRateService.showDialog(activity, activity.getString(ResourceIds6.string.empty_error),
                        clickListener, cancelListener);
                return null;
            case 8493:
                // The activity's field and its adapter end up holding the same ExchangeRateMain
                // object.
                activity.mainData = (ExchangeRateMain) args[0];
                activity.mainAdapter.setExchangeRateMain(activity.mainData);
                return null;
            case 8629:
                ExchangeRateService.showDialog(activity, activity.getString(ResourceIds6.string.empty_error),
                        clickListener, cancelListener);
                return null;
            case 11178:
                // Unlike the other error branches, the dialog text comes from the response rather
                // than a fixed string resource.
                PaycoAuthResponse2 response = (PaycoAuthResponse2) args[0];
                ExchangeRateService.showDialog(activity, response.message, clickListener, cancelListener);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail() {
        route(141484);
    }

    @Override
    public void onSuccess(Object result) {
        route(263223, result);
    }

    @Override
    public void onCancel() {
        route(966899);
    }

    @Override
    public void onError(PaycoAuthResponse2 error) {
        route(496378, error);
    }

    @Override
    public Object dispatch(int opCode, Object... vals) {
        // Because vals is already an Object[], Java passes it to route's varargs parameter as is
        // instead of wrapping it, so args[0] is the caller's first value.
        return route(opCode, vals);
    }
}
