/*
 * Animation listener whose start, repeat and end callbacks have no effect. Each callback passes
 * the animation to route, which picks its case from the remainder of the id modulo a value mixed
 * from MersenneRandom. Every case at most reads objArr[0] and then returns null.
 */
package app.ui;

import android.view.animation.Animation;

public class EmptyAnimationListener implements Animation.AnimationListener {
    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770:
                Animation animation = (Animation) objArr[0];
                return null;
            case 7775:
                Animation animation2 = (Animation) objArr[0];
                return null;
            default:
                return null;
            case 7781:
                Animation animation3 = (Animation) objArr[0];
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        route(747700, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        route(226115, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        route(966051, animation);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
