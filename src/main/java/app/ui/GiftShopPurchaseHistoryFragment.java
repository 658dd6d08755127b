/*
 * Shows a paged, pull-to-refresh list of gift shop orders. One case of handle inflates the layout
 * and wires a RecyclerView with an OrderListAdapter and an OrderItemDecoration. It then attaches
 * the scroll and refresh listeners, requests the first page and registers a local broadcast
 * receiver. Another case unregisters that receiver. Instance calls go through handle and static
 * calls through dispatchStatic. Both take the code modulo a value mixed with
 * SeedProviderT.nextValue() to pick a case. The page field is shared with the request code and
 * with the callback and listeners that hold this fragment.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.model.giftshop.Order;

import java.util.ArrayList;

public class GiftShopPurchaseHistoryFragment extends BaseFragment {
    public static final String LOG_TAG;
    static {
        LOG_TAG = StringDecoderH.decodeStringWithKey("", (short)(KeyTable.getIntValue() ^ 0x526ac0e1 ^ KeyRegister.getValue()));
    }

    /**
     * Current page number, starting at 1. A fresh load resets it to 1, and an appending load
     * leaves it unchanged.
     */
    public int page = 1;
    public static final int PAGE_SIZE = 30;
    public int totalCount = 0;

    public View rootView;
    public View emptyView;
    public BaseSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public OrderListAdapter adapter;
    public OrderItemDecoration itemDecoration;

    /**
     * Created at field initialization, so it already exists when the view-creation case registers
     * it.
     */
    public BroadcastReceiver refreshReceiver = new RefreshReceiver2(this);

    private Object handle(int code, Object... args) {
        // Computed once so that the fallback to BaseFragment.dispatch passes the same reduced
        // value.
        int selector = code % (0x586c8949 ^ SeedProviderT.nextValue());
        switch (selector) {
            // A true argument shows the empty view and hides the refresh layout; false does the
            // reverse. Both views must already exist, so before the layout is inflated this case
            // does nothing.
            case 4: {
                boolean isLoading = (Boolean) args[0];
                if (emptyView == null || swipeRefreshLayout == null) break;
                if (isLoading) {
                    emptyView.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 8:
                // With no RecyclerView, neither listener is attached, because the case breaks
                // before it reaches the refresh layout.
                if (recyclerView == null) break;
                recyclerView.addOnScrollListener(scrollListener);
                if (swipeRefreshLayout == null) break;
                swipeRefreshLayout.setRefreshListener(refreshListener);
                break;
            case 10: {
                Bundle bundle = (Bundle) args[0];
                super.onCreate(bundle);
                break;
            }
            case 11: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // attachToRoot is false because the fragment's returned view is added to the
                // container by the fragment manager.
                rootView = layoutInflater.inflate(R.layout.fragment_gift_shop_purchase_history, viewGroup, false);
                emptyView = rootView.findViewById(R.id.no_item_view);
                swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
                recyclerView = rootView.findViewById(R.id.recycler_view);
                // The layout manager and adapter are set before listeners are bound and the first
                // load starts, so the load has a list to fill.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new OrderListAdapter(getActivity(), new ArrayList<Order>());
                adapter.adapterListener = clickListener;
                itemDecoration = new OrderItemDecoration(adapter);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(itemDecoration);
                // Binds the scroll and refresh listeners, then requests a fresh first page with
                // the loading dialog shown.
                bindListeners();
                loadOrders(this, false, true);
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
                // decode the refresh broadcast action
                short key = (short)(KeyTable.getIntValue() ^ 0x7fde);
                // The key is derived from KeyTable. Each code point is lowered by twice the key
                // plus its index to build the action string for the IntentFilter.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (key + key + index));
                    index++;
                }
                broadcastManager.registerReceiver(refreshReceiver, new IntentFilter(new String(codePoints, 0, index)));
                return rootView;
            }
            case 12:
                // The receiver is unregistered before the superclass tears down the view, matching
                // its registration in the view-creation case.
                if (refreshReceiver != null) {
                    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
                }
                super.onDestroyView();
                break;
            default:
                // Unmatched selectors go to BaseFragment.dispatch with the already reduced
                // selector, not with the original code.
                return super.dispatch(selector, args);
        }

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handle(545861, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(266870, bundle);
    }

    private void bindListeners() {
        handle(1091708);
    }

    /**
     * These listeners are created at field initialization with a reference to this fragment, and
     * are attached later through bindListeners.
     */
    public ClickListenerImpl clickListener = new RefreshListenerImpl(this);
    public RecyclerView.OnScrollListener scrollListener = new RecyclerLoadMoreScrollListener(this);
    public RefreshListener5 refreshListener = new RefreshListenerImpl2(this);

    public static GiftShopPurchaseHistoryFragment getInstance() {
        return (GiftShopPurchaseHistoryFragment) dispatchStatic(206219);
    }

    /**
     * isAddHistory false restarts at page 1, while true keeps the current page. showLoading true
     * shows a progress dialog before the request is made.
     */
    public static void loadOrders(final GiftShopPurchaseHistoryFragment fragment, final boolean isAddHistory, final boolean showLoading) {
        dispatchStatic(630767, fragment, isAddHistory, showLoading);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 7:
                final GiftShopPurchaseHistoryFragment fragment = (GiftShopPurchaseHistoryFragment) args[0];
                final boolean isAddHistory = (Boolean) args[1];
                final Boolean showLoading = (Boolean) args[2];

                // showLoading is unboxed here, so a null Boolean would throw.
                if (showLoading) {
                    ProgressDialogs.showLoading(fragment.getActivity(), false);
                }

                // The url is not passed to the fetch call; only OrderListCallback receives it.
                final String url = ApiEndpoints.GIFT_SHOP_URL.ORDER_LIST.getApiUrl();
                if (!isAddHistory) {
                    fragment.page = 1;
                }
                // Requests PAGE_SIZE (30) items of fragment.page. OrderListCallback receives the
                // fragment, isAddHistory and the url.
                GiftShopApi.fetchShopCategoryProducts(fragment.getActivity(), PAGE_SIZE, fragment.page, new RequestParams3(), new OrderListCallback(fragment, isAddHistory, url));
                break;
            case 9:
                // Returns a new fragment with no arguments on each call that reaches this case.
                return new GiftShopPurchaseHistoryFragment();
        }

        return null;
    }

    public void setLoading(boolean i) {
        handle(363904, i);
    }

    @Override
    public void onDestroyView() {
        handle(242612);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
