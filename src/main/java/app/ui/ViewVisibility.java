/*
 * Static helpers that show or hide views, either at once or with animation. setVisible and its
 * aliases map true to VISIBLE and false to GONE, and they ignore a null view. expand and collapse
 * animate the layout height. The remaining methods animate alpha or scale, and none of them checks
 * for null.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 뷰 표시 여부 설정과 접기/펼치기 애니메이션
 */
public final class ViewVisibility {

    /**
     * This is in milliseconds. The one-argument expand and collapse use it, and so does fadeIn.
     */
    private static final int DEFAULT_DURATION = 300;

    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE is used rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void applyVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibilityByFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void apply(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    public static void showLayer(View view) {
        show(view);
    }

    public static void hideLayer(View view) {
        hide(view);
    }

    public static void expand(View view) {
        expand(view, DEFAULT_DURATION);
    }

    public static void expand(final View view, int duration) {
        // Measures at the parent's current width with an unbounded height to find the natural
        // height. The parent must be a View that has already been laid out, or its width reads as
        // 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with time: targetHeight 240 at time 0.5 gives 120 px. On
                // the last frame the height returns to WRAP_CONTENT, so later content changes
                // still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void collapse(View view) {
        collapse(view, DEFAULT_DURATION);
    }

    public static void collapse(final View view, int duration) {
        // Uses the last measured height, so the view must already have been measured. The height
        // then shrinks: a height of 200 at time 0.25 gives 200 - 50 = 150.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden and its height reset to WRAP_CONTENT, so a
                // later show starts at its natural size.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void fadeIn(View view) {
        // Alpha is reset first, so the fade always starts from transparent, even if the view was
        // already showing.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DEFAULT_DURATION).start();
    }

    public static void animateVisibility(final View view, int duration) {
        if (view.getVisibility() == View.VISIBLE) {
            // A visible view fades out, then becomes GONE with alpha restored to 1, so a later
            // show without animation does not leave it transparent. An INVISIBLE or GONE view
            // fades in.
            view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }).start();
        } else {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration).start();
        }
    }
    public static void animate(View view, int duration, TimeInterpolator interpolator) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().scaleX(1f).scaleY(1f).setDuration(duration).setInterpolator(interpolator).start();
    }

    public static void bounce(View view, int duration, TimeInterpolator interpolator) {
        animate(view, duration, interpolator);
    }
}
