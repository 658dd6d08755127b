/*
 * While an animation runs on AnimatedFragment, hides the title of its parent fragment and shows it
 * again when the animation ends. This happens only when the parent is a BaseFragment2.
 */
package app.ui;

import android.view.animation.Animation;

public class FragmentAnimationListener implements Animation.AnimationListener {

    public final AnimatedFragment fragment;

    public FragmentAnimationListener(AnimatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AnimatedFragment owner = fragment;
        // Fragments whose parent is missing or not a BaseFragment2 are left untouched.
        if (owner.getParentFragment() != null && owner.getParentFragment() instanceof BaseFragment2) {
            BaseFragment2 baseFragment = (BaseFragment2)owner.getParentFragment();
            baseFragment.setTitleVisible(false);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimatedFragment owner = fragment;
        if (owner.getParentFragment() != null && owner.getParentFragment() instanceof BaseFragment2) {
            BaseFragment2 baseFragment = (BaseFragment2)owner.getParentFragment();
            // Undoes the hide done in onAnimationStart.
            baseFragment.setTitleVisible(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
