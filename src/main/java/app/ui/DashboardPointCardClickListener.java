package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceDashboardPointView;

/**
 * Click on the point card of the more-service dashboard: a point-card member goes to the point home, anyone
 * else to the point card application guide.
 */
public class DashboardPointCardClickListener implements View.OnClickListener {
    public final PaycoMainMoreServiceDashboardPointView view;

    public DashboardPointCardClickListener(PaycoMainMoreServiceDashboardPointView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MainNavigator listener = view.listener;
        if (listener == null) {
            return;
        }
        if (view.pointCardMember) {
            listener.launchPaycoPointHome();
        } else {
            listener.launchPointCardApplyInfo();
        }
    }
}
