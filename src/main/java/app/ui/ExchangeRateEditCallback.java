/*
 * Handles the outcomes of an exchange-rate request for ExchangeRateEditActivity. On success it
 * stores the returned ExchangeRateMain on the activity, pushes it to the adapter and records it as
 * RESULT_OK data. On failure and cancellation it shows the empty_error text, and on an error it
 * shows the ErrorResponse message. Each dialog is shown through ExchangeRateService with the
 * listeners given at construction.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateEditActivity;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeRateEditCallback implements ApiCallback {
    public ExchangeRateEditCallback(ExchangeRateEditActivity activity, View.OnClickListener callBack, DialogInterface.OnCancelListener onCancel) {
        this.activity = activity;
        this.listener = callBack;
        this.cancelListener = onCancel;
    }

    public final ExchangeRateEditActivity activity;
    public final View.OnClickListener listener;
    /**
     * The click and cancel listeners are passed unchanged to every dialog this callback shows.
     */
    public final DialogInterface.OnCancelListener cancelListener;

    // Runs the operation selected by the given id.
    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 8054: {
                ExchangeRateService.showDialog(this.activity, this.activity.getString(R.string.empty_error), this.listener, this.cancelListener);
                break;
            }
            case 8493: {
                ExchangeRateMain exchangeRate = (ExchangeRateMain) args[0];
                // The activity field is set first, so the adapter and the result Intent both read
                // the same object.
                this.activity.exchangeRate = exchangeRate;
                this.activity.adapter.setExchangeRate(this.activity.exchangeRate);

                Intent intent = new Intent();
                ExchangeRateMain result = this.activity.exchangeRate;
                int seed = DispatchSeed.get();
                // The extra's key is decoded with seed XOR -22184, since ~0x56a7 equals -22184.
                intent.putExtra(StringCipher.decode("",
                        (short) (~-22184 & seed | ~seed & ~0x56a7)), result);

                // setResult only records the Intent; this callback does not finish the activity.
                this.activity.setResult(Activity.RESULT_OK, intent);
                break;
            }
            case 8629: {
                ExchangeRateService.showDialog(this.activity, this.activity.getString(R.string.empty_error), this.listener, this.cancelListener);
                break;
            }
            case 11178: {
                ErrorResponse it = (ErrorResponse) args[0];
                // Unlike the other failure cases, the dialog shows the server's own message.
                ExchangeRateService.showDialog(this.activity, it.message, this.listener, this.cancelListener);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail() {
        route(1160404);
    }

    @Override
    public void onSuccess(Object exchangeRate) {
        route(129793, exchangeRate);
    }

    @Override
    public void onError(ErrorResponse it) {
        route(617678, it);
    }

    @Override
    public void onCancel() {
        route(239099);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
