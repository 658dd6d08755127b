/*
 * Image-request callback for the small easy-payment view. On success it shows the card image view
 * (0 is VISIBLE) and sets the bitmap as a rounded card image. On failure it hides the view with
 * INVISIBLE (4), which keeps its layout space.
 */
package app.ui;

import android.graphics.Bitmap;

import com.milevo.payapp.widget.payment.MemberAppEasyPaymentSmallView;

public class EasyPaymentSmallImageCallback extends AbstractImageRequestListener {
    public final MemberAppEasyPaymentSmallView view;

    public EasyPaymentSmallImageCallback(MemberAppEasyPaymentSmallView view2) {
        this.view = view2;
    }

    @Override
    public void onSuccess(Object obj) {
        this.view.cardImageView.setVisibility(0);
        MemberAppEasyPaymentSmallView.setRoundedCardImage(this.view, (Bitmap) obj, false);
    }

    @Override
    public void onFailure(Exception exc) {
        this.view.cardImageView.setVisibility(4);
    }
}
