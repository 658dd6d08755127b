/*
 * Full-width rolling image banner that uses the ViewPager base view with a collection of
 * CollectionBanner items. A BannerPagerAdapter2 is created once from the collection's banner list.
 * Refreshing fills the title, attaches the page-change listener and adapter, moves to a mid-range
 * start page, and starts a 5-second timer when the collection has more than one banner. Detaching
 * from the window stops the timer. Codes whose remainder has no case here are passed to the base
 * view's invoke, which is how base behaviour such as stopping and storing the listener is reached.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import app.ui.BannerPageListener;
import app.ui.BannerPagerAdapter2;
import app.ui.CollectionBannerListener2;
import app.ui.CollectionBannerListener3;
import app.ui.BaseEventHandler2;
import app.ui.KeySource;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RollingImageViewListener;
import app.ui.StepListener;
import app.ui.TextDecoder;
import app.ui.TimerHandlerTask;
import app.ui.ViewVisibility;

import java.util.Timer;

public class CollectionRollingImageHorizontallyFullView extends CollectionRollingBannerByViewPagerBaseView {

    public static final String decodedText19;

    public TitleBannerCollection<CollectionBanner> collection;

    public BannerPagerAdapter2 adapter;

    /**
     * These listeners are built during field initialization, which comes after the base
     * constructor's call to initViews, so they are null during that first call.
     */
    public CollectionBannerListener2 bannerListener = new CollectionBannerListener3(this);

    public ViewPager.OnPageChangeListener pageChangeListener = new BannerPageListener( this );

    public StepListener bannerEventListener = new RollingImageViewListener( this );

    // Decodes the text constant when the class is loaded.
    static {
        int mask = KeySource.nextInt() ^ 0x316afcb4;
        decodedText19 = TextDecoder.decode("", (short) (PcgRandom.nextInt() ^ mask));
    }

    public CollectionRollingImageHorizontallyFullView(Context context) {
        this(context, null);
    }

    public CollectionRollingImageHorizontallyFullView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionRollingImageHorizontallyFullView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void resetPosition() {
        handle(764207);
    }

    // Routes an operation code to its implementation; unknown codes go to the base view.
    private Object handle(int code, Object... args) {
        Object result = null;
        // The remainder, not the original code, is what the default branch forwards to the base
        // view.
        int operation = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (operation) {
            case 1:
                super.initViews();
                pageIndicator.setPageText(1, 1);
                break;
            case 2:
                if (adapter == null) {
                    // Needs a collection with a banner list, which the refresh path checks before
                    // it calls createAdapter. The adapter is built only once, from the banners
                    // present at that moment.
                    adapter = new BannerPagerAdapter2(getContext(), this.collection.mBanners);
                    adapter.listener = bannerListener;
                    adapter.pageListener = bannerEventListener;
                }
                break;
            case 3:
                {
                    // Any running task is stopped first, so at most one rolling task is scheduled
                    // at a time.
                    if (rollingTask != null) {
                        stopRolling();
                    }
                    // With no adapter there are no pages to roll through, so the timer is not
                    // started.
                    if (adapter == null) {
                        break;
                    }
                    TitleBannerCollection<CollectionBanner> current = this.collection;
                    // Empty and single-banner collections never roll.
                    if (current != null && current.mBanners != null && this.collection.mBanners.size() > 1) {
                        if (rollingTimer == null) {
                            rollingTimer = new Timer();
                        }
                        rollingTask = new TimerHandlerTask(this);
                        // Runs the task 5000 ms after scheduling and then every 5000 ms, matching
                        // ROLLING_INTERVAL.
                        rollingTimer.schedule(rollingTask, 5000L, 5000L);
                    }
                    break;
                }
            case 5:
                // Nothing happens until the views exist and a collection with a banner list is
                // stored.
                if (rootView != null && viewPager != null) {
                    TitleBannerCollection<CollectionBanner> current = this.collection;
                    if (current != null && current.mBanners != null) {
                        if (adapter == null) {
                            createAdapter();
                        }
                        titleView.setTitle(this.collection.getTitle());
                        // Here the title's enabled state comes from hasCollectionViewOption, not
                        // from a separate title flag.
                        titleView.setTitleEnable(this.collection.hasCollectionViewOption());
                        titleView.setCollectionViewOption(this.collection.getCollectionViewOption());
                        ViewVisibility.apply(titleView, this.collection.isTitleVisible());
                        viewPager.addOnPageChangeListener(pageChangeListener);
                        // The adapter is set before resetPosition so that setCurrentItem has pages
                        // to move to, and rolling starts only after the position is reset.
                        viewPager.setAdapter(adapter);
                        resetPosition();
                        startRolling();
                    }
                }
                break;
            case 6:
                result = this.collection;
                break;
            case 7:
                this.collection = (TitleBannerCollection) args[0];
                refreshView();
                break;
            case 17:
                {
                    if (viewPager == null) {
                        break;
                    }
                    TitleBannerCollection<CollectionBanner> current = this.collection;
                    if (current != null && current.mBanners != null) {
                        // Picks the largest multiple of the banner count that is at or below
                        // START_POSITION. For 4 banners, 1073741823 % 4 = 3, giving 1073741820;
                        // for 3 banners the remainder is 0, so the page is 1073741823. A size of 0
                        // maps to 0 to avoid division by zero.
                        int position = this.collection.mBanners.size() == 0 ? 0 : 1073741823 - 1073741823 % this.collection.mBanners.size();
                        viewPager.setCurrentItem(position);
                    }
                    break;
                }
            case 18:
                super.onAttachedToWindow();
                refreshView();
                break;
            case 19:
                super.onDetachedFromWindow();
                // Stops the timer when the view leaves the window, so no rolling task keeps
                // running for a view that is off screen.
                stopRolling();
                break;
            case 10366:
                // The base view stores the listener without refreshing, so the refresh is done
                // here.
                super.setViewTemplateListener((BaseEventHandler2) args[0]);
                refreshView();
                break;
            default:
                // The remainder is handed to the base view's invoke, which takes a remainder again
                // before it matches its own cases.
                return super.invoke(operation, args);
        }
        return result;
    }

    @Override
    public void refreshView() {
        handle(752065);
    }

    public TitleBannerCollection<CollectionBanner> getTitleBannerCollection() {
        return (TitleBannerCollection<CollectionBanner>) handle(655026);
    }

    @Override
    public void createAdapter() {
        handle(727802);
    }

    @Override
    public void initViews() {
        handle(521591);
    }

    @Override
    public void onAttachedToWindow() {
        handle(254748);
    }

    @Override
    public void onDetachedFromWindow() {
        handle(388179);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionBanner> collection) {
        handle(60657, collection);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        handle(410656, viewTemplateListener);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void startRolling() {
        handle(388163);
    }
}
