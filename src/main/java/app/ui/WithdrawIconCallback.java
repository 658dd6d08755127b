package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.information.WithdrawView;

/**
 * Load result of the bank icon of the withdraw account card: an icon that cannot be loaded is hidden again.
 */
public class WithdrawIconCallback extends GlideRequestListenerBase {
    public final WithdrawView view;

    public WithdrawIconCallback(WithdrawView view) {
        this.view = view;
    }

    @Override
    public void onFailure(Exception e) {
        view.leftIcon.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object resource) {
    }
}
