package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.information.CreditCardView;

/**
 * Load result of the card face image of the payment information card: a card whose image cannot be loaded hides it again.
 */
public class BottomImageCallback extends GlideRequestListenerBase {
    public final CreditCardView view;

    public BottomImageCallback(CreditCardView view) {
        this.view = view;
    }

    @Override
    public void onFailure(Exception e) {
        view.bottomImage.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object resource) {
    }
}
