/*
 * Animator listener for a floating banner that can hide the banner and notify the banner's
 * listener. All four animator callbacks pass their own id to dispatchAnimation, whose case is
 * chosen by callId modulo a constant XOR MersenneRandom.nextInt(). Only case 7767 changes state;
 * the other cases just read the animator.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView;

public class PaycoBannerAnimatorListener implements Animator.AnimatorListener {
    public final PaycoHorizontalFloatingBannerView banner;

    public PaycoBannerAnimatorListener(PaycoHorizontalFloatingBannerView view) {
        this.banner = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        dispatchAnimation(56283, animation);
    }

    private Object dispatchAnimation(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7763:
                Animator animation = (Animator) args[0];
                break;
            case 7767:
                animation = (Animator) args[0];
                // GONE removes the banner from layout, not only from drawing, before its listener
                // is told.
                this.banner.setVisibility(View.GONE);

                // The banner's listener is optional, so the notification is skipped when it is
                // null.
                if (this.banner.listener != null) {
                    this.banner.listener.onBannerHidden(this.banner);
                }
                break;
            case 7774:
                animation = (Animator) args[0];
                break;
            case 7778:
                animation = (Animator) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatchAnimation(420187, animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        dispatchAnimation(844744, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dispatchAnimation(213988, animation);
    }

    public Object dispatch(int callId, Object... args) {
        return dispatchAnimation(callId, args);
    }
}
