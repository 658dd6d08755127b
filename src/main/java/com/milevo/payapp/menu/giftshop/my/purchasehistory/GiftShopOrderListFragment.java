/*
 * Lists the user's gift-shop orders page by page, with pull-to-refresh, an item decoration and an
 * empty-state view. Every lifecycle callback and helper passes a numeric code to one of two switch
 * dispatchers. The static dispatch builds instances and sends order-list requests, and
 * dispatchInternal handles onCreate, view setup, listener wiring, empty-state toggling and
 * teardown. Each picks its case from the code's remainder against a value derived from
 * DispatchSeed. onCreateView builds the list, attaches listeners, requests page 1 with a progress
 * dialog and registers a local broadcast receiver, which onDestroyView unregisters.
 */
package com.milevo.payapp.menu.giftshop.my.purchasehistory;
import app.ui.ProgressDialogs;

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

import app.ui.BaseListFragment;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.GiftShopApi;
import app.ui.SeedProvider;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.ShortMath;
import app.ui.RefreshListener;
import app.ui.InitSeed;
import app.ui.DispatchSeed;
import app.ui.OrderItemDecoration;
import app.ui.OrderAdapter;
import app.ui.OrderItemClickListener;
import app.ui.OrderItemClickListenerImpl;
import app.ui.OrderReceiver;
import app.ui.OrderScrollListener;
import app.ui.OrderRefreshListener;
import app.ui.OrderRequestCallback;

public class GiftShopOrderListFragment
        extends BaseListFragment {
    /**
     * Rows per request; the request branch passes the literal 30, which equals this constant.
     */
    public static final int pageSize = 30;
    /**
     * Assigned once in the static initializer from a per-character transform.
     */
    public static final String constantText;
    public OrderAdapter adapter;
    /**
     * Created in onCreateView from the adapter and added to the list after the adapter is set.
     */
    public OrderItemDecoration itemDecoration;
    public View emptyView;
    public View rootView;
    public BaseSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * 1-based page number for the next request; any non-load-more request resets it to 1.
     */
    public int page;
    public int totalCount;
    public BroadcastReceiver receiver;
    public OrderItemClickListener itemClickListener;
    public RecyclerView.OnScrollListener scrollListener;
    public RefreshListener refreshListener;

    /**
     * Builds the receiver, click, scroll and refresh handlers with a reference to this fragment
     * before any view exists, so onCreateView can attach them directly.
     */
    public GiftShopOrderListFragment() {
        this.page = 1;
        this.totalCount = 0;
        this.receiver = new OrderReceiver(this);
        this.itemClickListener = new OrderItemClickListenerImpl(this);
        this.scrollListener = new OrderScrollListener(this);
        this.refreshListener = new OrderRefreshListener(this);
    }

    public static GiftShopOrderListFragment newInstance() {
        // Must resolve to the construction path of dispatch; an unlisted remainder returns null,
        // which the cast passes through.
        return (GiftShopOrderListFragment) GiftShopOrderListFragment.dispatch(552966, new Object[0]);
    }

    // Static entry point; the call code selects the action.
    public static Object dispatch(int code, Object... args) {
        GiftShopOrderListFragment instance;
        // The case is code modulo a divisor from DispatchSeed; remainder 6 has an empty case that
        // exits the switch into the construction below, and any other unlisted remainder returns
        // null.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            default:
                return null;
            case 4: {
                // Expects the fragment, load-more flag and show-progress flag in that order; the
                // Boolean casts throw on null or wrong types.
                GiftShopOrderListFragment fragment = (GiftShopOrderListFragment) args[0];
                boolean loadMore = (Boolean) args[1];
                boolean showProgress = (Boolean) args[2];
                if (showProgress) {
                    ProgressDialogs.showLoading(fragment.getActivity(), false);
                }
                String apiUrl = ApiEndpoint.GIFT_SHOP_URL.ORDER_LIST.getApiUrl();
                // A fresh request starts again at page 1, while load-more sends the current value
                // of page unchanged.
                if (!loadMore) {
                    fragment.page = 1;
                }
                // Asks for 30 orders at the current page; the callback gets the fragment, the
                // load-more flag and the endpoint URL read above.
                GiftShopApi.fetchOrderList(fragment.getActivity(), 30, fragment.page, new RequestParams3(), new OrderRequestCallback(fragment, loadMore, apiUrl));
                return null;
            }
            case 6: 
        }
        instance = new GiftShopOrderListFragment();
        return instance;
    }

    private void setupListeners() {
        // Runs the listener-wiring branch with no arguments.
        this.dispatchInternal(683525, new Object[0]);
    }

    // Instance entry point; unknown codes go to the base class.
    private Object dispatchInternal(int code, Object... args) {
        LayoutInflater layoutInflater;
        ViewGroup viewGroup;
        Bundle bundle;
        View view = null;
        // Codes reduce by the same seed-derived modulus as dispatch; unlisted remainders reach the
        // base class with the reduced index.
        int index = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            default: {
                return super.invokeMethod(index, args);
            }
            case 1: {
                // Swaps emptyView and the refresh layout between VISIBLE and GONE; true means no
                // rows, so the empty view shows; skipped while either view is null.
                boolean isEmpty = (Boolean) args[0];
                if (this.emptyView == null) break;
                if (this.swipeRefreshLayout == null) break;
                if (isEmpty) {
                    this.emptyView.setVisibility(0);
                    this.swipeRefreshLayout.setVisibility(8);
                    break;
                }
                this.emptyView.setVisibility(8);
                this.swipeRefreshLayout.setVisibility(0);
                break;
            }
            case 5: {
                // Both listener hookups need views from onCreateView; a null recycler view skips
                // both, a null refresh layout skips only the refresh listener.
                if (this.recyclerView == null) break;
                this.recyclerView.addOnScrollListener(this.scrollListener);
                if (this.swipeRefreshLayout == null) break;
                this.swipeRefreshLayout.setRefreshListener(this.refreshListener);
                break;
            }
            case 7: {
                // Only forwards to the base onCreate with the saved state; nothing is set up here.
                bundle = (Bundle) args[0];
                super.onCreate(bundle);
                return view;
            }
            case 11: {
                layoutInflater = (LayoutInflater) args[0];
                viewGroup = (ViewGroup) args[1];
                Bundle savedState = (Bundle) args[2];
                // Inflates with attachToRoot false, then finds the empty view, refresh layout and
                // recycler view by resource id.
                this.rootView = layoutInflater.inflate(2131493858, viewGroup, false);
                this.emptyView = this.rootView.findViewById(2131301089);
                this.swipeRefreshLayout = (BaseSwipeRefreshLayout) this.rootView.findViewById(2131303294);
                this.recyclerView = (RecyclerView) this.rootView.findViewById(2131302401);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
                // The adapter begins with an empty order list; its receiver field carries item
                // clicks to itemClickListener, and the decoration is built from the same adapter.
                this.adapter = new OrderAdapter(this.getActivity(), new ArrayList<Order>());
                this.adapter.receiver = this.itemClickListener;
                this.itemDecoration = new OrderItemDecoration(this.adapter);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.addItemDecoration(this.itemDecoration);
                // Listeners and the first request come after the adapter and decoration are in
                // place, so returned rows have somewhere to go.
                this.setupListeners();
                // Initial load: page reset to 1 and a progress dialog shown.
                GiftShopOrderListFragment.requestList(this, false, true);
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.getActivity());
                // rebuild the intent action from its encoded form
                short key = (short) (SeedProvider.seed() ^ 0xffff9285);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int position = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int shift = ShortMath.mix(key, key);
                    codePoints[position] = codec.encode(value - (shift + position));
                    position = IntMath.add(position, 1);
                }
                // Only one action is registered here; teardown unregisters the receiver.
                broadcastManager.registerReceiver(this.receiver, new IntentFilter(new String(codePoints, 0, position)));
                view = this.rootView;
                break;
            }
            case 12: {
                // Unregisters before base teardown; a recreated view registers the receiver again
                // in onCreateView.
                if (this.receiver != null) {
                    LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.receiver);
                }
                super.onDestroyView();
                return view;
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each override only forwards a code; the matching dispatchInternal branch does the work.
        this.dispatchInternal(652807, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) this.dispatchInternal(353291, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        this.dispatchInternal(591372, new Object[0]);
    }

    @Override
    public Object invokeMethod(int code, Object... args) {
        // Lets the base class call back into this fragment's dispatcher with a code.
        return this.dispatchInternal(code, args);
    }

    public void setEmptyState(boolean isEmpty) {
        this.dispatchInternal(360961, isEmpty);
    }

    public static void requestList(GiftShopOrderListFragment fragment, boolean loadMore, boolean showProgress) {
        // Argument order must match what dispatch's request branch unpacks.
        GiftShopOrderListFragment.dispatch(552964, new Object[]{fragment, loadMore, showProgress});
    }

    static {
        // Two masks are built from seeds and fixed constants; key is added and offset subtracted,
        // along with the character index, from each character's value to form constantText.
        int seedMask = IntMath2.mix(InitSeed.seed(), 0x7df823b9 ^ 0x7220d13f);
        int combined = StringDecoder.mix(1418194701, 161226069);
        int offsetMask = combined ^ 0xa2e4359c;
        short key = (short) IntMath2.mix(SecretKeys.seed(), seedMask);
        short offset = (short) (SecretKeys.seed() ^ offsetMask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value - offset);
            index++;
        }
        constantText = new String(codePoints, 0, index);
    }
}
