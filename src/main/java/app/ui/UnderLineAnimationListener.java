/*
 * Animation listener for ReserveRegistInputUnderLineView. Each callback forwards a fixed code to
 * dispatchAnimation, which picks a case from the remainder against 0x586c8949 XOR
 * MersenneRandom.nextInt(). Only the 7770 case acts, hiding the view's selectLine; the other two
 * cases read the animation and do nothing.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistInputUnderLineView;

public class UnderLineAnimationListener implements Animation.AnimationListener {

    public final ReserveRegistInputUnderLineView underLineView;

    public UnderLineAnimationListener(ReserveRegistInputUnderLineView source) {
        underLineView = source;
    }

    private Object dispatchAnimation(int seed, Object... seed2) {
        Animation a;
        final Object r;

        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770:
                a = (Animation) seed2[0];
                // GONE also takes the line out of layout, unlike INVISIBLE, so neighbouring views
                // can use its space.
                underLineView.selectLine.setVisibility(View.GONE);
                r = null;
                break;

            case 7775:
                a = (Animation) seed2[0];
                r = null;
                break;

            case 7781:
                a = (Animation) seed2[0];
                r = null;
                break;

            // Unmatched remainders leave the view unchanged.
            default:
                r = null;
        }
        return r;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatchAnimation(1063080, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatchAnimation(687055, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatchAnimation(420201, animation);
    }

    public Object dispatch(int seed, Object... seed2) {
        return dispatchAnimation(seed, seed2);
    }
}
