/*
 * Runs entrance animations on views for a Fragment subclass. slideIn and fadeIn each pack the
 * view, duration and delay into an argument array for handleAnimation. One branch moves the view
 * 20 density-scaled units down and animates it back while raising alpha to 1. The other sets the
 * view fully transparent and fades it in. Both skip a null view and attach a listener that
 * receives this fragment and the view.
 */
package app.ui;

import app.DensityUtil;
import android.view.View;

import androidx.fragment.app.Fragment;

public class AnimatingFragment extends Fragment {
    /**
     * These are timing constants. ViewPropertyAnimator reads the durations and delays passed to
     * slideIn and fadeIn as milliseconds.
     */
    public static final long SLIDE_DURATION = 500;
    public static final long DELAY_DURATION = 200;
    public static final long FADE_DURATION = 500;

    private Object handleAnimation(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 166:
                View slideView = (View) args[0];
                long slideDuration = (long) args[1];
                long slideDelay = (long) args[2];
                if (slideView != null) {
                    // The translation is set before animate() so the motion starts below the
                    // resting place. Alpha is not reset in this branch, so a view already at alpha
                    // 1 only slides.
                    slideView.setTranslationY(DensityUtil.roundPx(20.0f));
                    slideView.animate()
                            .translationY(0.0f)
                            .alpha(1.0f)
                            .setListener(new FadeInListener(this, slideView))
                            .setStartDelay(slideDelay)
                            .setDuration(slideDuration)
                            .start();
                }
                break;
            case 167:
                View fadeView = (View) args[0];
                long fadeDuration = (long) args[1];
                long fadeDelay = (long) args[2];
                if (fadeView != null) {
                    fadeView.setAlpha(0.0f);
                    fadeView.animate()
                            .alpha(1.0f)
                            .setStartDelay(fadeDelay)
                            .setDuration(fadeDuration)
                            .setListener(new FadeOutAnimatorListener(this, fadeView))
                            .start();
                }
        }
        return null;
    }

    public void slideIn(View view, long duration, long delay) {
        handleAnimation(303416, view, duration, delay);
    }

    public void fadeIn(View view, long duration, long delay) {
        handleAnimation(169987, view, duration, delay);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAnimation(i, objArr);
    }
}
