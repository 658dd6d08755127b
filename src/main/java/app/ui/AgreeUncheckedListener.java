package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.transportation.tmoney.youth.DiscountStatusActivity;

/**
 * Agreement row of DiscountStatusActivity while the youth discount is not registered: a tap opens the discount
 * registration screen, whose OK result makes the status screen load again.
 */
public class AgreeUncheckedListener implements View.OnClickListener {
    // Opened by class name: the registration screen is not in the build yet.
    private static final String DISCOUNT_REGIST = "com.milevo.payapp.transportation.tmoney.youth.DiscountRegistActivity";

    public final DiscountStatusActivity activity;

    public AgreeUncheckedListener(DiscountStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent().setClassName(activity, DISCOUNT_REGIST);
        activity.startActivityForResult(intent, activity.REQUEST_DISCOUNT);
    }
}
