/*
 * Image request listener for a small easy-payment view's card image. On failure it hides the card
 * image view, and on success it shows the view and sets the bitmap through the view's
 * rounded-image helper. Codes with no case here go to the parent listener's dispatcher.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.milevo.payapp.widget.payment.MemberAppEasyPaymentSmallView;

/**
 * 카드 이미지 조회
 */
public class MemberPaymentImageLoader extends AbstractImageRequestListener {
    public final MemberAppEasyPaymentSmallView view;

    public MemberPaymentImageLoader(MemberAppEasyPaymentSmallView view) {
        this.view = view;
    }

    private Object dispatchImage(int code, Object... args) {
        int branch = code % (0x586c8949 ^ SecureSeed.randomInt());
        switch (branch) {
        case 1: {
            Exception ex = (Exception) args[0];
            // INVISIBLE, not GONE, keeps the card image's space in the layout.
            view.cardImageView.setVisibility(View.INVISIBLE);
            return null;
        }
        case 2: {
            // The success object must be a Bitmap, or the cast throws ClassCastException.
            Bitmap bmp = (Bitmap) args[0];
            view.cardImageView.setVisibility(View.VISIBLE);
            MemberAppEasyPaymentSmallView.setRoundedCardImage(view, bmp, true);
            return null;
        }
        default:
            // Forwards the reduced branch value, not the original code, to the parent.
            return super.dispatch(branch, args);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        dispatchImage(1128091, exception);
    }

    @Override
    public void onSuccess(Object object) {
        dispatchImage(630762, object);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImage(code, args);
    }
}
