/*
 * Floating action menu built on a FrameLayout. applyLayout works out each item's expanded offset
 * from the children's current heights and stores it in the item's tag as a Float. setExpanded
 * reads those tags to move the items there, or back to 0, with or without animation. Both need
 * measured heights, so inflation registers a pre-draw listener, and setExpanded defers itself
 * through another listener when layout has not happened yet.
 */
package com.milevo.payapp.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.FloatingMenuPreDrawListener;
import app.ui.FloatingMenuPreDrawListener2;

/**
 * Floating menu: the last child is the main button, the other children are the menu items stacked above
 * it. Collapsed, only the main button shows; expanded, the items stand one above the other.
 */
public class FloatingMenu extends FrameLayout {

    private static final long ANIMATION_DURATION = 200L;

    private boolean expanded;

    public FloatingMenu(Context context) {
        super(context);
    }

    public FloatingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getViewTreeObserver().addOnPreDrawListener(new FloatingMenuPreDrawListener(this));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void applyLayout() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View mainButton = getChildAt(count - 1);
        // Offsets build upward from the main button. With a 56 px button and two 48 px items, the
        // item just before the button gets -56 and the one before that gets -104.
        float offset = -mainButton.getHeight();
        for (int i = count - 2; i >= 0; i--) {
            View item = getChildAt(i);
            item.setTag(offset);
            offset -= item.getHeight();
            if (expanded) {
                item.setTranslationY((Float) item.getTag());
                item.setAlpha(1f);
                item.setVisibility(View.VISIBLE);
            } else {
                item.setTranslationY(0f);
                item.setAlpha(0f);
                item.setVisibility(View.GONE);
            }
        }
    }

    public void setExpanded(boolean expanded, boolean animate) {
        if (!isLaidOut()) {
            getViewTreeObserver().addOnPreDrawListener(new FloatingMenuPreDrawListener2(this, expanded));
            return;
        }
        this.expanded = expanded;
        int count = getChildCount();
        // The main button at count - 1 is never moved. With no children, count - 2 is negative and
        // the loop does not run.
        for (int i = count - 2; i >= 0; i--) {
            final View item = getChildAt(i);
            // An item without a Float tag, for example before applyLayout has run, gets offset 0
            // even when expanding.
            float target = expanded && item.getTag() instanceof Float ? (Float) item.getTag() : 0f;
            if (!animate) {
                item.setTranslationY(target);
                item.setAlpha(expanded ? 1f : 0f);
                item.setVisibility(expanded ? View.VISIBLE : View.GONE);
                continue;
            }
            // The item is made visible before animating, so both fade-in and fade-out can be seen.
            // Only a collapse hides the item when the animation ends.
            item.setVisibility(View.VISIBLE);
            // Stops any running animation on this item, so the new one starts from the current
            // translation and alpha.
            item.animate().cancel();
            item.animate().translationY(target).alpha(expanded ? 1f : 0f).setDuration(ANIMATION_DURATION)
                    .withEndAction(expanded ? null : new Runnable() {
                        @Override
                        public void run() {
                            item.setVisibility(View.GONE);
                        }
                    }).start();
        }
    }
}
