package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceDashboardLauncherView;

/**
 * Click on one of the three launcher cards of the more-service dashboard: the first (with the coupon count) opens
 * My Coupon, the second the wallet, the third this month's payment history.
 */
public class LauncherClickListener implements View.OnClickListener {
    public final PaycoMainMoreServiceDashboardLauncherView view;

    public LauncherClickListener(PaycoMainMoreServiceDashboardLauncherView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MainNavigator listener = view.listener;
        if (listener == null) {
            return;
        }
        if (v == view.firstCardView) {
            listener.launchMyCoupon();
        } else if (v == view.secondCardView) {
            listener.launchMyWallet();
        } else if (v == view.thirdCardView) {
            listener.launchThisMonthPaymentHistory();
        }
    }
}
