/*
 * Makes an input view's underline visible again in response to animation callbacks. Each of the
 * three listener callbacks passes its Animation and a fixed op code to one private dispatcher. The
 * dispatcher picks a branch from the remainder of that code, and only one branch does anything: it
 * sets view.selectUnderLine to VISIBLE.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

public class AnimationVisibilityListener implements Animation.AnimationListener {
    public final InputUnderLineView view;

    public AnimationVisibilityListener(InputUnderLineView view) {
        this.view = view;
    }

    private Object onAnimationEvent(int op, Object... args) {
        // The divisor mixes a constant with a fresh MersenneRandom value on every call, so the
        // branch is settled at run time and not by the op code alone.
        switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770:
                Animation animFrom = (Animation) args[0];
                return null;
            case 7775:
                Animation animTo = (Animation) args[0];
                return null;
            case 7781:
                Animation animReverse = (Animation) args[0];
                view.selectUnderLine.setVisibility(View.VISIBLE);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimationEvent(747700, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        onAnimationEvent(1184385, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        onAnimationEvent(1196521, animation);
    }

    /**
     * Gives outside callers the same dispatcher with any op code and argument list.
     */
    public Object dispatchEvent(int op, Object... args) {
        return onAnimationEvent(op, args);
    }
}
