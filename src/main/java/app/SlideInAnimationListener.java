package app;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistInputUnderLineView;

/**
 * Shows the focused underline of a reserve input field as its slide-in animation starts
 * (the slide-out listener hides it again when that animation ends).
 */
public class SlideInAnimationListener implements Animation.AnimationListener {

    public final ReserveRegistInputUnderLineView underLineView;

    public SlideInAnimationListener(ReserveRegistInputUnderLineView underLineView) {
        this.underLineView = underLineView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        underLineView.selectLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
