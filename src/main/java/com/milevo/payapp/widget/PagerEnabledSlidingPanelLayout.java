/*
 * A sliding-up panel that stops dragging while a horizontal gesture is over a ViewPager, so the
 * pager can swipe instead. dispatchTouchEvent records the press point. A move sets
 * interceptedByPager only when the flag was clear, the move is mostly horizontal from the press,
 * and the raw point lies inside a visible ViewPager; any other move clears it. While the flag is
 * set, panel touch handling is switched off only around the super dispatch. TAG is built once when
 * the class loads.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.KeyTable;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PagerEnabledSlidingPanelLayout extends SlidingUpPanelLayout {

	public static final String TAG;

	// decoded character by character at class load
	static {
		// Each output character is the input code minus (base + its position) minus offset, mapped
		// back through that character's ShiftStrategy. base and offset are KeyTable values XORed
		// with constants.
		short base = (short) (KeyTable.get() ^ 0x16e8);
		short offset = (short) (KeyTable.get() ^ 0x260b);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(ch);
			chars[index] = strategy.charOf(strategy.codeOf(ch) - (base + index) - offset);
			index++;
		}
		TAG = new String(chars, 0, index);
	}

	/**
	 * Press point in view coordinates from the last ACTION_DOWN. Move events measure their
	 * direction against it.
	 */
	public float downX, downY;
	public float clickSlop;
	public float edgeSlop;
	public boolean interceptedByPager = false;

	public PagerEnabledSlidingPanelLayout(Context context) {
		this(context, null);
	}

	public PagerEnabledSlidingPanelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagerEnabledSlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		final ViewConfiguration configuration = ViewConfiguration.get(context);

		edgeSlop = configuration.getScaledEdgeSlop();

		final float density = getResources().getDisplayMetrics().density;
		// 5 dp in pixels, so a density of 2.0 gives 10 px.
		clickSlop = 5.f * density;
	}

	public boolean clickHandled;

	/**
	 * Depth-first search from v for any ViewPager whose global visible rect contains the point,
	 * edges included. Children are visited last to first, and a non-ViewGroup returns false.
	 * Callers pass raw event coordinates for the comparison.
	 */
	private boolean isTouchInsidePager(final View v, final int inX, final int inY) {
		if (v instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup) v;
			final int x = viewGroup.getScrollX();
			final int y = viewGroup.getScrollY();
			for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
				final View child = viewGroup.getChildAt(i);

				if(child instanceof ViewPager) {
					final Rect outRect = new Rect();
					child.getGlobalVisibleRect(outRect);
					if (outRect.left <= inX && inX <= outRect.right &&
							outRect.top <= inY && inY <= outRect.bottom) {
						return true;
					}
				}

				if (isTouchInsidePager(child, inX, inY))
					return true;
			}
			return false;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		final int action = MotionEventCompat.getActionMasked(ev);
		final float x = ev.getX();
		final float y = ev.getY();

		switch (action) {
			case MotionEvent.ACTION_DOWN: {
				downX = ev.getX();
				downY = ev.getY();
				interceptedByPager = false;
				clickHandled = false;
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				// Vertical wins ties: when |dy| >= |dx|, the panel keeps the gesture. Example: a
				// press at (100,100) and a move to (130,110) give |dy| 10 < |dx| 30, so the flag
				// is set if the point is inside a pager.
				if (interceptedByPager || !isTouchInsidePager(this, (int) ev.getRawX(), (int) ev.getRawY()) || (Math.abs(downY - y) >= Math.abs(downX - x))) {
					interceptedByPager = false;
				} else {
					interceptedByPager = true;
				}
				break;
			}
		}

		if(interceptedByPager) {
			// Touch is disabled only around this one super call, so children such as the pager
			// still get the event while the panel does not drag.
			setTouchEnabled(false);
			boolean ret = super.dispatchTouchEvent(ev);
			setTouchEnabled(true);
			return ret;
		}
		else {
			return super.dispatchTouchEvent(ev);
		}
	}

}
