/*
 * Horizontal carousel that snaps to one item at a time, with an optional timed advance. The
 * constructor installs ParcelSliderLayoutManager, a PagerSnapHelper and ParcelSliderDecoration,
 * each given this view. startAutoScroll posts autoScrollRunnable after three seconds. Any touch
 * sets touchEnabled, and flings lose part of their horizontal speed.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.ui.ParcelSliderDecoration;
import app.ui.ParcelAutoScrollRunnable;
import app.ui.ParcelSliderLayoutManager;

public class ParcelMainSlider extends RecyclerView {
	public Context context;
	public LinearLayoutManager layoutManager;
	public SliderIndicator indicator;
	/**
	 * Starts false; within this class only onTouchEvent changes it, and it always sets it to true.
	 */
	public boolean touchEnabled = false;

	public ParcelMainSlider(Context context) {
		this(context, null);
	}

	public ParcelMainSlider(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ParcelMainSlider(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		layoutManager = new ParcelSliderLayoutManager(this, this.context, RecyclerView.HORIZONTAL, false);
		setLayoutManager(layoutManager);
		SnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(this);
		ParcelSliderDecoration dividerItemDecoration = new ParcelSliderDecoration(this);
		addItemDecoration(dividerItemDecoration);
	}

	private void afterViews(){
		layoutManager = new ParcelSliderLayoutManager(this, context, RecyclerView.HORIZONTAL, false);
		setLayoutManager(layoutManager);
		SnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(this);
		ParcelSliderDecoration dividerItemDecoration = new ParcelSliderDecoration(this);
		addItemDecoration(dividerItemDecoration);
	}

	public void setIndicator(SliderIndicator indicator) {
		this.indicator = indicator;
	}

	public void setTouch(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The flag is set before the superclass handles the event, for every action, including
		// move and up.
		setTouch(true);
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean fling(int velocityX, int velocityY) {
		// Horizontal fling speed is cut to 70 percent and truncated, so 2000 px/s becomes 1400 and
		// 1001 becomes 700; vertical speed passes through unchanged.
		return super.fling((int) (velocityX * 0.7), velocityY);
	}

	@Override
	public void stopScroll() {
		removeCallbacks(autoScrollRunnable);
	}

	/**
	 * Field initializers run after RecyclerView's constructor and before the rest of the
	 * three-argument constructor, so the runnable exists before any public method can be called.
	 */
	public Runnable autoScrollRunnable = new ParcelAutoScrollRunnable(this);

	public void startAutoScroll() {
		// Each call adds one more delayed post of the same runnable, due 3000 ms later; earlier
		// posts are not removed here.
		postDelayed(autoScrollRunnable, 3000);
	}
}
