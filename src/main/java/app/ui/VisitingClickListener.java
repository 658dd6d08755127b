package app.ui;

import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.scbank.ScVisitingServiceActivity;

/**
 * "Apply for a visit" button of the SC bank visiting-service screen: opens the dialer with the service's ARS number.
 */
public class VisitingClickListener implements View.OnClickListener {
    public final ScVisitingServiceActivity activity;

    public VisitingClickListener(ScVisitingServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.openTextScreen(this.activity, this.activity.getString(R.string.sc_visiting_service_ars_number));
    }
}
