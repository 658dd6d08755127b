/*
 * Static view helpers: setVisible and hide delegate to ViewVisibility, the rest drive
 * ViewPropertyAnimator fades and slides.
 */
package app.ui;

import android.view.View;

/**
 * 뷰 표시 전환과 간단한 애니메이션
 */
public final class AnimationUtil {

    private static final int DEFAULT_DURATION = 300;

    private AnimationUtil() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }

    public static void hide(View view) {
        ViewVisibility.hide(view);
    }

    public static void fadeIn(View view, int duration) {
        // Alpha drops to zero before the view turns visible, so it never flashes fully opaque
        // before the fade.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    public static void fadeOut(final View view) {
        // The end action hides the view, then resets alpha to 1 so a later plain VISIBLE shows it
        // opaque.
        view.animate().alpha(0f).setDuration(DEFAULT_DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }

    public static void animate(View view, int duration) {
        // Starts one height above rest, e.g. height 120 px begins at -120 and slides to 0; an
        // unmeasured view has height 0 and does not move.
        view.setTranslationY(-view.getHeight());
        view.animate().translationY(0f).setDuration(duration).start();
    }

    public static void animateStateChange(View view, boolean visible) {
        if (visible) {
            fadeIn(view, DEFAULT_DURATION);
        } else {
            fadeOut(view);
        }
    }

    public static void applyFocusBackground(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }
}
