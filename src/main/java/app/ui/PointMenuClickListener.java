package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceDashboardPointView;

/**
 * Clicks on the buttons of the point card of the more-service dashboard: the detail button opens the point
 * history, the point button the point charge.
 */
public class PointMenuClickListener implements View.OnClickListener {
    public final PaycoMainMoreServiceDashboardPointView view;

    public PointMenuClickListener(PaycoMainMoreServiceDashboardPointView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MainNavigator listener = view.listener;
        if (listener == null) {
            return;
        }
        if (v == view.detailButton) {
            listener.launchPointHistory();
        } else if (v == view.pointButton) {
            listener.launchPointCharge();
        }
    }
}
