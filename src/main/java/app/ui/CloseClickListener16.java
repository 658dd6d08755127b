/*
 * Closes a MyTargetExchangeRateActivity when a view is clicked: onClick finishes the held
 * activity, and dispatch lets a numeric code trigger the same click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;

public class CloseClickListener16 implements View.OnClickListener {
    public final MyTargetExchangeRateActivity activity;
    public CloseClickListener16(MyTargetExchangeRateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... args) {
        // Only remainder 7872 runs onClick with args[0] cast to View, and every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
