/*
 * Hosts a ViewPager of banners that the user can swipe and that also advances on its own every
 * five seconds. Setting banners, an adapter or a page-change listener each calls startAutoSlide,
 * which builds a default BannerPagerAdapter if none is set, registers a page-change listener,
 * moves the pager near the middle of a large virtual page range and then reschedules a
 * BannerAutoSlideTask on a Timer. Attaching to the window repeats that setup and re-adds the page
 * indicator, while detaching cancels the timer. updatePageIndicator maps a virtual pager position
 * back to a one-based banner number for the indicator.
 */
package com.milevo.payapp.widget.common.banner.swipebanner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.model.common.banner.Banner;

import app.ui.BannerActionListener;
import app.ui.BannerAutoSlideTask;
import app.ui.BannerClickListener;
import app.ui.BannerListener;
import app.ui.BannerPageChangeListener;
import app.ui.BannerPageIndicator;
import app.ui.BannerPagerAdapter;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.SwipeBannerListener;
import app.ui.ViewLifecycleCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 배너를 좌우로 스와이프 가능하게 하고, 주기적으로 자동으로 스와이프가 되도록 하는 클래스
 */
public class PaycoSwipeBannerView extends RelativeLayout {

    public static final String TAG_NAME;

    /**
     * 32767 / 2 is 16383 and 16383 % 3 is 0, so this is 16383, a midpoint that leaves room to
     * swipe far in either direction.
     */
    public static final int START_POSITION_BASE = 32767 / 2 - 32767 / 2 % 3;
    public static final int MAX_ITEM_POSITION = 32767;
    /**
     * Used both as the delay before the first automatic swipe and as the period between swipes.
     */
    public static final int SWIPE_INTERVAL_MILLIS = 5 * 1000;


    public ViewPager viewPager;

    public BannerActionListener swipeBannerListener;
    public BannerPageIndicator pageIndicator;
    public BannerPagerAdapter adapter;
    public ViewPager.OnPageChangeListener pageChangeListener;

    public RelativeLayout.LayoutParams pageLayoutParams;

    public List<Banner> banners;

    public Timer timer;
    public TimerTask timerTask;
    /**
     * The no-argument constructor ties this handler to the looper of the thread that builds the
     * view, normally the main thread.
     */
    public final Handler handler = new Handler();

    public View rootView;

    /**
     * Handed to the default adapter that startAutoSlide creates; a caller-supplied adapter does
     * not receive these listeners from this class.
     */
    public final BannerListener itemClickListener = new BannerClickListener(this);
    public ViewLifecycleCallback itemTouchListener = new SwipeBannerListener(this);

    // Decoded once at class load.
    static {
        int key = PcgRandom.key() ^ (0x727275df | 0xf08011af) & (~1920103903 | ~-260042321);
        int salt = MersenneRandom.key();
        short shift = (short) ((salt | key) & (~salt | ~key));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            int sum = shift;
            int carry = shift;
            // Adds carry into sum bit by bit until no carry remains, so sum ends as shift + shift.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = strategy.fromCode(code - (sum + shift + i));
            // (i & 1) + (i | 1) equals i + 1 for every i, so i advances by one per character and
            // ends as the character count.
            i = (i & 1) + (i | 1);
        }
        TAG_NAME = new String(codes, 0, i);
    }

    public PaycoSwipeBannerView(Context context) {
        this(context, null);
    }

    public PaycoSwipeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoSwipeBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // inflate with this as the root attaches the layout and returns this view, so rootView is
        // the view itself, which is why it can be cast to RelativeLayout later.
        rootView = inflate(getContext(), R.layout.payco_swipe_banner_view, this);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
    }

    private ViewPager.OnPageChangeListener createPageChangeListener() {
        return new BannerPageChangeListener(this);
    }

    /**
     * pager slide indicator를 갱신한다.
     *
     * @param position the position
     */
    public void updatePageIndicator(int position) {
        if (null == banners) {
            return;
        }
        // Turns the virtual position into a one-based index; with three banners, position 16383
        // gives 16383 % 3 + 1 = 1 and 16385 gives 3.
        int curCount = position % banners.size() + 1;
        int totalCount = banners.size();

        if (null != pageIndicator) {
            pageIndicator.setCurrentCount(curCount);
            pageIndicator.setTotalCount(totalCount);
        }

    }

    /**
     * 자동 스와이프 기능을 중지한다.
     */
    public void stopAutoSlide() {
        // A cancelled Timer cannot take new tasks, so the field is cleared so that
        // restartAutoSlide creates a fresh one.
        if (null != timer) {
            timer.purge();
            timer.cancel();
            timer = null;
        }

        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * startAutoSlide only builds an adapter when none is set, so an adapter that already exists is
     * kept.
     */
    public void setBanners(List<Banner> banners) {
        this.banners = banners;

        startAutoSlide();
    }

    private void refreshPageIndicator() {
        if (null == rootView || null == pageIndicator) {
            return;
        }

        RelativeLayout layout = (RelativeLayout) rootView;
        View pageIndicatorView = (View) pageIndicator;
        // Removing first keeps addView from failing on a view that already has a parent; more than
        // one child is taken to mean the indicator is already present.
        if (layout.getChildCount() > 1) {
            layout.removeView(pageIndicatorView);
        }

        layout.addView(pageIndicatorView, this.pageLayoutParams);

        // A single banner never starts the auto-slide timer, so the indicator is set to 1 of 1
        // here directly.
        if (null != banners && banners.size() == 1) {
            pageIndicator.setTotalCount(1);
            pageIndicator.setCurrentCount(1);
        }
    }

    public void setPageIndicator(BannerPageIndicator pageIndicator, RelativeLayout.LayoutParams layoutParams) {
        this.pageIndicator = pageIndicator;
        this.pageLayoutParams = layoutParams;
        refreshPageIndicator();
    }

    public void setPaycoSwipeBannerViewListener(BannerActionListener listener) {
        this.swipeBannerListener = listener;
    }

    public BannerActionListener getSwipeBannerListener() {
        return swipeBannerListener;
    }

    public void setViewPagerPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        startAutoSlide();
    }

    public void setAdapter(BannerPagerAdapter adapter) {
        this.adapter = adapter;

        startAutoSlide();
    }

    public BannerPagerAdapter getAdapter() {
        return adapter;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public BannerPageIndicator getPageIndicator() {
        return pageIndicator;
    }

    public ViewPager.OnPageChangeListener getViewPagerPageChangeListener() {
        return pageChangeListener;
    }

    private void notifyBannersChanged() {
        if (viewPager == null || banners == null) {
            return;
        }

        int position = 0;
        if (banners.size() != 0) {
            // Rounds the start down to a multiple of the banner count so the first banner shows;
            // with 5 banners, 16383 % 5 is 3, giving 16380, and 16380 % 5 + 1 is 1. An empty list
            // keeps position 0 and avoids the modulo.
            position = START_POSITION_BASE - START_POSITION_BASE % banners.size();
        }

        viewPager.setCurrentItem(position);
    }

    /**
     * 자동 스와이프를 재시작 한다.
     */
    public void restartAutoSlide() {
        if (null != timerTask) {
            stopAutoSlide();
        }

        // With no adapter or at most one banner there is nothing to rotate, so the timer stays
        // stopped.
        if (null == adapter || null == banners || banners.size() <= 1) {
            return;
        }

        if (null == timer) {
            timer = new Timer();
        }

        timerTask = new BannerAutoSlideTask(this);

        // Fixed-delay schedule: the first swipe comes 5000 ms after this call, then one every 5000
        // ms.
        timer.schedule(timerTask, SWIPE_INTERVAL_MILLIS, SWIPE_INTERVAL_MILLIS);
    }

    private void startAutoSlide() {
        // Any of these may still be missing when a setter runs before the view is ready; a later
        // setter or onAttachedToWindow retries.
        if (null == rootView || null == viewPager || null == banners) {
            return;
        }

        if (null == adapter) {
            adapter = new BannerPagerAdapter(getContext(), banners);
            adapter.itemClickListener = itemClickListener;
            adapter.itemTouchListener = itemTouchListener;
        }

        // A caller-supplied listener replaces the default BannerPageChangeListener rather than
        // being added alongside it.
        if (null == pageChangeListener) {
            viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
        } else {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        // The adapter is set before notifyBannersChanged so that setCurrentItem targets the new
        // page range.
        viewPager.setAdapter(adapter);

        notifyBannersChanged();

        restartAutoSlide();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restarts the timer that onDetachedFromWindow stopped and re-adds the indicator that a
        // caller may have set before attach.
        startAutoSlide();
        refreshPageIndicator();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the timer so no swipes are scheduled while the view is off screen.
        stopAutoSlide();
    }
}
