/*
 * Shows a subtitle and a horizontally paging, looping strip of banners that advances on a timer.
 * Window attach and setting a collection both call startAutoScroll, and window detach calls
 * stopAutoScroll. These helpers, like notifyBannerChanged, forward fixed ids to
 * dispatchRollingBannerRender. Its keyed remainder selects between scheduling the timer task,
 * cancelling the timer and task, and binding the collection. The timer, its task and the banner
 * adapter live in fields so later calls can cancel or reuse them. Scheduling needs the adapter,
 * which only the binding branch creates, and more than one banner.
 */
package com.milevo.payapp.menu.campus.templateviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusRollingBanner;

import app.ui.AccessibilityHelper4;
import app.AppResources5;
import app.ui.BannerAutoScrollTask;
import app.ui.BaseEventHandler2;
import app.ui.ByteUtils4;
import app.ui.CampusBannerScrollHandler;
import app.ui.CampusRollingBannerAdapter;
import app.ui.CollectionView;
import app.ui.MersenneRandom;
import app.ui.RollingImageListener;
import app.ui.SeedGenerator;

import java.util.Timer;
import java.util.TimerTask;

public class CollectionCampusRollingBannerView extends FrameLayout implements CollectionView {
    public static final int AUTO_SCROLL_INTERVAL_MS = 3000;     // 자동 스크롤 간격
    public static final int MAX_POSITION = Integer.MAX_VALUE;
    public static final int LOOP_BASE_POSITION = MAX_POSITION / 2;     // 무한 스크롤 중간지점
    public static final String TAG;

    static {
        // Computed once when the class loads: a short mixed from fixed constants and
        // SeedGenerator.key() is passed to ByteUtils4.decode together with a string.
        int key = 0x610de8b9 ^ 0x38bf377b;
        int mask = (key | 0x59b2ca85) & (~key | ~1504889477);
        int seed = SeedGenerator.key();
        TAG = ByteUtils4.decode("", (short) (~mask & seed | ~seed & mask));
    }

    public BaseEventHandler2 viewTemplateListener;

    public CollectionSubTitleView subTitleView;
    public RecyclerView recyclerView;

    public SubTitleBannerCollection<CollectionCampusRollingBanner> subTitleBannerCollection;

    public CampusRollingBannerAdapter bannerAdapter;

    /**
     * Handler() with no arguments binds to the Looper of the thread that constructs the view.
     */
    public final Handler handler = new Handler();

    /**
     * Created lazily when scheduling and set back to null on cancel, because a cancelled
     * java.util.Timer rejects new tasks with IllegalStateException.
     */
    public Timer autoScrollTimer;
    public TimerTask autoScrollTask;
    /**
     * Recomputed on each bind as mBanners.size() > 1; it decides whether the list jumps to the
     * loop middle and is passed to the adapter constructor when the adapter is first built.
     */
    public boolean hasMultipleBanners;

    /**
     * Created at field initialisation with this view and set as the adapter's listener when the
     * adapter is built.
     */
    public RollingImageListener adapterListener = new CampusBannerScrollHandler(this);

    public CollectionCampusRollingBannerView(Context context) {
        this(context, null);
    }

    public CollectionCampusRollingBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), AppResources5.layout.collection_campus_rolling_banner_view, this);

        this.subTitleView = findViewById(AppResources5.id.subtitleview);
        this.recyclerView = findViewById(AppResources5.id.recycler_view);
    }

    public static void stopAutoScroll(CollectionCampusRollingBannerView collectionCampusRollingBannerView) {
        CollectionCampusRollingBannerView.dispatchRollingBannerRender( 412426, collectionCampusRollingBannerView);
    }

    public static void notifyBannerChanged(CollectionCampusRollingBannerView collectionCampusRollingBannerView) {
        CollectionCampusRollingBannerView.dispatchRollingBannerRender( 218345, collectionCampusRollingBannerView);
    }

    public static void startAutoScroll(CollectionCampusRollingBannerView collectionCampusRollingBannerView) {
        CollectionCampusRollingBannerView.dispatchRollingBannerRender( 921887, collectionCampusRollingBannerView);
    }

    public static Object dispatchRollingBannerRender(int id, Object... args) {
        // Branch is chosen by the remainder of id by a constant XOR MersenneRandom.key(); unlisted
        // remainders return null with no effect.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 5: {
                // Schedules the periodic page change when there is more than one banner
                CollectionCampusRollingBannerView view = (CollectionCampusRollingBannerView) args[0];
                // When AccessibilityHelper4.isEnabled reports true for the context, nothing is
                // scheduled.
                if (AccessibilityHelper4.isEnabled(view.getContext())) {
                    break;
                }
                // A task left from an earlier start is passed to stopAutoScroll before another is
                // created; starts arrive both on attach and on every new collection.
                if (view.autoScrollTask != null) {
                    stopAutoScroll(view);
                }
                if (view.recyclerView != null && view.bannerAdapter != null) {
                    SubTitleBannerCollection<CollectionCampusRollingBanner> collection = view.subTitleBannerCollection;
                    // Needs the adapter from the bind branch and at least two banners; with one
                    // banner or none, no task is scheduled.
                    if (collection != null && collection.mBanners != null && view.subTitleBannerCollection.mBanners.size() > 1) {
                        if (view.autoScrollTimer == null) {
                            view.autoScrollTimer = new Timer();
                        }
                        BannerAutoScrollTask task = new BannerAutoScrollTask(view);
                        view.autoScrollTask = task;
                        // Timer.schedule with a delay and a period first runs the task after 3000
                        // ms and then waits 3000 ms between runs, on the timer's own background
                        // thread.
                        view.autoScrollTimer.schedule(task, AUTO_SCROLL_INTERVAL_MS, AUTO_SCROLL_INTERVAL_MS);
                    }
                }
                break;
            }
            case 6: {
                CollectionCampusRollingBannerView view = (CollectionCampusRollingBannerView) args[0];
                if (AccessibilityHelper4.isEnabled(view.getContext())) {
                    break;
                }
                Timer timer = view.autoScrollTimer;
                if (timer != null) {
                    // purge drops cancelled tasks from the queue, and cancel ends the timer and
                    // discards its scheduled work; nulling the field lets the next start create a
                    // new Timer.
                    timer.purge();
                    view.autoScrollTimer.cancel();
                    view.autoScrollTimer = null;
                }
                TimerTask task = view.autoScrollTask;
                if (task != null) {
                    // Clearing the task field as well means the start branch sees no leftover task
                    // afterwards.
                    task.cancel();
                    view.autoScrollTask = null;
                }
                break;
            }
            case 7: {
                CollectionCampusRollingBannerView view = (CollectionCampusRollingBannerView) args[0];
                // Binding is skipped when either child view is missing or no collection has been
                // set.
                if (view.subTitleView != null && view.recyclerView != null) {
                    SubTitleBannerCollection<CollectionCampusRollingBanner> collection = view.subTitleBannerCollection;
                    if (collection == null) {
                        break;
                    }
                    // Worked example: 3 banners give true and 1 banner gives false; the value is
                    // needed before the adapter exists because its constructor takes it.
                    view.hasMultipleBanners = collection.mBanners.size() > 1;
                    if (view.bannerAdapter == null) {
                        // Adapter, listener, one-page snapping and the horizontal layout are set
                        // up once; later binds only swap items.
                        view.bannerAdapter = new CampusRollingBannerAdapter(view.getContext(), view.hasMultipleBanners);
                        view.bannerAdapter.listener = view.adapterListener;
                        // PagerSnapHelper makes a drag or fling settle on one banner at a time
                        // instead of stopping between items.
                        new PagerSnapHelper().attachToRecyclerView(view.recyclerView);
                        view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        view.recyclerView.setAdapter(view.bannerAdapter);
                    }
                    view.subTitleView.setViewWithData(view.subTitleBannerCollection);
                    // Items are assigned to the field directly, so the following
                    // notifyDataSetChanged is what makes the RecyclerView redraw with them.
                    view.bannerAdapter.items = view.subTitleBannerCollection.mBanners;
                    view.bannerAdapter.notifyDataSetChanged();
                    stopAutoScroll(view);
                    if (view.hasMultipleBanners) {
                        // Start in the middle so the list can be scrolled both ways
                        int size = view.subTitleBannerCollection.mBanners.size();
                        // Worked example: LOOP_BASE_POSITION is 1073741823; with 4 banners the
                        // remainder is 3, so the list starts at 1073741820, a multiple of 4; with
                        // 3 banners the remainder is 0 and it starts at 1073741823. The size check
                        // keeps the modulo from dividing by zero.
                        int position = size != 0 ? LOOP_BASE_POSITION - LOOP_BASE_POSITION % size : 0;
                        view.recyclerView.getLayoutManager().scrollToPosition(position);
                    }
                    // Runs after the items and start position are in place, forwarding its own
                    // fixed id to the same dispatcher.
                    notifyBannerChanged(view);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with onDetachedFromWindow below, which calls stopAutoScroll.
        CollectionCampusRollingBannerView.startAutoScroll(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CollectionCampusRollingBannerView.stopAutoScroll(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        // Unlike the collection setter, storing the listener triggers no refresh or scroll change.
        this.viewTemplateListener = viewTemplateListener;
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    public void setSubTitleBannerCollection(SubTitleBannerCollection<CollectionCampusRollingBanner> subTitleBannerCollection) {
        this.subTitleBannerCollection = subTitleBannerCollection;

        // New data goes through startAutoScroll rather than straight to binding.
        CollectionCampusRollingBannerView.startAutoScroll(this);
    }

    // Routes calls made through the CollectionView interface by their numeric id
    @Override
    public Object dispatch(int id, Object... args) {
        // The remainders handled here are 1, 8 and 9 plus 1076 and 10366; any other remainder
        // returns null, and the setter cases cast args[0].
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 1:
                setSubTitleBannerCollection((SubTitleBannerCollection) args[0]);
                return null;
            case 8:
                onAttachedToWindow();
                return null;
            case 9:
                onDetachedFromWindow();
                return null;
            case 1076:
                return getViewTemplate();
            case 10366:
                setViewTemplateListener((BaseEventHandler2) args[0]);
                return null;
            default:
                return null;
        }
    }

}
