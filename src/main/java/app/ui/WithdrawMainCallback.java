package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.information.WithdrawView;

/**
 * Load result of the main image of the withdraw account card: when it cannot be loaded the image is hidden and the frame and dimmer it covered come back.
 */
public class WithdrawMainCallback extends GlideRequestListenerBase {
    public final WithdrawView view;

    public WithdrawMainCallback(WithdrawView view) {
        this.view = view;
    }

    @Override
    public void onFailure(Exception e) {
        view.mainImage.setVisibility(View.GONE);
        view.frameView.setVisibility(View.VISIBLE);
        view.dimmerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object resource) {
    }
}
