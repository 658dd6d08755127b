package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.tmoney.gift.tutorial.GiftReceiveTutorialActivity;

/**
 * Close button of GiftReceiveTutorialActivity: closes the tutorial.
 */
public class GiftCloseClickListener implements View.OnClickListener {
    public final GiftReceiveTutorialActivity activity;

    public GiftCloseClickListener(GiftReceiveTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
