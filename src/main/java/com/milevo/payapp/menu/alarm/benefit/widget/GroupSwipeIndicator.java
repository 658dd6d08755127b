/*
 * Draws a row of page dots: the total count sets how many gray circles sit in an inflated
 * LinearLayout, and the current count picks one of them to turn black. setTotalCount hides the
 * whole view for zero or one pages and otherwise rebuilds the dots, so it should run before
 * setCurrentCount. setCurrentCount resets every dot to gray and then highlights the chosen index.
 * The static helpers take the view as an argument, and both dispatch methods route numeric ids to
 * these same members.
 */
package com.milevo.payapp.menu.alarm.benefit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class GroupSwipeIndicator extends FrameLayout {

    /**
     * Set once by the static initializer below, which mixes several seed values into per-character
     * offsets.
     */
    public static final String label;

    /**
     * Zero-based index of the dot to highlight; it starts at 1, like totalCount.
     */
    public int currentCount;
    public View contentView;
    public LinearLayout dotContainer;
    public int totalCount;

    static {
        // Each cursor character is measured, shifted back by (index * s4) ^ s3, with both shorts
        // mixed from seeds and hashes, then transformed into a code point in iArr.
        int seed = SeedGenerator.getCachedInt();
        int i0 = (seed | 0x58bf2048) & (~seed | ~1488920648);
        int seed2 = SeedProvider.getSeed();
        int i1 = (seed2 | 0x1f2d8c91) & (~seed2 | ~523078801);
        int strRandom = RegisterBank.computeIntHash();
        short s3 = (short) (~(strRandom & i0) & (strRandom | i0));
        int strRandom2 = RegisterBank.computeIntHash();
        short s4 = (short) ((strRandom2 | i1) & (~strRandom2 | ~i1));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(next);
            int measure = forCode.measure(next);
            int i2 = (i * s4) ^ s3;
            iArr[i] = forCode.transform(measure - i2);
            i++;
        }
        label = new String(iArr, 0, i);
    }

    public GroupSwipeIndicator(Context context) {
        this(context, null);
        initView();
    }

    public GroupSwipeIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        initView();
    }

    public GroupSwipeIndicator(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Both counts default to 1, which setTotalCount would treat as a single page and hide.
        this.totalCount = 1;
        this.currentCount = 1;
        initView();
    }

    private void initView() {
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, so contentView refers to this FrameLayout.
        this.contentView = inflate(getContext(), ResourceIds6.layout.group_swipe_page_indicator, this);
        this.dotContainer = (LinearLayout) this.contentView.findViewById(ResourceIds6.id.linearWrap);
    }

    public static void rebuildDots(GroupSwipeIndicator groupSwipeIndicator) {
        // Returns early when the views have not been set up yet.
        if (groupSwipeIndicator.contentView == null) {
            return;
        }
        int roundPx = DensityUtil.roundPx(5.0f);
        int roundPx2 = DensityUtil.roundPx(2.5f);
        // One LayoutParams object is shared by every dot: each dot is a square of roundPx(5.0f),
        // with roundPx(2.5f) on both sides, so neighbours sit two margins apart.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(roundPx, roundPx);
        layoutParams.leftMargin = roundPx2;
        layoutParams.rightMargin = roundPx2;
        // Clears the old dots first, so repeated calls leave exactly totalCount children.
        groupSwipeIndicator.dotContainer.removeAllViewsInLayout();
        int i = 0;
        while (i < groupSwipeIndicator.totalCount) {
            View view = new View(groupSwipeIndicator.getContext());
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(ResourceIds6.drawable.circle_gray);
            groupSwipeIndicator.dotContainer.addView(view);
            i++;
        }
    }

    public static void highlightCurrentDot(GroupSwipeIndicator groupSwipeIndicator) {
        if (groupSwipeIndicator.contentView == null) {
            return;
        }
        // Expects currentCount to index an existing dot; only that dot is turned black, and the
        // others keep their background.
        groupSwipeIndicator.dotContainer.getChildAt(groupSwipeIndicator.currentCount).setBackgroundResource(ResourceIds6.drawable.circle_black);
    }

    /**
     * Routes an operation id to the matching static member.
     */
    public static Object dispatchStatic(int i, Object... os) {
        // The id is reduced modulo a value mixed from a seed before matching, so only ids that
        // reduce to 8 or 9 do anything; every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.getSeed())) {
            case 8:
                rebuildDots((GroupSwipeIndicator) os[0]);
                break;
            case 9:
                highlightCurrentDot((GroupSwipeIndicator) os[0]);
                break;
            default:
                break;
        }
        return null;
    }

    public void setTotalCount(int i) {
        // For 0 or 1 the view is hidden (8 is View.GONE), and totalCount and the dots stay as they
        // were; e.g. setTotalCount(3) makes the view visible (0) and builds three gray dots.
        if (i == 0 || i == 1) {
            setVisibility(8);
            return;
        }
        setVisibility(0);
        this.totalCount = i;
        rebuildDots(this);
    }

    public void setCurrentCount(int i) {
        // Every dot is reset to gray before the new index is highlighted, so only one dot ends up
        // black; e.g. with three dots and i = 2, the third dot turns black.
        this.currentCount = i;
        int i2 = 0;
        while (true) {
            if (i2 >= this.dotContainer.getChildCount()) {
                highlightCurrentDot(this);
                return;
            } else {
                this.dotContainer.getChildAt(i2).setBackgroundResource(ResourceIds6.drawable.circle_gray);
                i2++;
            }
        }
    }

    /**
     * Routes an operation id to the matching instance member.
     */
    public Object dispatch(int i, Object... os) {
        // Uses the same modulo routing as dispatchStatic: 1 sets the current index, 2 the total,
        // and 7 re-runs initView; os[0] is unboxed from Integer.
        switch (i % (0x586c8949 ^ MersenneRandom.getSeed())) {
            case 1:
                setCurrentCount((Integer) os[0]);
                break;
            case 2:
                setTotalCount((Integer) os[0]);
                break;
            case 7:
                initView();
                break;
            default:
                break;
        }
        return null;
    }
}
