/*
 * Moves a floating banner's background while an animation runs. On each animator frame,
 * onAnimationUpdate hands the animator to handleAnimation. In case 7783 it shifts the banner's
 * backgroundView vertically by the animator's current value and asks the banner to lay out again.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView;

public class BannerAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PaycoHorizontalFloatingBannerView bannerView;

    public BannerAnimationUpdater(PaycoHorizontalFloatingBannerView bannerView) {
        this.bannerView = bannerView;
    }

    private Object handleAnimation(int what, Object... result) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7783:
                ValueAnimator animation = (ValueAnimator) result[0];
                // Skipped while the background view is absent, so frames arriving before it exists
                // do nothing.
                if (this.bannerView.backgroundView != null) {
                    // The animated value must be an Integer, as ValueAnimator.ofInt produces; a
                    // float value would throw ClassCastException. A value of 40 moves the
                    // background 40 pixels down.
                    this.bannerView.backgroundView.setTranslationY(((Integer) animation.getAnimatedValue()).intValue());
                    this.bannerView.requestLayout();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        handleAnimation(699193, new Object[]{animation});
    }

    public Object dispatch(int what, Object... result) {
        return handleAnimation(what, result);
    }
}
