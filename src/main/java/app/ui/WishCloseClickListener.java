package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.tmoney.gift.tutorial.WishReceiveTutorialActivity;

/**
 * Close button of WishReceiveTutorialActivity: closes the tutorial.
 */
public class WishCloseClickListener implements View.OnClickListener {
    public final WishReceiveTutorialActivity activity;

    public WishCloseClickListener(WishReceiveTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
