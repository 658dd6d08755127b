/*
 * Closes the gift-shop order result screen when clicked. The click goes through route, which picks
 * its case from the remainder of the id modulo a value mixed from MersenneRandom.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderResultActivity;

public final class OrderResultCloseClickListener implements View.OnClickListener {

    public final OrderResultActivity activity;

    public OrderResultCloseClickListener(OrderResultActivity activity) {
        this.activity = activity;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
            {
                View view = (View) objArr[0];
                OrderResultActivity activity = this.activity;
                // -1 is Activity.RESULT_OK and is set before finish so the calling screen receives
                // it. The finishing activity is then passed to ActivityLauncher7.openFromActivity.
                activity.setResult(-1);
                activity.finish();
                ActivityLauncher7.openFromActivity(activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(784192, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

}
