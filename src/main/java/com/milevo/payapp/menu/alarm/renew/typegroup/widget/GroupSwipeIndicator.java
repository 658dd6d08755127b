/*
 * Shows a row of small dot views, one per page, with one dot filled to mark the current page.
 * setTotalCount hides the widget for 0 or 1 pages and otherwise rebuilds the row as ring dots.
 * setCurrentCount resets every dot to a ring and then fills the one at currentIndex. rebuildDots
 * fills no dot, so setCurrentCount must follow setTotalCount for a highlight to appear. All
 * methods route through one handleEvent switch selected by the remainder of a request code.
 */
package com.milevo.payapp.menu.alarm.renew.typegroup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DensityHelper;
import app.ui.IntMath2;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;

public class GroupSwipeIndicator extends FrameLayout {
    /**
     * Filled once by the static block below.
     */
    public static final String tag;

    public View rootView;

    /** dot 레이아웃 */
    public LinearLayout dotContainer;
    /** 전체 dot 카운트 */
    public int totalCount = 1;
    /** 현재 dot 카운트 */
    public int currentIndex = 1;

    static {
        // 인코딩된 문자열 복원
        int mask = StringDecoder.mix(SeedProviderJK.value(), 265879077);
        short seed = (short) IntMath2.mix(SeedProviderQB.value(), mask);
        int[] codes = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            int mixed = StringDecoderD.mix(seed, seed);
            // (mixed & seed) + (mixed | seed) equals mixed + seed. So each position's offset is
            // mixed + seed + i before StringDecoderD.mix combines it with the index.
            codes[i] = codec.toCodePoint(StringDecoderD.mix(StringDecoder2.add((mixed & seed) + (mixed | seed), i), index));
            i++;
        }
        tag = new String(codes, 0, i);
    }

    public GroupSwipeIndicator(Context context) {
        this(context, null);
        initView();
    }

    public GroupSwipeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public GroupSwipeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        handleEvent(276487);
    }

    public void setCurrentCount(int inputCount) {
        handleEvent(737281, inputCount);
    }

    public void setTotalCount(int inputCount) {
        handleEvent(614402, inputCount);
    }

    private void rebuildDots() {
        handleEvent(583689);
    }

    private void highlightCurrent() {
        handleEvent(591368);
    }

    // 요청 코드에 따라 동작을 분기
    private Object handleEvent(int i, Object... args) {
        // Every case returns null; the remainder picks the work.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                this.currentIndex = ((Integer) args[0]).intValue();
                // Every earlier highlight is cleared first, so only one dot ends up filled.
                for (int i2 = 0; i2 < this.dotContainer.getChildCount(); i2++) {
                    this.dotContainer.getChildAt(i2).setBackgroundResource(R.drawable.shape_ffffff_ring1);
                }
                highlightCurrent();
                return null;
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                // For 0 or 1 the whole indicator is hidden and the old totalCount and dots are
                // kept. For 3, the row is rebuilt with three ring dots.
                if (intValue == 0 || intValue == 1) {
                    setVisibility(GONE);
                    return null;
                }
                setVisibility(VISIBLE);
                this.totalCount = intValue;
                rebuildDots();
                return null;
            case 7:
                // Inflating into this view makes rootView this view itself, and the dot container
                // is found among its new children.
                View inflate = inflate(getContext(), R.layout.group_list_loading_item, this);
                this.rootView = inflate;
                this.dotContainer = (LinearLayout) inflate.findViewById(R.id.groupCountDotContainer);
                return null;
            case 8:
                View view = this.rootView;
                // Skipped until the layout has been inflated.
                if (view == null) {
                    return null;
                }
                // currentIndex is a zero-based child index and must be below the number of dots,
                // because getChildAt returns null past the end and this call would then throw. The
                // default of 1 fills the second dot.
                this.dotContainer.getChildAt(this.currentIndex).setBackgroundResource(R.drawable.shape_ffffff_filled02);
                return null;
            case 9:
                if (this.rootView == null) {
                    return null;
                }
                // Each dot is 5dp square with 2.5dp on each side, so it takes 10dp of row width;
                // four dots take 40dp.
                int dotSize = DensityHelper.dpToPx(5.0f);
                int dotMargin = DensityHelper.dpToPx(2.5f);
                // One LayoutParams instance is shared by every dot.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                layoutParams.leftMargin = dotMargin;
                layoutParams.rightMargin = dotMargin;
                // Old dots are removed first, so repeated calls do not append to the row.
                this.dotContainer.removeAllViewsInLayout();
                for (int i3 = 0; i3 < totalCount; i3++) {
                    View view2 = new View(getContext());
                    view2.setLayoutParams(layoutParams);
                    view2.setBackgroundResource(R.drawable.shape_ffffff_ring1);
                    this.dotContainer.addView(view2);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatchEvent(int i, Object... args) {
        return handleEvent(i, args);
    }
}
