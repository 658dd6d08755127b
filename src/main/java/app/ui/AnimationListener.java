/*
 * Animator listener that, on one of its four callbacks, rebinds the owner's banner holder view to
 * the stored notification with a front slide. Each callback forwards the animator to one private
 * handler with a fixed code. The handler picks its case from the remainder of that code divided by
 * a value computed at runtime from SeedProviderT, so the case labels are remainders rather than
 * the codes themselves.
 */
package app.ui;

import android.animation.Animator;

public class AnimationListener implements Animator.AnimatorListener {

    public final NotificationFlipper parentPresenter;

    public final Notification2 animationState;

    public AnimationListener(NotificationFlipper parentPresenter, Notification2 animationState) {
        this.parentPresenter = parentPresenter;
        this.animationState = animationState;
    }

    private Object handleAnimation(int operation, Object... arguments) {
        // Only case 7767 does any work; the other three cases just read the animator argument and
        // fall out to return null.
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 7763: {
                Animator animator = (Animator) arguments[0];
                break;
            }
            case 7767: {
                Animator animator = (Animator) arguments[0];
                // Reaches through the flipper's owner to its banner holder and passes both the
                // holder and that holder's view, so the stored notification is rebound into the
                // view already on screen.
                NotiBannerHolder.bindItem(this.parentPresenter.owner.bannerHolder, this.parentPresenter.owner.bannerHolder.view, this.animationState, SlideDirection.Front);
                break;
            }
            case 7774: {
                Animator animator = (Animator) arguments[0];
                break;
            }
            case 7778: {
                Animator animator = (Animator) arguments[0];
                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        handleAnimation(796213, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handleAnimation(286757, animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        handleAnimation(226114, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        handleAnimation(784098, animator);
    }

    public Object dispatch(int operation, Object... arguments) {
        return handleAnimation(operation, arguments);
    }

}
