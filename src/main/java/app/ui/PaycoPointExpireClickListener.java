/*
 * Asks PaycoPointExpireActivity to request its expiry list again when a view is clicked. The click
 * passes a fixed code into a switch, and only remainder 7872 of that code triggers the request.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.expire.PaycoPointExpireActivity;

public class PaycoPointExpireClickListener implements View.OnClickListener {

    public final PaycoPointExpireActivity activity;

    public PaycoPointExpireClickListener(PaycoPointExpireActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // This goes through a static helper that takes the activity as an argument rather
                // than calling an instance method.
                PaycoPointExpireActivity.requestExpireList(activity);
                return null;
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(238342, view);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
