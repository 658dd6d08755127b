/*
 * Lets a CoordinatorLayout take part in nested scrolling as both a parent and a child. Each
 * callback from a scrolling descendant is handled first by CoordinatorLayout's own behavior logic.
 * It is then passed up through a NestedScrollingChildHelper, and the two outcomes are combined.
 * The helper holds the outward nested-scroll state: dispatches reach an ancestor only after
 * startNestedScroll has found one, and stopNestedScroll ends that link.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {

	/**
	 * Holds the outward nested-scroll state. Every constructor assigns it right after super,
	 * before nested scrolling is enabled.
	 */
	public NestedScrollingChildHelper nestedScrollingHelper;

	public NestedCoordinatorLayout(Context context) {
		super(context);
		nestedScrollingHelper = new NestedScrollingChildHelper(this);
		// Enabled by default, so the helper will look for a nested-scrolling ancestor when a
		// descendant starts a scroll.
		setNestedScrollingEnabled(true);
	}

	public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		nestedScrollingHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);
	}

	public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		nestedScrollingHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		nestedScrollingHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean isNestedScrollingEnabled() {
		return nestedScrollingHelper.isNestedScrollingEnabled();
	}

	@Override
	public boolean onStartNestedScroll(View child, View target, int axes) {
		// super is called first so the coordinator's behaviors are always asked, even when the
		// ancestor accepts. The scroll is accepted if either side accepts, for example when no
		// behavior wants the vertical axis but an ancestor does.
		boolean superResult = super.onStartNestedScroll(child, target, axes);
		return startNestedScroll(axes) || superResult;
	}

	@Override
	public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
		// The target's own consumed and unconsumed deltas are passed up unchanged, not reduced by
		// what behaviors took here.
		dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
	}

	@Override
	public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
		// Behaviors and the ancestor each get the full dx and dy with their own zeroed array, and
		// the target is told the sum. Example: dy is 30, a behavior takes 10 and the ancestor 15,
		// so consumed[1] becomes 25.
		int[] thisConsumed = new int[2];
		super.onNestedPreScroll(target, dx, dy, thisConsumed);

		int[] dispatchConsumed = new int[2];
		dispatchNestedPreScroll(dx, dy, dispatchConsumed, null);

		consumed[0] = thisConsumed[0] + dispatchConsumed[0];
		consumed[1] = thisConsumed[1] + dispatchConsumed[1];

	}

	@Override
	public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
		boolean superResult = super.onNestedFling(target, velocityX, velocityY, consumed);
		// The fling is offered upward with the original velocity and consumed flag. The result is
		// true if either this layout or the ancestor handled it.
		return dispatchNestedFling(velocityX, velocityY, consumed) || superResult;
	}

	@Override
	public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
		boolean superResult = super.onNestedPreFling(target, velocityX, velocityY);
		return dispatchNestedPreFling(velocityX, velocityY) || superResult;
	}

	@Override
	public void onStopNestedScroll(View target) {
		super.onStopNestedScroll(target);
		// Ends the outward scroll that onStartNestedScroll began, after behaviors have been told
		// the scroll stopped.
		stopNestedScroll();
	}


	/**
	 * Each NestedScrollingChild method from here on delegates straight to the helper, which tracks
	 * the current parent between start and stop.
	 */
	@Override
	public boolean startNestedScroll(int axes) {
		return nestedScrollingHelper.startNestedScroll(axes);
	}

	@Override
	public void stopNestedScroll() {
		nestedScrollingHelper.stopNestedScroll();
	}

	@Override
	public boolean hasNestedScrollingParent() {
		return nestedScrollingHelper.hasNestedScrollingParent();
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
		return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
	}
}
