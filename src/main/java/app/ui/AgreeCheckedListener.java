package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.tmoney.youth.DiscountStatusActivity;

/**
 * Agreement row of DiscountStatusActivity while the youth discount is registered: a tap releases it.
 */
public class AgreeCheckedListener implements View.OnClickListener {
    // Remainder 7 of the screen's dispatch: its discount card release.
    private static final int RELEASE_DISCOUNT = 7687;

    public final DiscountStatusActivity activity;

    public AgreeCheckedListener(DiscountStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dispatch(RELEASE_DISCOUNT);
    }
}
