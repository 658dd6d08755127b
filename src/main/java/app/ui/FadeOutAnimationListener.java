/*
 * Animation listener that sends each lifecycle callback through a code-keyed dispatcher. One
 * branch hides the owner's underlineTaxNumber view with GONE, so the view also stops taking layout
 * space.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

public class FadeOutAnimationListener implements Animation.AnimationListener {
    public final FadeOutOwner container;

    public FadeOutAnimationListener(FadeOutOwner container2) {
        this.container = container2;
    }

    private Object handleEvent(int what, Object... args) {
        // The branch comes from the code's remainder against a divisor built from
        // DispatchKey.value(). Only the branch that touches container changes anything; the other
        // two only read their argument.
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 7770: {
                Animation animation = (Animation) args[0];
                container.underlineTaxNumber.setVisibility(View.GONE);
                return null;
            }
            case 7775: {
                Animation animation = (Animation) args[0];
                return null;
            }
            case 7781: {
                Animation animation = (Animation) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        handleEvent(201850, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        handleEvent(201855, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        handleEvent(7781, animation);
    }

    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }
}
