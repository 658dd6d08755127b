package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardRegistrationResultActivity;

/**
 * Load result of the app-card banner of the card registration result screen: when the image cannot be loaded the
 * banner is hidden.
 */
public class CardRegistBannerLoadCallback extends GlideRequestListenerBase {
    public final PaymentCardRegistrationResultActivity activity;

    public CardRegistBannerLoadCallback(PaymentCardRegistrationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.bannerImage.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object resource) {
    }
}
