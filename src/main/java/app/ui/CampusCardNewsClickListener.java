/*
 * Handles a click on a campus card-news banner. It logs the banner's label, subtitle and title
 * through GaTracker, then opens CampusCardnewsActivity for the banner's cardNewsId using the
 * holder's adapter context. onClick forwards the view to dispatchClick, whose branch is chosen by
 * the remainder of the call code against a divisor built from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusCardnewsActivity;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusSquareImageText;

public final class CampusCardNewsClickListener implements View.OnClickListener {
    public final ImageLabelViewHolder cardNewsHost;
    public final CollectionCampusSquareImageText banner;

    public CampusCardNewsClickListener(ImageLabelViewHolder cardNewsHost, CollectionCampusSquareImageText banner) {
        this.cardNewsHost = cardNewsHost;
        this.banner = banner;
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                GaTracker.trackEvent(this.banner.getLabel(), this.banner.getSubtitle(), this.banner.getTitle());
                // cardNewsId is an int and goes into the intent as its decimal string, so 42
                // becomes "42". The same adapter context both builds the intent and starts the
                // activity.
                CampusCardnewsActivity.start(this.cardNewsHost.adapter.context, CampusCardnewsActivity.newIntent(this.cardNewsHost.adapter.context, Integer.toString(this.banner.cardNewsId)));
                return null;
            default :
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(747802,view);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchClick(eventCode, params);
    }
}
