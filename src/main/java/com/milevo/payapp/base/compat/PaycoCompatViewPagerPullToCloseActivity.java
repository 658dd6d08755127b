/*
 * Builds a pull-to-close screen that hosts an optional ViewPager inside a bottom sheet. onCreate
 * inflates a shared layout, nests the subclass layout in bottom_sheet_container when one is given,
 * and looks up the pager. It then calls onSetupComplete, which binds the container's
 * CoordinatorLayout behavior so the sheet can be dragged away. refresh repeats only the layout and
 * pager steps. finish applies a transition before the normal finish.
 */
package com.milevo.payapp.base.compat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.widget.common.BottomSheetWithViewPagerBehavior;

import app.ui.ActivityTransition;
import app.AppResources5;
import app.ui.BaseSlideListener;
import app.ui.DualKeyCodec;
import app.ui.FinishAnimation;
import app.ui.MersenneRandom;
import app.ui.PageChangeListener;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.PullToCloseSlideListener;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public abstract class PaycoCompatViewPagerPullToCloseActivity extends PaycoCompatActivity {
    /**
     * Assigned once in the static block from PayloadCodec.decode; the key expression (~key & seed
     * | ~seed & key) is key XOR a MersenneRandom value.
     */
    public static final String DEFAULT_TAG;

    public RelativeLayout background;
    /**
     * Set only in onSetupComplete, and only when the container's behavior is a
     * BottomSheetWithViewPagerBehavior.
     */
    public BottomSheetWithViewPagerBehavior bottomSheetBehavior;
    /**
     * Stays unassigned when getViewPagerId returns -1.
     */
    public ViewPager viewPager;
    public FrameLayout bottomSheetContainer;

    static {
        int key = ~-199070063 & 0xbdde525 | ~199091493 & 0xf4226e91;
        int seed = MersenneRandom.nextInt();
        DEFAULT_TAG = PayloadCodec.decode("", (short) (~key & seed | ~seed & key));
    }

    /**
     * Returning -1 uses the shared layout alone; any other id is inflated into
     * bottom_sheet_container.
     */
    public abstract int getBottomSheetLayoutId();

    /**
     * -1 skips the pager lookup, the page-change listener and the nested-scroll setting.
     */
    public abstract int getViewPagerId();

    /**
     * Read only when a pager id is supplied, and passed straight to
     * ViewCompat.setNestedScrollingEnabled.
     */
    public abstract boolean isNestedScrollEnabled();

    public abstract void setupContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The finish animation type is registered before any layout work.
        setNeedAnimationForFinish(true, FinishAnimation.AnimationType.BOTTOM);
        if (getBottomSheetLayoutId() == -1) {
            setContentView(AppResources5.layout.activity_payco_compat_pull_to_close_with_view_pager);
        } else {
            // The shell is inflated without a parent so the subclass layout can be added to its
            // container before the tree is installed; the next inflate attaches because it is
            // given that container as parent.
            View contentView = LayoutInflater.from(this).inflate(AppResources5.layout.activity_payco_compat_pull_to_close_with_view_pager, null);
            LayoutInflater.from(this).inflate(getBottomSheetLayoutId(), (ViewGroup) contentView.findViewById(AppResources5.id.bottom_sheet_container));
            setContentView(contentView);
        }
        this.background = (RelativeLayout) findViewById(AppResources5.id.background);
        this.bottomSheetContainer = (FrameLayout) findViewById(AppResources5.id.bottom_sheet_container);
        if (getViewPagerId() != -1) {
            this.viewPager = (ViewPager) findViewById(getViewPagerId());
            // A new PageChangeListener bound to this activity is added on every lookup.
            this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
            ViewCompat.setNestedScrollingEnabled(this.viewPager, isNestedScrollEnabled());
        }
        // Must run after bottomSheetContainer is assigned, because it reads that field's layout
        // params.
        onSetupComplete();
    }

    public void onSetupComplete() {
        View container = this.bottomSheetContainer;
        // With no container, setup ends quietly and bottomSheetBehavior stays null.
        if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Three outcomes: the expected behavior is configured and the method returns;
            // CoordinatorLayout params with another behavior throw here; non-CoordinatorLayout
            // params throw further down.
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                if (behavior instanceof BottomSheetWithViewPagerBehavior) {
                    this.bottomSheetBehavior = (BottomSheetWithViewPagerBehavior) behavior;
                    // hideable with a zero peek height lets the sheet be dragged fully away; the
                    // listener and state code 3 are set after these.
                    this.bottomSheetBehavior.hideable = true;
                    this.bottomSheetBehavior.setPeekHeight(0);
                    this.bottomSheetBehavior.bottomSheetCallback = new PullToCloseSlideListener(this);
                    this.bottomSheetBehavior.setState(3);
                    return;
                }
                int seed = PcgRandom.seedInt();
                // Equals seed XOR 0x61d0; step below is stepSeed XOR 0x69ec.
                short key = (short) (~25040 & seed | ~seed & 0x61d0);
                int stepSeed = PcgRandom.seedInt();
                short step = (short) ((stepSeed | 0x69ec) & (~stepSeed | ~27116));
                // Decode the error message character by character
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int code = strategy.codeOf(codePoint);
                    int offset = index * step;
                    // The shift is (index * step) XOR key. With index 2, step 3 and key 5, the
                    // offset is 6, 6 XOR 5 = 3, so 3 is subtracted from the code.
                    codePoints[index] = strategy.charOf(code - ((offset | key) & (~offset | ~key)));
                    // (index & 1) + (index | 1) equals index + 1: index 4 gives 0 + 5 = 5, and
                    // index 5 gives 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                // index equals the number of code points written, so only those become the
                // message.
                throw new IllegalArgumentException(new String(codePoints, 0, index));
            }
            int seed = SeedGenerator.getCachedInt();
            // Reached when the container's layout params are not CoordinatorLayout params; both
            // keys come from separate SeedGenerator.getCachedInt calls.
            throw new IllegalArgumentException(DualKeyCodec.decode("", (short) (~-7342 & seed | ~seed & ~0x1cad), (short) (SeedGenerator.getCachedInt() ^ 0xfffffb79)));
        }
    }

    /**
     * Rebuilds the content and rebinds the view fields, but does not call onSetupComplete, so
     * bottomSheetBehavior is not re-read from the new container.
     */
    public void refresh() {
        if (getBottomSheetLayoutId() == -1) {
            setContentView(AppResources5.layout.activity_payco_compat_pull_to_close_with_view_pager);
        } else {
            View contentView = LayoutInflater.from(this).inflate(AppResources5.layout.activity_payco_compat_pull_to_close_with_view_pager, null);
            LayoutInflater.from(this).inflate(getBottomSheetLayoutId(), (ViewGroup) contentView.findViewById(AppResources5.id.bottom_sheet_container));
            setContentView(contentView);
        }
        this.background = (RelativeLayout) findViewById(AppResources5.id.background);
        this.bottomSheetContainer = (FrameLayout) findViewById(AppResources5.id.bottom_sheet_container);
        if (getViewPagerId() != -1) {
            this.viewPager = (ViewPager) findViewById(getViewPagerId());
            this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
            ViewCompat.setNestedScrollingEnabled(this.viewPager, isNestedScrollEnabled());
        }
    }

    private BaseSlideListener getHelper() {
        // Returns a new listener on each call, separate from the one attached as
        // bottomSheetCallback.
        return new PullToCloseSlideListener(this);
    }

    @Override
    public void finish() {
        // The transition is applied before super.finish, so it takes effect as the activity
        // closes.
        ActivityTransition.applyFinishTransition(this, 0);
        super.finish();
    }
}
