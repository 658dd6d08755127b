/*
 * Shows planning products in a horizontal, one-item-per-page carousel with a current position and
 * a total count. setPlanningProductList stores the source list and calls refresh, which repeats
 * that list 300 times into displayedProducts, gives the copy to the adapter, scrolls near the
 * middle to a position aligned with the first product, and writes the count texts. Accessors and
 * refresh steps pass an id and arguments to dispatch or dispatchStatic, whose cases read and write
 * the shared fields. The scroll and click listeners are separate objects built with a reference to
 * this view, and decodedString is set once at class load.
 */
package com.milevo.payapp.widget.giftshop.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.milevo.payapp.model.giftshop.GiftShopHomePlanningProduct;

import app.AppResources5;
import app.ui.ErrorLogger;
import app.ui.GiftShopPlanningAdapter;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.PlanningProductScrollListener;
import app.ui.PlanningProductViewListener;
import app.ui.ProductSelectListener;
import app.ui.ReflectionHelper;
import app.ui.RelativeProductCallback;
import app.ui.SeedGenerator;
import app.ui.StringDecoder2;

import java.util.ArrayList;
import java.util.List;

public class GiftShopHomePlanningProductView extends RelativeLayout {
    public View rootView;
    public RecyclerView recyclerView;
    public TextView currentPositionTextView;
    public TextView totalCountTextView;

    /**
     * Created in the constructor with an empty list; refresh later points its items at
     * displayedProducts.
     */
    public GiftShopPlanningAdapter adapter;
    public PlanningProductViewListener planningProductViewListener;
    public RelativeProductCallback onPlanningProductListener;

    /**
     * planningProductList holds the caller's products, and displayedProducts holds the repeated
     * copy the adapter shows. The position math maps indices in the copy back to the source by
     * taking them modulo the source size.
     */
    public List<GiftShopHomePlanningProduct> planningProductList;
    public List<GiftShopHomePlanningProduct> displayedProducts;

    public SnapHelper snapHelper;

    public GiftShopHomePlanningProductView(Context context) {
        this(context, null);
    }

    public GiftShopHomePlanningProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopHomePlanningProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.gift_shop_home_planning_product_view, this);

        recyclerView = rootView.findViewById(AppResources5.id.planning_product_recycler_view);
        currentPositionTextView = rootView.findViewById(AppResources5.id.planning_product_current_position_text_view);
        totalCountTextView = rootView.findViewById(AppResources5.id.planning_product_total_count_text_view);

        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper makes a fling settle on exactly one item, so the first visible item is
        // the page the counts describe.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        adapter = new GiftShopPlanningAdapter(getContext(), new ArrayList<>());
        adapter.clickListener = new ProductSelectListener(this);

        recyclerView.setAdapter(adapter);
        // scrollListener is already set here, because instance field initializers run after the
        // super call and before the rest of the constructor body, wherever they are declared.
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Built with this view so its callbacks can reach this view's fields.
     */
    public RecyclerView.OnScrollListener scrollListener = new PlanningProductScrollListener(this);

    @Override
    public void onAttachedToWindow() {
        this.dispatch(958287, new Object[0]);
    }

    public List<GiftShopHomePlanningProduct> getPlanningProductList() {
        return this.planningProductList;
    }

    public PlanningProductViewListener getPlanningProductViewListener() {
        return (PlanningProductViewListener) this.dispatch(946141, new Object[0]);
    }

    public void setGiftShopHomePlanningProductViewListener(PlanningProductViewListener giftShopHomePlanningProductViewListener) {
        this.dispatch(1067444, new Object[]{giftShopHomePlanningProductViewListener});
    }

    public RelativeProductCallback getOnPlanningProductListener() {
        return (RelativeProductCallback) this.dispatch(388162, new Object[0]);
    }

    public void setOnPlanningProductListener(RelativeProductCallback onPlanningProductListener) {
        this.dispatch(60655, new Object[]{onPlanningProductListener});
    }

    public static void refresh(GiftShopHomePlanningProductView view) {
        dispatchStatic(849115, view);
    }

    public void setPlanningProductList(List<GiftShopHomePlanningProduct> giftShopHomePlanningProducts) {
        // Keeps the given list itself rather than a copy, then refreshes. A null list makes the
        // refresh case skip all work, because that case checks every field first.
        this.planningProductList = giftShopHomePlanningProducts;
        refresh(this);
    }

    public static int getCurrentIndex(GiftShopHomePlanningProductView view) {
        return ((Integer) dispatchStatic(24274, view)).intValue();
    }

    // Repeats the product list so the pager can be scrolled in both directions
    private List<GiftShopHomePlanningProduct> buildLoopingList() {
        // A null source yields an empty list. An empty source also ends up empty, since 300 copies
        // of nothing add nothing.
        if (this.planningProductList == null) {
            return new ArrayList<>();
        }

        int i = 0;
        List<GiftShopHomePlanningProduct> newList = new ArrayList<>();

        // No need to repeat
        if (this.planningProductList.size() == 1) {
            // With one product there is nothing to scroll to, so the copy holds it once and the
            // position math still maps index 0 to page 1.
            newList.addAll(this.planningProductList);
            return newList;
        }

        // Appends the full list 300 times: i starts at 0 and the carry loop adds 1 per pass, so
        // four products become 1,200 entries.
        while (i < 300) {
            newList.addAll(this.planningProductList);

            int carry = 1;
            // Carry-propagating addition: XOR gives the sum bits and the shifted AND gives the
            // carries, repeated until no carry is left.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return newList;
    }

    public static void updateCountText(GiftShopHomePlanningProductView view, int index, int totalCount) {
        dispatchStatic(473086, view, index, totalCount);
    }

    private int getCurrentPosition() {
        return ((Integer) this.dispatch(909762, new Object[0])).intValue();
    }

    private void initRecyclerView() {
        this.dispatch(363913, new Object[0]);
    }

    public Object dispatch(int methodId, Object... params) {
        // As in the other dispatchers, the case is chosen from the id's remainder against a
        // constant XORed with MersenneRandom.nextInt(), and unmatched remainders return null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.planningProductViewListener;
            case 2:
                return this.onPlanningProductListener;
            case 4:
                this.planningProductViewListener = (PlanningProductViewListener) params[0];
                return null;
            case 5:
                this.onPlanningProductListener = (RelativeProductCallback) params[0];
                return null;
            case 12:
                try {
                    // Starts from the middle of displayedProducts and rounds down to a multiple of
                    // the source size, so the carousel opens on the first product with copies on
                    // both sides. For example, four products give 1,200 entries, a half of 600,
                    // and 600 minus 600 % 4 = 600.
                    int size = this.displayedProducts.size() / 2;
                    return Integer.valueOf(size - (size % this.planningProductList.size()));
                } catch (Exception e) {
                    int seed = SeedGenerator.getCachedInt();
                    String transform = PayloadParser.transformStringWithTable("", (short) (~32648 & seed | ~seed & 0x7f88));
                    String message = e.getMessage();
                    ErrorLogger.printTrace(transform, message);
                    return Integer.valueOf(0);
                }
            case 13:
                // Repeats the constructor's setup with a fresh empty adapter, so the list shows
                // nothing until the next refresh sets items again.
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                this.snapHelper = new PagerSnapHelper();
                this.snapHelper.attachToRecyclerView(this.recyclerView);

                this.adapter = new GiftShopPlanningAdapter(getContext(), new ArrayList<>());
                this.adapter.clickListener = new ProductSelectListener(this);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.addOnScrollListener(this.scrollListener);
                return null;
            case 17:
                // Refresh runs after the superclass callback so the list and counts match the
                // current products each time the view is attached.
                super.onAttachedToWindow();
                refresh(this);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int methodId, Object... params) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 14: {
                GiftShopHomePlanningProductView view = (GiftShopHomePlanningProductView) params[0];
                // Converts the first visible adapter position to a 1-based product number:
                // position 601 with four products gives 601 % 4 + 1 = 2. With no layout manager it
                // returns 0.
                return view.recyclerView.getLayoutManager() == null ? Integer.valueOf(0) : Integer.valueOf((((LinearLayoutManager) view.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() % view.planningProductList.size()) + 1);
            }
            case 15: {
                GiftShopHomePlanningProductView view = (GiftShopHomePlanningProductView) params[0];
                // Every view, the adapter and the source list must exist; otherwise the refresh
                // does nothing.
                if (view.rootView != null && view.recyclerView != null && view.currentPositionTextView != null && view.totalCountTextView != null && view.adapter != null && view.planningProductList != null) {
                    List loopingList = view.buildLoopingList();
                    view.displayedProducts = loopingList;
                    GiftShopPlanningAdapter adapter = view.adapter;
                    // The adapter's items field and displayedProducts refer to the same list, so
                    // both see the repeated copy.
                    adapter.items = loopingList;
                    adapter.notifyDataSetChanged();
                    view.adapter.notifyDataSetChanged();
                    // The position is computed after displayedProducts is replaced, so the scroll
                    // target and the count both use the new size.
                    view.recyclerView.scrollToPosition(view.getCurrentPosition());
                    updateCountText(view, view.getCurrentPosition(), view.planningProductList.size());
                }
                return null;
            }
            case 16: {
                GiftShopHomePlanningProductView view = (GiftShopHomePlanningProductView) params[0];
                int index = ((Integer) params[1]).intValue();
                int totalCount = ((Integer) params[2]).intValue();
                // Maps the index to a 1-based number by modulo of the source size: index 600 with
                // four products gives 1. The total text uses the source size, not the totalCount
                // argument.
                int position = (index % view.planningProductList.size()) + 1;
                int size = view.planningProductList.size();
                if (view.currentPositionTextView != null) {
                    view.currentPositionTextView.setText(String.valueOf(position));
                }
                if (view.totalCountTextView != null) {
                    // The prefix comes from StringDecoder2 with two keys derived from
                    // MersenneRandom values, and the product count is appended to it.
                    int seed = MersenneRandom.nextInt();
                    short key = (short) ((seed | 0xffff8258) & (~seed | ~-32168));
                    int seed1 = MersenneRandom.nextInt();
                    short key1 = (short) (~-31281 & seed1 | ~seed1 & ~0x7a30);
                    String text = StringDecoder2.decode("", key, key1);
                    StringBuilder sb = new StringBuilder(text);
                    sb.append(String.valueOf(size));
                    view.totalCountTextView.setText(sb.toString());
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static final String decodedString;

    static {
        int i = 0x3f101938 ^ 0xb2afd25 ^ 0x343afe50;
        int seed = PcgRandom.seedInt();
        // Both short keys mix a PcgRandom seed with a constant through XOR, and decodedString is
        // assigned once here at class load.
        decodedString = ReflectionHelper.decodeString("", (short) (~i & seed | ~seed & i), (short) (PcgRandom.seedInt() ^ (~1005117346 & 0x3be88f97 | ~1005096855 & 0x3be8dfa2)));
    }
}
