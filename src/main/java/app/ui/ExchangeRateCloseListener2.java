/*
 * Click listener that closes its ExchangeRateMainActivity. onClick passes the view to handle, and
 * finish runs only when the computed index is 7872. Other indexes, including any code sent through
 * dispatch, return null with no effect.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;

public class ExchangeRateCloseListener2 implements View.OnClickListener {
    public final ExchangeRateMainActivity activity;

    public ExchangeRateCloseListener2(ExchangeRateMainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        handle(262602, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
