/*
 * Animator update listener that moves the banner's shadow background vertically to each animated
 * value, then asks the banner to lay out again.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalIconFloatingBannerView;

/**
 * 플로팅배너 애니메이션 리스너
 */
public class FloatingBannerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /** 애니메이션 대상 배너 뷰 */
    public final PaycoHorizontalIconFloatingBannerView bannerView;

    public FloatingBannerAnimationListener(PaycoHorizontalIconFloatingBannerView bannerView) {
        this.bannerView = bannerView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {

        // Updates are skipped while the shadow view is null, so the animation can run before that
        // view exists.
        if (bannerView.shadowBackgroundView == null) {
            return;
        }

        // The animated value is unboxed through an int cast, so the animator must produce Integer
        // values. A Float value would throw ClassCastException.
        bannerView.shadowBackgroundView.setTranslationY((int) animator.getAnimatedValue());
        bannerView.requestLayout();
    }

}
