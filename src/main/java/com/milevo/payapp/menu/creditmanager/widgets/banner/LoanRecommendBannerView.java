/*
 * Shows loan banners in a ViewPager carousel with a page indicator and timed auto-scroll.
 * setBanners and onAttachedToWindow both go through refreshBanners, which builds the adapter once,
 * registers the page-change listener, sets the adapter, jumps to a computed start page and starts
 * the timer. One Timer is shared across scroll cycles, and each cycle gets a fresh AutoScrollTask.
 * The task is cancelled on detach or when the view becomes invisible or gone, and rescheduled when
 * it becomes visible again. setCurrentIndicator turns a pager position into the indicator's
 * current and total counts.
 */
package com.milevo.payapp.menu.creditmanager.widgets.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.R;
import com.milevo.payapp.model.creditmanager.LoanRecommendBanner;
import com.milevo.payapp.widget.common.banner.swipebanner.widget.PaycoSwipeBannerPageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.AutoScrollTask;
import app.ui.BannerBuilder;
import app.ui.BannerPagerAdapter;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntArith;
import app.ui.IntBits;
import app.ui.IntMask;
import app.ui.IntMath;
import app.ui.OffsetSeed;
import app.ui.PageChangeListener;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.ShiftSeed;

public class LoanRecommendBannerView extends RelativeLayout {
    /**
     * 0x3fff is 16383. moveToCenter rounds it down to a multiple of the banner count and uses the
     * result as the starting pager position.
     */
    public static final int virtualPageBase = 0x3fff;
    /**
     * Used both as the delay before the first auto-scroll and as the period between later ones.
     */
    public final static int autoScrollIntervalMs = 5000;
    public static final int maxShortValue = 32767;

    public static final String hiddenLabel;

    // Decodes the obfuscated label at class load time
    static {
        int keySeed = IntMask.mix(SeedProvider.value(), -158486185);
        int shiftSeed = IntMask.mix(SeedSource.value(), ~885113297 & 0x7aee9243 | ~2062455363 & 0x34c1c1d1);
        short key = (short) (DispatchSeed.value() ^ keySeed);
        int dispatchSeed = DispatchSeed.value();
        // (d | s) & (~d | ~s) is the XOR of d and s, so shift is DispatchSeed.value() ^ shiftSeed,
        // narrowed to a short.
        short shift = (short) ((dispatchSeed | shiftSeed) & (~dispatchSeed | ~shiftSeed));
        int[] codes = new int["-O@L/A>IFE<D9\u00164@?5A$61B".length()];
        CodePointIterator iterator = new CodePointIterator("-O@L/A>IFE<D9\u00164@?5A$61B");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int mixed = IntMath.apply(IntArith.apply(key, index), decoded);
            // (mixed & shift) + (mixed | shift) equals mixed + shift.
            codes[index] = codec.encode((mixed & shift) + (mixed | shift));
            index = IntArith.apply(index, 1);
        }
        hiddenLabel = new String(codes, 0, index);
    }

    public ViewPager viewPager;
    public PaycoSwipeBannerPageIndicator pageIndicator;
    public BannerPagerAdapter pagerAdapter;
    public List<LoanRecommendBanner> banners;
    /**
     * AutoScrollTask instances run on this Timer's own background thread. The Handler is bound to
     * the looper of the thread that constructs the view.
     */
    public final Timer scrollTimer = new Timer();
    public TimerTask autoScrollTask;
    public final Handler handler = new Handler();
    public View rootView;

    public LoanRecommendBannerView(Context context) {
        this(context, null);
    }

    public LoanRecommendBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanRecommendBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), 2131494337, this);
        viewPager = rootView.findViewById(R.id.loanRecommendBannerViewPager);
        pageIndicator = rootView.findViewById(R.id.loanRecommendBannerPageIndicator);

        // In the layout editor the list gets one placeholder banner. The adapter is still created
        // only later, when refreshBanners runs on attach.
        if (isInEditMode()) {
            // Rendering in layout editor, set dummy banners
            banners = new ArrayList<>();
            BannerBuilder builder = new BannerBuilder();
            builder.title = IntMath.decode("4&57", (short) IntBits.mix(ShiftSeed.value(), -4673));
            builder.analyticsLabel = IntArith.decode("ImnYZqr", (short) IntBits.mix(OffsetSeed.value(), -20267));
            banners.add(builder.build());
        }
    }

    public List<LoanRecommendBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<LoanRecommendBanner> banners) {
        // The list is replaced and the pager refreshed at once, even before attach. Attaching
        // later runs refreshBanners again.
        this.banners = banners;
        refreshBanners();
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    private void refreshBanners() {
        if (rootView == null || viewPager == null || banners == null) {
            return;
        }
        // The adapter is built only on the first successful refresh, with the list current at that
        // time. Later refreshes reuse that adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new BannerPagerAdapter(getContext(), banners);
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(pagerAdapter);
        // The adapter has to be set before moveToCenter calls setCurrentItem, and startAutoScroll
        // returns early until pagerAdapter exists.
        moveToCenter();
        startAutoScroll();
    }

    private void moveToCenter() {
        if (viewPager == null) return;
        if (banners == null) return;
        // The result is the largest multiple of the banner count not above 16383, so position %
        // size is 0 and the first banner shows. With 3 banners 16383 % 3 is 0, giving 16383. With
        // 4 banners the remainder is 3, giving 16380. An empty list goes to position 0.
        int virtualCenter = banners.size() == 0 ? 0 :
                virtualPageBase - (virtualPageBase % banners.size());
        viewPager.setCurrentItem(virtualCenter);
    }

    public void startAutoScroll() {
        // Cancelling any existing task first keeps at most one task scheduled on the timer.
        if (autoScrollTask != null) stopAutoScroll();

        if (pagerAdapter == null) return;

        if (banners != null && banners.size() > 1) {
            autoScrollTask = new AutoScrollTask(this);
            // Nothing is scheduled for zero or one banner, or while the list is null.
            scrollTimer.schedule(autoScrollTask, autoScrollIntervalMs, autoScrollIntervalMs);
        }
    }

    public void stopAutoScroll() {
        if (autoScrollTask != null) {
            // Clearing the field after cancel is what lets startAutoScroll and later stop calls
            // see that no task is active.
            autoScrollTask.cancel();
            autoScrollTask = null;
        }
    }

    public void setCurrentIndicator(int position) {
        if (banners == null) return;
        // Only null is guarded. An empty list makes position % 0 throw ArithmeticException.
        int currentCount = IntMath.apply(position % banners.size(), 1);
        int bannersSize = banners.size();
        if (pageIndicator != null) {
            pageIndicator.setCurrentCount(currentCount);
            pageIndicator.setTotalCount(bannersSize);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshBanners();

        if (viewPager != null && pageIndicator != null && banners != null) {
            // This runs after refreshBanners, so these counts override whatever the indicator held
            // before.
            if (banners.size() == 1) {
                //배너가 한개인 경우에는 페이지 인디케이터에서 count를 1로 설정
                pageIndicator.setTotalCount(1);
                pageIndicator.setCurrentCount(1);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // The framework also reports visibility changes of ancestors here, with changedView naming
        // which view changed. Any other visibility value leaves the timer as it is.
        switch (visibility) {
            case View.INVISIBLE:
            case View.GONE:
                stopAutoScroll();
                break;
            case View.VISIBLE:
                startAutoScroll();
                break;
        }
    }

    // Entry point that invokes members by numeric id
    public Object dispatch(int id, Object... args) {
        // Same numeric routing as the item view: the divisor comes from DispatchSeed at run time,
        // ids with no matching case return null, and only case 2 returns a value.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                setCurrentIndicator((Integer) args[0]);
                break;
            case 2:
                return getBanners();
            case 3:
                setBanners((List) args[0]);
                break;
            case 4:
                startAutoScroll();
                break;
            case 5:
                stopAutoScroll();
                break;
            case 10:
                moveToCenter();
                break;
            case 11:
                refreshBanners();
                break;
            case 12:
                onAttachedToWindow();
                break;
            case 13:
                onDetachedFromWindow();
                break;
            case 14:
                onVisibilityChanged((View) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
