package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.information.CreditCardView;

/**
 * Load result of the card icon of the payment information card: an icon that cannot be loaded is hidden again.
 */
public class CardIconCallback extends GlideRequestListenerBase {
    public final CreditCardView view;

    public CardIconCallback(CreditCardView view) {
        this.view = view;
    }

    @Override
    public void onFailure(Exception e) {
        view.cardIcon.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object resource) {
    }
}
