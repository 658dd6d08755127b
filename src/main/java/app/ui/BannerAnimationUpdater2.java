/*
 * Animator update listener that slides a floating banner's shadow vertically. Each frame's
 * animated Integer becomes the shadow view's translationY, and then a layout pass is requested on
 * the banner. Frames arriving while the shadow view is null are ignored.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalIconFloatingBannerView;

public class BannerAnimationUpdater2 implements ValueAnimator.AnimatorUpdateListener {
    private Object runUpdate(int i, Object... objArr) {
        ValueAnimator valueAnimator;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7783:
                valueAnimator = (ValueAnimator) objArr[0];
                if (this.bannerView.shadowBackgroundView != null) {
                    // The animator must produce Integer values, for example from
                    // ValueAnimator.ofInt; a float animator would throw ClassCastException here. A
                    // frame value of 24 moves the shadow 24 pixels down.
                    this.bannerView.shadowBackgroundView.setTranslationY((float) ((Integer) valueAnimator.getAnimatedValue()).intValue());
                    // requestLayout is called only after the translation is set, so the re-layout
                    // sees the new offset.
                    this.bannerView.requestLayout();
                    break;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public final PaycoHorizontalIconFloatingBannerView bannerView;

    public BannerAnimationUpdater2(PaycoHorizontalIconFloatingBannerView paycoHorizontalIconFloatingBannerView) {
        this.bannerView = paycoHorizontalIconFloatingBannerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        runUpdate(1148003, valueAnimator);
    }

    public Object dispatch(int i, Object... objArr) {
        return runUpdate(i, objArr);
    }
}
