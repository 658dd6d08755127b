/*
 * Full-width rolling image banner built on a horizontal RecyclerView with a PagerSnapHelper
 * instead of a ViewPager. The constructor inflates the layout, keeps the list out of focus and
 * accessibility, gives the title its listener, and sets up the list. The instance handle covers
 * getting and setting the collection and listener, list setup, and window attach and detach. The
 * static handleStatic covers refresh, start and stop for the view passed as args[0]. Refreshing
 * asks to stop rolling, copies the title settings, gives the banners and template listener to the
 * adapter, scrolls to a mid-range start when infiniteLoop is set, and then asks to start a
 * 5-second timer.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.AccessibilityHelper4;
import app.AppResources5;
import app.ui.CollectionBannerAdapter7;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionRollingImageListener;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RollingImageListener;
import app.RollingTimerTask;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StepListener;
import app.ui.StringCursor;
import app.ui.ViewVisibility;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CollectionRollingImageHorizontallyFullViewV2 extends LinearLayout implements CollectionView {

    public static final int START_POSITION = 1073741823;

    public static final int ROLLING_INTERVAL = 5000;

    public static final int MAX_POSITION = 2147483647;

    public static final String decodedText;

    public TitleBannerCollection<CollectionBanner> collection;

    public CollectionBannerAdapter7 adapter;

    public Timer rollingTimer;

    public TimerTask rollingTask;

    public BaseEventHandler2 viewTemplateListener;

    /**
     * Passed to the adapter only when the adapter is created, but read again on every refresh to
     * decide whether to scroll to the mid-range start.
     */
    public boolean infiniteLoop = true;

    public final Handler handler = new Handler();

    public CollectionOptionListener2 optionListener = new RollingImageListener(this);

    /**
     * Given to the adapter as its pager each time the list is set up, including when an existing
     * adapter is reused.
     */
    public StepListener itemListener = new CollectionRollingImageListener( this );

    public View rootView;

    public CollectionTitleViewV2 titleView;

    public RecyclerView recyclerView;

    // Decodes the text constant when the class is loaded.
    static {
        int mask = MersenneRandom.nextInt() ^ 0xa7934f22;
        int seed = PcgRandom.nextInt();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short shift = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = strategy.fromValue((shift ^ sum + index) + value);
            index = (index & 1) + (index | 1);
        }
        decodedText = new String(codePoints, 0, index);
    }

    public CollectionRollingImageHorizontallyFullViewV2(Context context) {
        this(context, null);
    }

    public CollectionRollingImageHorizontallyFullViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionRollingImageHorizontallyFullViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int layout = AppResources5.layout.collection_rolling_image_horizontally_full_v2_view;
        rootView = inflate(getContext(), layout, this);

        titleView = (CollectionTitleViewV2) rootView.findViewById(AppResources5.id.collection_title_view);
        recyclerView = (RecyclerView) rootView.findViewById(AppResources5.id.recycler_view);
        // The list is kept out of focus and the accessibility tree, leaving the title view as the
        // accessible part of this widget.
        recyclerView.setFocusable(false);
        recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        titleView.setCollectionViewOptionListener(optionListener);
        setupRecyclerView();
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = collection;
                break;
            case 2:
                collection = (TitleBannerCollection) args[0];
                refreshBanners(this);
                break;
            case 7:
                // Horizontal and not reversed, so banners run from left to right.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The snap helper settles each scroll or fling on a single banner, which gives the
                // paging effect without a ViewPager.
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
                if (adapter == null) {
                    // Built with an empty list; banners arrive later through setBanners during
                    // refresh.
                    adapter = new CollectionBannerAdapter7(getContext(), new ArrayList<>(), infiniteLoop);
                }
                adapter.pager = itemListener;
                recyclerView.setAdapter(adapter);
                break;
            case 11:
                super.onAttachedToWindow();
                refreshBanners(this);
                break;
            case 12:
                super.onDetachedFromWindow();
                // Stopping on detach keeps a timer from rolling a view that is no longer on
                // screen.
                stopRolling(this);
                break;
            case 1076:
                result = viewTemplateListener;
                break;
            case 10366:
                viewTemplateListener = (BaseEventHandler2) args[0];
                // Refreshes right away so the adapter receives the new listener.
                refreshBanners(this);
                break;
            default:
                return null;
        }
        return result;
    }

    private void setupRecyclerView() {
        handle(970407);
    }

    public static void stopRolling(CollectionRollingImageHorizontallyFullViewV2 view) {
        // The static helpers take the view explicitly and go through handleStatic, which uses the
        // same remainder dispatch as the instance handle.
        handleStatic(72788, view);
    }

    public static void refreshBanners(CollectionRollingImageHorizontallyFullViewV2 view) {
        handleStatic(351779, view);
    }

    // Routes an operation code on the given view to its implementation.
    public static Object handleStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                {
                    CollectionRollingImageHorizontallyFullViewV2 view = (CollectionRollingImageHorizontallyFullViewV2) args[0];
                    // When AccessibilityHelper4 reports accessibility enabled, this case returns
                    // before touching the timer fields.
                    if (AccessibilityHelper4.isAccessibilityEnabled(view.getContext())) {
                        break;
                    }
                    Timer timer = view.rollingTimer;
                    if (timer != null) {
                        // After purge and cancel, both fields are cleared so the next start
                        // creates a new Timer; a cancelled java.util.Timer cannot schedule again.
                        timer.purge();
                        view.rollingTimer.cancel();
                        view.rollingTimer = null;
                    }
                    TimerTask task = view.rollingTask;
                    if (task != null) {
                        task.cancel();
                        view.rollingTask = null;
                    }
                    break;
                }
            case 9:
                {
                    CollectionRollingImageHorizontallyFullViewV2 view = (CollectionRollingImageHorizontallyFullViewV2) args[0];
                    // Stops before rebuilding so that a refresh restarts rolling from a clean
                    // state instead of adding a second task.
                    stopRolling(view);
                    if (view.rootView != null && view.titleView != null && view.recyclerView != null) {
                        // Sets up the list only when no adapter exists yet, so the adapter and
                        // snap helper are created once.
                        if (view.adapter == null) {
                            view.setupRecyclerView();
                        }
                        TitleBannerCollection<CollectionBanner> collection = view.collection;
                        // Without a collection the refresh stops after the stop request and does
                        // not start rolling.
                        if (collection == null) {
                            break;
                        }
                        view.titleView.setTitle(collection.getTitle());
                        view.titleView.setTitleEnable(view.collection.hasCollectionViewOption());
                        view.titleView.setCollectionViewOption(view.collection.getCollectionViewOption());
                        // Title visibility here follows isTitleEnabled.
                        ViewVisibility.apply(view.titleView, view.collection.isTitleEnabled());
                        // The template listener is given on every refresh, so setting it later
                        // still reaches the adapter.
                        view.adapter.rollingHelper = view.viewTemplateListener;
                        view.adapter.setBanners(view.collection.mBanners);
                        if (view.infiniteLoop) {
                            // Scrolls to the largest multiple of the banner count at or below
                            // START_POSITION. For 5 banners, 1073741823 % 5 = 3, giving
                            // 1073741820. An empty list gives 0, which avoids division by zero.
                            int position = view.collection.mBanners.size() == 0 ? 0 : 1073741823 - 1073741823 % view.collection.mBanners.size();
                            // scrollToPosition jumps without animation, so the starting offset is
                            // not visible to the user.
                            view.recyclerView.getLayoutManager().scrollToPosition(position);
                        }
                        startRolling(view);
                    }
                    break;
                }
            case 10:
                {
                    CollectionRollingImageHorizontallyFullViewV2 view = (CollectionRollingImageHorizontallyFullViewV2) args[0];
                    if (AccessibilityHelper4.isAccessibilityEnabled(view.getContext())) {
                        break;
                    }
                    // Any running task is stopped before a new one is scheduled, so at most one
                    // task rolls this view at a time.
                    if (view.rollingTask != null) {
                        stopRolling(view);
                    }
                    if (view.recyclerView != null && view.adapter != null) {
                        TitleBannerCollection<CollectionBanner> collection = view.collection;
                        // Rolling needs a list, an adapter and more than one banner; a single
                        // banner stays still.
                        if (collection != null && collection.mBanners != null && view.collection.mBanners.size() > 1) {
                            if (view.rollingTimer == null) {
                                view.rollingTimer = new Timer();
                            }
                            view.rollingTask = new RollingTimerTask( view );
                            // The first step comes 5000 ms after scheduling and repeats every 5000
                            // ms, matching ROLLING_INTERVAL.
                            view.rollingTimer.schedule(view.rollingTask, 5000L, 5000L);
                        }
                    }
                    break;
                }
            default:
                // Unmatched remainders do nothing; every path through handleStatic returns null.
                return null;
        }
        return null;
    }

    public static void startRolling(CollectionRollingImageHorizontallyFullViewV2 view) {
        handleStatic(921890, view);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handle(134506);
    }

    @Override
    public void onAttachedToWindow() {
        handle(473081);
    }

    @Override
    public void onDetachedFromWindow() {
        handle(618642);
    }

    public TitleBannerCollection<CollectionBanner> getTitleBannerCollection() {
        return (TitleBannerCollection<CollectionBanner>) handle(72781);
    }

    public void setTitleBannerCollection(TitleBannerCollection<CollectionBanner> collection) {
        handle(206212, collection);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        handle(798816, viewTemplateListener);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
