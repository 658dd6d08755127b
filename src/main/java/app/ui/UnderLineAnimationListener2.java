/*
 * Animation listener for an InputUnderLineView: each of the three lifecycle callbacks passes its
 * own selector to handleAnimation, and the remainder over a divisor from MersenneRandom.nextInt()
 * picks one of three cases. Only one case acts, hiding the view's selectUnderLine, while the other
 * two just unpack the animation.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

public class UnderLineAnimationListener2 implements Animation.AnimationListener {
    public final InputUnderLineView underLineView;

    public UnderLineAnimationListener2(InputUnderLineView underLineView) {
        this.underLineView = underLineView;
    }

    private Object handleAnimation(int option, Object... args) {
        Animation animation;
        switch (option % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7781:
                animation = (Animation) args[0];
                break;
            case 7775:
                animation = (Animation) args[0];
                break;
            case 7770:
                animation = (Animation) args[0];
                // GONE rather than INVISIBLE, so the selected underline also stops taking layout
                // space.
                this.underLineView.selectUnderLine.setVisibility(View.GONE);
                break;
        }
        // A remainder that matches no case also ends here and changes nothing.
        return null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        handleAnimation(735570, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        handleAnimation(662795, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        handleAnimation(359551, animation);
    }

    public Object dispatch(int option, Object... args) {
        return handleAnimation(option, args);
    }
}
