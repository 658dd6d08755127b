/*
 * Tells PaycoMainV5Activity whether a fragment's animation has completed: one case sets the flag
 * to true, another sets it to false, and a third does nothing. Each case reads the fragment's
 * current activity and acts only when it is a PaycoMainV5Activity. A detached fragment or a
 * different host activity therefore turns the call into a no-op.
 */
package app.ui;

import android.view.animation.Animation;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class MainAnimationListener implements Animation.AnimationListener {
    public final BaseFragment2 fragment;

    public MainAnimationListener(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.handleAnimation(1184380, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        this.handleAnimation(711315, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.handleAnimation(104821, animation);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleAnimation(id, args);
    }

    // The call id selects a case modulo a key computed at run time.
    private Object handleAnimation(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770: {
                Animation animation = (Animation) args[0];
                BaseFragment2 fragment = this.fragment;
                // getActivity is read again for the cast; the instanceof test by itself already
                // fails on null.
                if (fragment.getActivity() != null && fragment.getActivity() instanceof PaycoMainV5Activity) {
                    ((PaycoMainV5Activity) fragment.getActivity()).setAnimationCompleted(true);
                }
                break;
            }
            case 7775: {
                // Leaves the flag unchanged.
                Animation animation = (Animation) args[0];
                BaseFragment2 fragment = this.fragment;
                break;
            }
            case 7781: {
                Animation animation = (Animation) args[0];
                BaseFragment2 fragment = this.fragment;
                // Clears the flag, the opposite of the case that sets it to true.
                if (fragment.getActivity() != null && fragment.getActivity() instanceof PaycoMainV5Activity) {
                    ((PaycoMainV5Activity) fragment.getActivity()).setAnimationCompleted(false);
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
