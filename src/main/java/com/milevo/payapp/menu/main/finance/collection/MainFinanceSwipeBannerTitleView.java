/*
 * Shows a titled row of finance banners that swipes sideways and snaps one page at a time.
 * initView caches the scaled touch slop, the recycler view gets a horizontal layout, a touch
 * listener built with this view and a LinearSnap-style pager helper, and refreshContent fills the
 * adapter, title and option from the banner data. With infiniteScroll on, refreshing jumps to a
 * far position that is a multiple of the banner count. Each overridden method forwards a fixed
 * code to dispatch, which reduces it against a value mixed with MersenneRandom.value() and passes
 * unmatched remainders to the superclass.
 */
package com.milevo.payapp.menu.main.finance.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionFinanceLoanSwipeBannerWithTitle;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBannerByRecyclerViewBaseViewV2;

import app.ui.BaseEventHandler2;
import app.ui.LoanListAdapter;
import app.ui.MersenneRandom;
import app.ui.RegisterBank;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.SwipeBannerTouchListener2;

import java.util.ArrayList;

public class MainFinanceSwipeBannerTitleView extends CollectionSwipeBannerByRecyclerViewBaseViewV2 {

    public static final String text;
    // Decodes the obfuscated constant.
    static {
        int bankValue = RegisterBank.value();
        // Same XOR pattern as below: the bank value XORed with the literal whose complement
        // appears first.
        int key = ~829094034 & bankValue | ~bankValue & 0x316af892;
        // The two halves use each literal's complement against the other, so base is the XOR of
        // the two literals.
        int base = ~2001938079 & 0x7dc60dc5 | ~2110131653 & 0x7753269f;
        int stepKey = ~-177562882 & base | ~base & 0xf56a9afe;
        int firstSeed = SeedProviderT.seed();
        // Two seeds are read separately, each XORed with its own key and cut to 16 bits; one sets
        // the offset and the other the per-index step.
        short s = (short) (~key & firstSeed | ~firstSeed & key);
        int secondSeed = SeedProviderT.seed();
        short step = (short) (~stepKey & secondSeed | ~secondSeed & stepKey);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
            // Multiplication binds tighter than XOR, so index * step is formed first and then
            // XORed with s before subtraction.
            codes[index] = shift.fromCode(shift.toCode(codePoint) - (index * step ^ s));
            // bitwise increment of index
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        text = new String(codes, 0, index);
    }

    public ViewConfiguration viewConfiguration;

    /**
     * Minimum finger travel, in pixels for this display, before a move counts as a drag.
     */
    public int touchSlop;

    /**
     * Read only when the adapter is built and on each refresh, so it must be set before
     * initRecyclerView for the adapter to use it.
     */
    public boolean infiniteScroll = false;

    /**
     * Where the current touch began; kept with touchStartY as public state beside the touch
     * listener.
     */
    public float touchStartX;

    public float touchStartY;

    /**
     * Created by a field initializer, so it exists once the superclass constructor returns.
     */
    public RecyclerView.OnItemTouchListener touchListener = new SwipeBannerTouchListener2(this);

    public CollectionFinanceLoanSwipeBannerWithTitle bannerData;

    public LoanListAdapter adapter;

    // Routes a call code to its implementation; unknown codes go to the superclass.
    public Object dispatch(int code, Object... args) {
        CollectionFinanceLoanSwipeBannerWithTitle result = null;
        int reducedCode = code % (0x586c8949 ^ MersenneRandom.value());
        switch (reducedCode) {
            case 1:
                result = bannerData;
                break;
            case 2:
                bannerData = (CollectionFinanceLoanSwipeBannerWithTitle) args[0];
                refreshContent();
                break;
            case 3:
                super.initView();
                // The superclass setup runs first; the configuration is cached and its scaled slop
                // stored for drag checks.
                touchSlop = (viewConfiguration = ViewConfiguration.get(getContext())).getScaledTouchSlop();
                break;
            case 4:
                // Orientation 0 is horizontal and false keeps layout order unreversed.
                super.bannerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                super.bannerRecyclerView.addOnItemTouchListener(touchListener);
                // Pager snapping settles each fling on a single banner.
                new PagerSnapHelper().attachToRecyclerView(super.bannerRecyclerView);
                adapter = new LoanListAdapter(getContext(), new ArrayList<>(), infiniteScroll);
                super.bannerRecyclerView.setAdapter(adapter);
                break;
            case 5:
                if (super.inflatedView != null && super.titleView != null && super.bannerRecyclerView != null) {
                    CollectionFinanceLoanSwipeBannerWithTitle data = bannerData;
                    // Null or empty data changes nothing, not even visibility, so the view keeps
                    // whatever state it had.
                    if (data != null && !data.mBanners.isEmpty()) {
                        if (adapter == null) {
                            clearContent();
                        }
                        super.titleView.setTitle(bannerData.getTitle());
                        super.titleView.setCollectionViewOption(bannerData.getCollectionViewOption());
                        // The listener is copied on every refresh, so a template listener set
                        // later still reaches the adapter.
                        adapter.listener = super.viewTemplateListener;
                        adapter.setLoans(bannerData.mBanners);
                        if (infiniteScroll) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) super.bannerRecyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                // start at a page boundary near the middle so both directions can be swiped
                                layoutManager.scrollToPosition(1073741823 - 1073741823 % bannerData.mBanners.size());
                            }
                        }
                        if (bannerData.mBanners.isEmpty()) {
                            setVisibility(8);
                            break;
                        }
                        setVisibility(0);
                    }
                }
                break;
            case 10:
                // Superclass attach runs first, then the banners are applied.
                super.onAttachedToWindow();
                refreshContent();
                break;
            case 10366:
                // The superclass stores the listener; the refresh then copies it into the adapter.
                super.setViewTemplateListener((BaseEventHandler2) args[0]);
                refreshContent();
                break;
            default:
                // Unmatched codes go to the superclass with the reduced value.
                return super.invoke(reducedCode, args);
        }
        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void refreshContent() {
        dispatch(60655);
    }

    @Override
    public void clearContent() {
        dispatch(388164);
    }

    public MainFinanceSwipeBannerTitleView(Context context) {
        this(context, null);
    }

    public MainFinanceSwipeBannerTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainFinanceSwipeBannerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass constructor, so the inherited views are ready when initView
        // configures them.
        initView();
    }

    @Override
    public void initView() {
        dispatch(1067443);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        dispatch(277226, viewTemplateListener);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(1103840);
    }

    public CollectionFinanceLoanSwipeBannerWithTitle getCollectionFinanceLoanSwipeBannerWithTitle() {
        return (CollectionFinanceLoanSwipeBannerWithTitle) dispatch(1031051);
    }

    public void setCollectionFinanceLoanSwipeBannerWithTitle(CollectionFinanceLoanSwipeBannerWithTitle bannerData) {
        dispatch(278992, bannerData);
    }
}
