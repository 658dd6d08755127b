package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceDashboardPointView;

/**
 * Counts the point balance of the more-service dashboard up (or down) from its previous value.
 */
public class PointAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PaycoMainMoreServiceDashboardPointView view;

    public PointAnimationListener(PaycoMainMoreServiceDashboardPointView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.pointText != null) {
            view.pointText.setText(AmountFormatter.formatObject(animation.getAnimatedValue()));
        }
    }
}
