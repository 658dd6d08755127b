/*
 * Shows a titled, horizontally paging banner carousel above a four-column grid of shortcut icons,
 * and pages the banners automatically while more than one is present. Field initializers inflate
 * the layout and look up the title and both RecyclerViews. The constructor body then calls
 * initViews, which installs the layout managers, the snap helper and the adapters. Public methods
 * pass an opcode to dispatchState or, for refresh, to the static bindData; each divides it by the
 * XOR of a constant with MersenneRandom.nextInt() to choose a case. Setting data or a listener, or
 * attaching to a window, pushes data into both adapters and restarts the auto-scroll Timer, and
 * detaching stops it.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButton;

import app.ui.BannerAdapter3;
import app.ui.BannerSwipeListener;
import app.ui.BannerTitleButtonCallback;
import app.ui.BannerTouchListener;
import app.ui.BaseEventHandler2;
import app.ui.MersenneRandom;
import app.ui.ReflectiveHandlerTask;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.ShortcutAdapter2;
import app.ui.StepListener;
import app.ui.StringCursor;
import app.ui.ToggleStatusHandler;
import app.ui.ViewTemplateProvider;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ViewTemplateSwipeBannerWithTitleAndChocolateButtonView extends LinearLayout implements ViewTemplateProvider {

    /**
     * MIDDLE_POSITION is half of this: 2147483647 / 2 = 1073741823 with integer division.
     */
    public static final int NO_LIMIT_POSITION = Integer.MAX_VALUE;
    /**
     * Used both as the first delay and as the repeat period of the auto-scroll timer, in
     * milliseconds.
     */
    public static final int AUTO_SCROLL_INTERVAL_MS = 5000;
    public static final int MIDDLE_POSITION = NO_LIMIT_POSITION / 2;
    public static final int SHORTCUT_SPAN_COUNT = 4;

    /**
     * Assigned once, in the static initializer at the end of the class.
     */
    public static final String DECODED_TEXT;

    public float touchX;
    public ShortcutAdapter2 shortcutAdapter;
    public TimerTask autoScrollTask;
    public Timer autoScrollTimer;
    public float touchY;
    public ViewTemplateSwipeBannerWithTitleAndChocolateButton dataProvider;
    public BaseEventHandler2 viewTemplateListener;
    public BannerAdapter3 bannerAdapter;

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the view.
     */
    public final Handler handler = new Handler();

    /**
     * These listeners take a reference to this view before any child view exists; initViews and
     * setDataProvider attach them later.
     */
    public RecyclerView.OnItemTouchListener touchListener = new BannerTouchListener(this);

    public ToggleStatusHandler shortcutWrapperListener = new BannerSwipeListener(this);

    public StepListener bannerItemListener = new BannerTitleButtonCallback(this);

    public View rootView;
    /**
     * Field initializers run in declaration order after super() and before initViews() in the
     * constructor, so this inflation has to come first: it adds the layout to this view and sets
     * rootView, which the next two initializers read.
     */
    public TextView titleTextView = (TextView) (rootView = inflate(getContext(),
            ResourceIds6.layout.view_template_swipe_banner_with_title_and_chocolate_button_view, this))
            .findViewById(ResourceIds6.id.title_text_view);
    public RecyclerView bannerRecyclerView = (RecyclerView) rootView.findViewById(ResourceIds6.id.banner_recycler_view);
    public RecyclerView shortcutRecyclerView = (RecyclerView) rootView.findViewById(ResourceIds6.id.shortcut_icon_recycler_view);
    public ViewConfiguration viewConfiguration;
    /**
     * Also sets viewConfiguration as a side effect, and keeps the device's scaled touch slop in
     * pixels.
     */
    public int touchSlop = (viewConfiguration = ViewConfiguration.get(getContext())).getScaledTouchSlop();

    public ViewTemplateSwipeBannerWithTitleAndChocolateButtonView(Context context) {
        this(context, null);
    }

    public ViewTemplateSwipeBannerWithTitleAndChocolateButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewTemplateSwipeBannerWithTitleAndChocolateButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    // The opcode is reduced modulo a runtime key to pick the operation.
    private Object dispatchState(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // getDataProvider
                result = this.dataProvider;
                break;
            case 2: // setDataProvider
                this.dataProvider = (ViewTemplateSwipeBannerWithTitleAndChocolateButton) args[0];
                // Gives the data object this view's shortcut listener; a null provider throws
                // here, before refresh runs.
                this.dataProvider.mAppHomeShortcutWrapperListener = shortcutWrapperListener;
                refresh(this);
                break;
            case 3: // updateShortcutList
                // Any running schedule is cancelled first, so repeated calls never leave two tasks
                // firing.
                if (this.autoScrollTask != null) {
                    this.stopAutoScroll();
                }

                // Paging is scheduled only for two or more banners; with one banner or none, or
                // before the adapters and data exist, the timer stays stopped.
                if ((this.bannerRecyclerView != null) && (this.bannerAdapter != null) && (this.dataProvider != null) && (this.dataProvider.mBanners != null) && (this.dataProvider.mBanners.size() > 1)) {
                    // A cancelled Timer accepts no new tasks, which is why stopAutoScroll drops it
                    // and a fresh one is made here.
                    if (this.autoScrollTimer == null) {
                        this.autoScrollTimer = new Timer();
                    }

                    this.autoScrollTask = new ReflectiveHandlerTask(this);
                    // The first run comes 5000 ms after scheduling, then one every 5000 ms, on the
                    // Timer's background thread.
                    this.autoScrollTimer.schedule(this.autoScrollTask, (long) AUTO_SCROLL_INTERVAL_MS, (long) AUTO_SCROLL_INTERVAL_MS);
                }
                break;
            case 4: { // stopAutoScroll
                Timer timer = this.autoScrollTimer;
                if (timer != null) {
                    // purge removes cancelled tasks from the queue before cancel ends the timer
                    // thread; both references are nulled so the next restart builds new objects.
                    timer.purge();
                    this.autoScrollTimer.cancel();
                    this.autoScrollTimer = null;
                }
                TimerTask task = this.autoScrollTask;
                if (task != null) {
                    task.cancel();
                    this.autoScrollTask = null;
                }
                break;
            }
            case 10: // initViews
                // A horizontal LinearLayoutManager with a PagerSnapHelper makes each fling settle
                // on a single banner.
                bannerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                bannerRecyclerView.addOnItemTouchListener(touchListener);
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(bannerRecyclerView);
                // Adapters are created only when missing, so a second call from refresh keeps the
                // existing ones and only attaches them again.
                if (bannerAdapter == null) {
                    bannerAdapter = new BannerAdapter3(getContext(), new ArrayList(), true);
                }
                bannerAdapter.itemListener = bannerItemListener;
                bannerRecyclerView.setAdapter(bannerAdapter);

                shortcutRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SHORTCUT_SPAN_COUNT));
                if (shortcutAdapter == null) {
                    shortcutAdapter = new ShortcutAdapter2(getContext(), new ArrayList<>());
                }
                shortcutRecyclerView.setAdapter(shortcutAdapter);
                break;
            case 11: // onAttachedToWindow
                super.onAttachedToWindow();
                refresh(this);
                break;
            case 12: // onDetachedFromWindow
                super.onDetachedFromWindow();
                // Stops the timer on detach, so no task keeps firing after the view has left the
                // window.
                this.stopAutoScroll();
                break;
            case 1076: // getViewTemplate
                result = viewTemplateListener;
                break;
            case 10366: // setViewTemplateListener
                this.viewTemplateListener = (BaseEventHandler2) args[0];
                // Rebinding pushes the new listener into both adapters.
                refresh(this);
                break;
            default:
                return null;
        }
        return result;
    }


    public static Object bindData(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9: { // refresh
                ViewTemplateSwipeBannerWithTitleAndChocolateButtonView viewTemplateSwipeBannerWithTitleAndChocolateButtonView = (ViewTemplateSwipeBannerWithTitleAndChocolateButtonView) args[0];
                // Auto-scroll is stopped first, so each early return below leaves it stopped; only
                // the final updateShortcutList starts it again.
                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.stopAutoScroll();
                if ((viewTemplateSwipeBannerWithTitleAndChocolateButtonView.rootView == null) || (viewTemplateSwipeBannerWithTitleAndChocolateButtonView.titleTextView == null) || (viewTemplateSwipeBannerWithTitleAndChocolateButtonView.bannerRecyclerView == null) || (viewTemplateSwipeBannerWithTitleAndChocolateButtonView.shortcutRecyclerView == null)) {
                    return null;
                }

                // If either adapter is missing, initViews creates it and attaches both
                // RecyclerViews again.
                if ((viewTemplateSwipeBannerWithTitleAndChocolateButtonView.bannerAdapter == null) || (viewTemplateSwipeBannerWithTitleAndChocolateButtonView.shortcutAdapter == null)) {
                    viewTemplateSwipeBannerWithTitleAndChocolateButtonView.initViews();
                }

                // Without data the adapters keep their previous items.
                if (viewTemplateSwipeBannerWithTitleAndChocolateButtonView.dataProvider == null) {
                    return null;
                }

                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.titleTextView.setText(viewTemplateSwipeBannerWithTitleAndChocolateButtonView.dataProvider.mTitle);

                // Both adapters receive the current listener, which is null if none has been set.
                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.bannerAdapter.viewTemplateListener = viewTemplateSwipeBannerWithTitleAndChocolateButtonView.viewTemplateListener;
                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.shortcutAdapter.listener = viewTemplateSwipeBannerWithTitleAndChocolateButtonView.viewTemplateListener;

                // Assigns the reference to the provider's banner list, then notifies the adapter
                // so that every row is bound again.
                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.bannerAdapter.items = viewTemplateSwipeBannerWithTitleAndChocolateButtonView.dataProvider.mBanners;
                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.bannerAdapter.notifyDataSetChanged();
                if (viewTemplateSwipeBannerWithTitleAndChocolateButtonView.bannerAdapter.infiniteScroll) {
                    // Starting in the middle, at position 1073741823, leaves about a billion
                    // positions to swipe in either direction when the adapter runs in infinite
                    // mode.
                    viewTemplateSwipeBannerWithTitleAndChocolateButtonView.bannerRecyclerView.getLayoutManager().scrollToPosition(MIDDLE_POSITION);
                }

                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.shortcutAdapter.mValues = viewTemplateSwipeBannerWithTitleAndChocolateButtonView.dataProvider.mShortcutItems;
                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.shortcutAdapter.notifyDataSetChanged();
                // Restarts auto-scroll, which schedules a task only if the new data holds more
                // than one banner.
                viewTemplateSwipeBannerWithTitleAndChocolateButtonView.updateShortcutList();
                return null;
            }
            default:
                return null;
        }
    }

    private void initViews() {
        dispatchState(836980);
    }

    // Restarts the banner auto-scroll timer.
    public void updateShortcutList() {
        dispatchState(157693);

    }

    /**
     * Static entry used by the dispatch cases; passes the view to bindData as args[0].
     */
    public static void refresh(ViewTemplateSwipeBannerWithTitleAndChocolateButtonView en) {
        bindData(691419, en);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        dispatchState(71016, viewTemplateListener);
    }

    public ViewTemplateSwipeBannerWithTitleAndChocolateButton getDataProvider() {
        return (ViewTemplateSwipeBannerWithTitleAndChocolateButton) dispatchState(36391);
    }

    public void stopAutoScroll() {
        dispatchState(400294);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) dispatchState(862306);
    }

    @Override
    public void onAttachedToWindow() {
        dispatchState(1043191);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatchState(824852);
    }

    public void setDataProvider(ViewTemplateSwipeBannerWithTitleAndChocolateButton viewTemplate) {
        dispatchState(1043182, viewTemplate);
    }


    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchState(opcode, args);
    }

    static {
        // Each ~a & b | ~b & a expression here is an XOR, so seed and mask are fixed when the
        // class loads, while offset and shift also mix in MersenneRandom.nextInt() values and are
        // cut to 16 bits by the short casts.
        int seed = ~933241833 & 0x6456e579 | ~1683416441 & 0x37a023e9;
        int mask = ~-1408665874 & seed | ~seed & 0xac0976ee;
        short offset = (short) (MersenneRandom.nextInt() ^ (~-1662266014 & 0x63146939 | ~1662282041 & 0x9cebd562));
        int key = MersenneRandom.nextInt();
        short shift = (short) (~mask & key | ~key & mask);
        // Sized by the source string's length, one slot per character.
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            // Each character picks a ShiftStrategy from its code; the strategy measures it here
            // and later maps the adjusted value back to a code point.
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = offset;
            int carry = index;
            // bitwise addition: sum += index
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b; with sum 5 and measured 3 this is 1 + 7 = 8.
            int value = (sum & measured) + (sum | measured);
            int shiftCarry = shift;
            // bitwise addition: value += shift
            while (shiftCarry != 0) {
                int partial = value ^ shiftCarry;
                shiftCarry = (value & shiftCarry) << 1;
                value = partial;
            }
            codePoints[index] = strategy.transform(value);
            index++;
        }
        // Takes only the first index code points, which are exactly the ones the loop wrote.
        DECODED_TEXT = new String(codePoints, 0, index);
    }
}
