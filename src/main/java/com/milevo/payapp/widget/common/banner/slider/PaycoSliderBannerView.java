/*
 * A horizontal RecyclerView that shows one banner per page. The constructor installs a
 * SliderLayoutManager, a PagerSnapHelper and a SliderBannerItemDecoration, each given this view,
 * so a swipe settles on a single item. Touch interception marks a drag and keeps the parent from
 * taking the gesture until the finger lifts, and horizontal flings are damped. Auto-scroll begins
 * only when startAutoScroll posts the shared AutoScrollRunnable with the current interval. The
 * indicator is only stored here, and nothing in this class reads it.
 */
package com.milevo.payapp.widget.common.banner.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AutoScrollRunnable;
import app.ui.SliderBannerItemDecoration;
import app.ui.SliderLayoutManager;

/**
 * 자동 슬라이드 되는 Payco Banner
 *
 */
public class PaycoSliderBannerView extends RecyclerView {
    /**
     * Delay in milliseconds before the posted auto-scroll runnable runs.
     */
    public static final long DEFAULT_AUTO_SCROLL_INTERVAL = 3000L;
    public LinearLayoutManager layoutManager;
    /**
     * Set to true on the first ACTION_MOVE seen while intercepting, and cleared only on ACTION_UP.
     */
    public boolean dragging;

    public static final float DEFAULT_SNAP_VELOCITY = 120f;
    public PaycoSliderIndicator indicator;
    public long autoScrollInterval = DEFAULT_AUTO_SCROLL_INTERVAL;

    /**
     * The same instance is given to postDelayed and to removeCallbacks, so cancelling works only
     * while this reference stays unchanged.
     */
    public Runnable autoScrollRunnable = new AutoScrollRunnable(this);

    public PaycoSliderBannerView(@NonNull Context context) {
        this(context, null);
    }

    public PaycoSliderBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoSliderBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Called after super so the RecyclerView is fully built before a layout manager is
        // attached.
        initLayoutManager();
    }

    /**
     * 레이아웃 매니저, 스냅 헬퍼, 아이템 데코레이션을 설정한다.
     */
    private void initLayoutManager() {
        // HORIZONTAL with false means items run left to right and are not reversed.
        this.layoutManager = new SliderLayoutManager(this, getContext(),
                   RecyclerView.HORIZONTAL,
                  false);
        setLayoutManager(this.layoutManager);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper moves at most one item per fling and aligns the nearest item when
        // scrolling stops.
        snapHelper.attachToRecyclerView(this);

        RecyclerView.ItemDecoration itemDecoration = new SliderBannerItemDecoration(this);
        addItemDecoration(itemDecoration);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        boolean result = false;
        ViewParent parent = getParent();
        switch (action) {
            // On lift, the parent may intercept again. This case returns false without calling
            // super.
            case MotionEvent.ACTION_UP:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                dragging = false;
                break;
            // While moving, the parent is kept from stealing the gesture. There is no break, so
            // the case falls through to super.
            case MotionEvent.ACTION_MOVE:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                dragging = true;
            default:
                result = super.onInterceptTouchEvent(e);
                break;
        }
        return result;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only horizontal velocity is scaled, to 70%. For example, 2000 px/s becomes 1400, and the
        // int cast truncates toward zero.
        return super.fling((int)(velocityX * 0.7), velocityY);
    }

    public void startAutoScroll() {
        // Posts the runnable once. Calling this twice without removing callbacks queues two posts.
        postDelayed(autoScrollRunnable, autoScrollInterval);
    }

    /**
     * Affects only later posts. A post already queued keeps its old delay.
     */
    public void setAutoScrollSpeed(long autoScrollInterval) {
        this.autoScrollInterval = autoScrollInterval;
    }

    public void setIndicator(PaycoSliderIndicator indicator) {
        this.indicator = indicator;
    }
}
