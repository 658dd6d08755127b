/*
 * Closes the ExchangeRateEditActivity it was built with when the attached view is clicked;
 * dispatch reaches the same handler through a code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateEditActivity;

public class ExchangeRateCloseListener implements View.OnClickListener {
    public final ExchangeRateEditActivity activity;

    public ExchangeRateCloseListener(ExchangeRateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int i, Object... args) {
        // Only a code that reduces to 7872 finishes the activity; other codes return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
