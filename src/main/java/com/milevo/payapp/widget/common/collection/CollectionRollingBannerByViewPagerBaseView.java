/*
 * Abstract base for banners that page through a ViewPager. It holds the shared views (title with
 * shortcut, banner container, pager and page indicator), the Timer and TimerTask pair that drives
 * rolling, and a Handler. The constructor calls initViews, which subclasses may override.
 * Subclasses supply refreshView, createAdapter and startRolling, while the base cancels and clears
 * the timer state in stopRolling. Every concrete method passes a fixed code to handle, which picks
 * a case from the remainder of that code divided by a value mixed from MersenneRandom.nextInt().
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionPageIndicatorView;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleAndShortcutView;

import app.AppResources5;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionOptionListener3;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.util.Timer;
import java.util.TimerTask;

public abstract class CollectionRollingBannerByViewPagerBaseView extends LinearLayout implements CollectionView {

    /**
     * Equal to Integer.MAX_VALUE, the upper bound for the pager's virtual page index.
     */
    public static final int MAX_POSITION = 2147483647;

    /**
     * The rolling period in milliseconds; the subclass schedules its timer with the same 5000 for
     * both the first delay and the repeat.
     */
    public static final int ROLLING_INTERVAL = 5000;

    /**
     * Half of MAX_POSITION, rounded down (1073741823 * 2 + 1 = 2147483647), so a pager that starts
     * here has equal room to move in either direction.
     */
    public static final int START_POSITION = 1073741823;

    public static final String decodedText;

    public RelativeLayout bannerContainer;

    public CollectionPageIndicatorView pageIndicator;

    public CollectionTitleAndShortcutView titleView;

    public BaseEventHandler2 viewTemplateListener;

    public TimerTask rollingTask;

    public ViewPager viewPager;

    public View rootView;

    public Timer rollingTimer;

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that constructs the
     * view, normally the UI thread.
     */
    public final Handler handler = new Handler();

    public CollectionOptionListener2 optionListener = new CollectionOptionListener3(this);

    // Decodes the text constant when the class is loaded.
    static {
        int seed = KeyTable.nextInt();
        int mask = 0x5de3518f ^ 0xa21c860f;
        short key = (short) (SeedProviderT.nextInt() ^ (~-653017076 & seed | ~seed & 0xd913c00c));
        int seed2 = SeedProviderT.nextInt();
        // (a | b) & (~a | ~b) is the bitwise form of seed2 XOR mask.
        short step = (short) ((seed2 | mask) & (~seed2 | ~mask));
        // The array is sized by char count, which is never less than the number of code points, so
        // the String below is cut to index.
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short shift = ShortTable.values[index % ShortTable.values.length];
            int sum = index * step;
            int carry = key;
            // This loop adds key to index * step using only XOR, AND and shift: partial is the sum
            // without carries, and carry moves left until no carry remains.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~sum & shift | ~shift & sum is sum XOR shift, and that value is subtracted before
            // the code point is rebuilt.
            codePoints[index] = strategy.fromValue(value - (~sum & shift | ~shift & sum));
            int increment = 1;
            // The same carry loop adds 1 to index, so index ends equal to the number of code
            // points written.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        decodedText = new String(codePoints, 0, index);
    }

    public CollectionRollingBannerByViewPagerBaseView(Context context) {
        this(context, null);
    }

    public CollectionRollingBannerByViewPagerBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionRollingBannerByViewPagerBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initViews can be overridden, so a subclass version runs here before the subclass's own
        // field initializers have run.
        initViews();
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        BaseEventHandler2 result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Inflating with this view as root attaches the layout to it. The other cases
                // dereference these views, so this must run before any refresh or rolling.
                rootView = inflate(getContext(),
                        AppResources5.layout.collection_rolling_banner_by_view_pager_base_view, this);
                titleView = (CollectionTitleAndShortcutView) rootView.findViewById(AppResources5.id.collection_title_view);
                bannerContainer = (RelativeLayout) rootView.findViewById(AppResources5.id.banner_container);
                viewPager = (ViewPager) rootView.findViewById(AppResources5.id.view_pager);
                pageIndicator = (CollectionPageIndicatorView) rootView.findViewById(AppResources5.id.page_indicator_view);
                titleView.setCollectionViewOptionListener(optionListener);
                break;
            case 4:
                {
                    Timer timer = this.rollingTimer;
                    if (timer != null) {
                        // The purge and cancel are followed by clearing both fields, so the next
                        // start builds a new Timer; a cancelled java.util.Timer throws
                        // IllegalStateException when asked to schedule. With nothing running, this
                        // case does nothing.
                        timer.purge();
                        this.rollingTimer.cancel();
                        this.rollingTimer = null;
                    }
                    TimerTask task = rollingTask;
                    if (task != null) {
                        task.cancel();
                        rollingTask = null;
                    }
                    break;
                }
            case 12:
                // The super call is required by Android and comes before refreshView so that the
                // view is attached when the subclass refreshes.
                super.onAttachedToWindow();
                refreshView();
                break;
            case 1076:
                result = viewTemplateListener;
                break;
            case 10366:
                // Only stores the listener; subclasses that need a refresh call it after
                // delegating here.
                viewTemplateListener = (BaseEventHandler2) args[0];
                break;
            default:
                // Unmatched remainders give null with no effect; the subclass forwards its own
                // unmatched codes here through invoke.
                return null;
        }
        return result;
    }

    public abstract void refreshView();

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) handle(134506);
    }

    public abstract void createAdapter();

    public void stopRolling() {
        handle(642894);
    }

    public void initViews() {
        handle(994661);
    }

    @Override
    public void onAttachedToWindow() {
        handle(497342);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        handle(252966, viewTemplateListener);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public abstract void startRolling();
}
