/*
 * The same pager-aware sliding panel, with one addition: a release close to its press point
 * becomes a click on the clickable view under the finger. dispatchTouchEvent stores the press
 * point. On release it compares the travel to clickSlop and searches the hierarchy for a clickable
 * view at the raw point. It then replays a down event and the current event through the panel with
 * panel touch disabled. The setTouchEnabled override records the current state in touchEnabled,
 * which the pager path restores, and logs each change with a tag and text built at run time.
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

import app.ui.ApkCertLoader;
import app.ui.ByteUtils4;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PagerEnabledWithClickEnhancedSlidingPanelLayout extends SlidingUpPanelLayout {

	/**
	 * Computed once at class load by PayloadCodec, with a key taken from SeedGenerator XORed with
	 * a constant.
	 */
	public static final String TAG = PayloadCodec.decode("", (short) (SeedGenerator.get() ^ 0x509d));

	public float downX, downY;
	public float clickSlop;
	public float edgeSlop;
	public boolean interceptedByPager = false;
	/**
	 * Mirrors the last value given to setTouchEnabled, so the pager path can put back whatever
	 * state was in force.
	 */
	public boolean touchEnabled = true;

	public PagerEnabledWithClickEnhancedSlidingPanelLayout(Context context) {
		this(context, null);
	}

	public PagerEnabledWithClickEnhancedSlidingPanelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagerEnabledWithClickEnhancedSlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		final ViewConfiguration configuration = ViewConfiguration.get(context);

		edgeSlop = configuration.getScaledEdgeSlop();

		final float density = getResources().getDisplayMetrics().density;
		// 5 dp in pixels, so a density of 2.0 gives 10 px.
		clickSlop = 5.f * density;
	}

	public boolean clickHandled;

	/**
	 * The same depth-first ViewPager search as in PagerEnabledSlidingPanelLayout, matching raw
	 * coordinates against global visible rects.
	 */
	private boolean isTouchInsidePager(final View v, final int inX, final int inY) {
		if (v instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup) v;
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

	/**
	 * Depth-first search, children last to first. The first clickable child whose visible rect
	 * holds the point triggers one synthetic click and ends the search. The view v itself is
	 * tested only when it is not a ViewGroup, so the panel's own clickability is never checked.
	 * Returns whether a click was sent.
	 */
	private boolean dispatchClickToChild(final View v, final int inX, final int inY, MotionEvent ev) {
		final boolean r;
		if (v instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup) v;
			boolean ret = false;
			for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
				final View child = viewGroup.getChildAt(i);
				if(child.isClickable()) {
					final Rect outRect = new Rect();
					child.getGlobalVisibleRect(outRect);
					if (outRect.left <= inX && inX <= outRect.right &&
							outRect.top <= inY && inY <= outRect.bottom) {
						dispatchSyntheticClick(ev);
						ret = true;
					}
				}

				// Breaking here sends at most one click per release, even if several clickable
				// views overlap the point.
				if(ret || dispatchClickToChild(child, inX, inY, ev)) {
					ret = true;
					break;
				}
			}
			r = ret;
		}
		else if (v.isClickable()) {
			final boolean ret;
			final Rect outRect = new Rect();
			v.getGlobalVisibleRect(outRect);
			if (outRect.left <= inX && inX <= outRect.right &&
					outRect.top <= inY && inY <= outRect.bottom) {
				dispatchSyntheticClick(ev);
				ret = true;
			}
			else {
				ret = false;
			}

			r = ret;
		}
		else {
			r = false;
		}

		return r;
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
			case MotionEvent.ACTION_UP: {
				final float dx = ev.getX() - downX;
				final float dy = ev.getY() - downY;
				// Squared distances avoid a square root. Example: with a clickSlop of 10 px, a
				// release 6 px right and 7 px down gives 85 < 100, so it counts as a click.
				if(clickSlop * clickSlop > dx * dx + dy * dy) {
					dispatchClickToChild(this, (int) ev.getRawX(), (int) ev.getRawY(), ev);
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				// Direction is tested before the pager search, so a mostly vertical move skips the
				// tree walk.
				if (interceptedByPager || (Math.abs(downY - y) >= Math.abs(downX - x)) || !isTouchInsidePager(this, (int) ev.getRawX(), (int) ev.getRawY())) {
					interceptedByPager = false;
				} else {
					interceptedByPager = true;
				}
				break;
			}
		}

		if (interceptedByPager) {
			// The earlier state is restored rather than forced to true, so a panel that was
			// disabled elsewhere stays disabled.
			final boolean oldState = touchEnabled;
			setTouchEnabled(false);
			boolean ret = super.dispatchTouchEvent(ev);
			setTouchEnabled(oldState);
			return ret;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	private void dispatchSyntheticClick(MotionEvent ev) {
		setTouchEnabled(false);

		// A copy of the event relabeled as ACTION_DOWN, followed by the real event, gives the
		// target a press and release at the same point. Panel touch stays off throughout, so the
		// panel does not slide.
		MotionEvent me = MotionEvent.obtain(ev);
		me.setAction(MotionEvent.ACTION_DOWN);
		PagerEnabledWithClickEnhancedSlidingPanelLayout.super.dispatchTouchEvent(me);

		PagerEnabledWithClickEnhancedSlidingPanelLayout.super.dispatchTouchEvent(ev);

		setTouchEnabled(true);
	}

	@Override
	public void setTouchEnabled(boolean enabled) {
		// SlidingUpPanelLayout gets the state first, then it is recorded and a message is logged
		// whose middle part depends on enabled.
		super.setTouchEnabled(enabled);
		touchEnabled = enabled;

		// log message: decoded prefix, decoded state part and decoded suffix
		StringBuilder message = new StringBuilder(ApkCertLoader.decode("", (short) (SeedGenerator.get() ^ 0x3c7e)));
		String state;
		if (enabled) {
			state = ByteUtils4.decode("", (short) ~(SeedProviderT.get() ^ 0x7fef));
		} else {
			// The disabled-state text adds stateKey plus the character's position to each code.
			// The enabled-state text comes from ByteUtils4.
			short stateKey = (short) (SeedGenerator.get() ^ 0x6b);
			int[] stateChars = new int["".length()];
			StringCursor stateCursor = new StringCursor("");
			int stateLength = 0;
			while (stateCursor.hasNext()) {
				int ch = stateCursor.next();
				ShiftStrategy strategy = ShiftStrategy.of(ch);
				stateChars[stateLength] = strategy.charOf(stateKey + stateLength + strategy.codeOf(ch));
				stateLength++;
			}
			state = new String(stateChars, 0, stateLength);
		}
		message.append(state);

		short suffixKey = (short) (KeyTable.get() ^ 0x7df8);
		int[] suffixChars = new int["".length()];
		StringCursor suffixCursor = new StringCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			int ch = suffixCursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(ch);
			// Each suffix character adds three times suffixKey plus its position to its code.
			suffixChars[suffixLength] = strategy.charOf(suffixKey + suffixKey + suffixKey + suffixLength + strategy.codeOf(ch));
			suffixLength++;
		}
		String text = message.append(new String(suffixChars, 0, suffixLength)).toString();

		// log tag
		short tagBase = (short) (KeyTable.get() ^ 0x6d5);
		short tagOffset = (short) (KeyTable.get() ^ 0x3f6a);
		int[] tagChars = new int["".length()];
		StringCursor tagCursor = new StringCursor("");
		int tagLength = 0;
		while (tagCursor.hasNext()) {
			int ch = tagCursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(ch);
			// The tag subtracts (tagBase + position) from each code and then adds tagOffset.
			tagChars[tagLength] = strategy.charOf(strategy.codeOf(ch) - (tagBase + tagLength) + tagOffset);
			tagLength++;
		}

		// Logged on every call, including the two calls made around each synthetic click and each
		// pager dispatch.
		ErrorLogger.info(new String(tagChars, 0, tagLength), text);
	}
}
