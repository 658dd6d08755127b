/*
 * Image-load listener for a payment view that controls allianceLogoImageView. One branch of handle
 * hides the logo with visibility 8 (View.GONE), and another shows it with 0 (View.VISIBLE).
 * onFailure and onSuccess each pass a fixed code to handle, and the code's remainder picks the
 * branch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.widget.payment.MemberAppEasyPaymentSmallView;

public class MemberAppEasyPaymentSmallPresenter extends GlideRequestListenerBase {

    public final MemberAppEasyPaymentSmallView view;

    public MemberAppEasyPaymentSmallPresenter(MemberAppEasyPaymentSmallView memberAppEasyPaymentSmallView) {
        this.view = memberAppEasyPaymentSmallView;
    }

    private Object handle(int i, Object... args) {
        int key = i % (0x586c8949 ^ DispatchSeed.value());
        switch (key) {
            case 1: {
                Exception exception = (Exception) args[0];
                view.allianceLogoImageView.setVisibility(8);
                break;
            }
            case 2: {
                Drawable drawable = (Drawable) (Object) args[0];
                view.allianceLogoImageView.setVisibility(0);
                break;
            }
            default:
                // Other remainders go to GlideRequestListenerBase.dispatch with the reduced key.
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public void onFailure(Exception exc) {
        handle(242601, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(594372, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
