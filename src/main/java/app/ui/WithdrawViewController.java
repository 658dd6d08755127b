/*
 * Glide load listener that shows or hides WithdrawView's badge image. onFailure and onSuccess
 * enter dispatch with fixed codes. handleVisibility treats remainder 1 as a failure carrying an
 * Exception and remainder 2 as a loaded Drawable. Any other remainder goes to
 * GlideRequestListenerBase.dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.menu.payment.view.WithdrawView;

public class WithdrawViewController extends GlideRequestListenerBase {

    public final WithdrawView view;

    public WithdrawViewController(WithdrawView withdrawView) {
        this.view = withdrawView;
    }

    private Object handleVisibility(int code, Object... args) {
        int remainder = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (remainder) {
            case 1: {
                Exception exc = (Exception) args[0];
                // 8 is View.GONE, so a failed load leaves the badge hidden and taking no layout
                // space.
                this.view.badgeImage.setVisibility(8);
                return null;
            }
            case 2: {
                Drawable drawable = (Drawable) args[0];
                // 0 is View.VISIBLE, so the badge appears once the image has loaded.
                this.view.badgeImage.setVisibility(0);
                return null;
            }
            default:
                return super.dispatch(remainder, args);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        this.dispatch(1152351, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        this.dispatch(109172, obj);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleVisibility(code, args);
    }
}
