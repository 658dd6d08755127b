/*
 * Shows the user's past gifts as a paged list with pull-to-refresh and an empty-state view.
 * Lifecycle callbacks and helpers each pass a numeric code to a switch dispatcher: the static
 * dispatch builds instances and sends page requests, and the instance dispatchInternal does the
 * view work. Each dispatcher picks its case from the code's remainder against a seed-derived
 * divisor. Creating the view inflates the layout, wires the adapter, scroll and refresh listeners,
 * and requests the first page with a progress dialog. It also registers one receiver for two local
 * broadcast actions, and destroying the view unregisters it. The page field is shared with the
 * request callback and listeners, which all receive this fragment.
 */
package com.milevo.payapp.menu.giftshop.my.pastgift;

import app.ui.OrderType;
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
import com.milevo.payapp.model.giftshop.Gift;

import java.util.ArrayList;

import app.ui.BaseListFragment;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ItemClickListener;
import app.ui.PastGiftItemClickListener;
import app.ui.PastGiftRefreshListener;
import app.ui.PastGiftReceiver;
import app.ui.PastGiftScrollListener;
import app.ui.PastGiftAdapter;
import app.ui.PastGiftRequestCallback;
import app.ui.GiftShopApi;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.KeyProvider2;
import app.ui.SecretKeys;
import app.ui.DispatchSeed;
import app.ui.SeedProvider;
import app.ui.RefreshListener;
import app.ui.StringDecoder2;

public class GiftShopPastGiftListFragment
        extends BaseListFragment {
    /**
     * Page size of the list; the request branch passes the literal 30, which equals this value.
     */
    public static final int pageSize = 30;
    /**
     * Built once in the static initializer by its per-character transform.
     */
    public static final String constantText;
    public PastGiftAdapter adapter;
    public View emptyView;
    public View rootView;
    /**
     * 1-based page number sent with every request; reset to 1 whenever a request is not a
     * load-more.
     */
    public int page;
    public int totalCount;
    public BaseSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public BroadcastReceiver receiver;
    public ItemClickListener itemClickListener;
    public RecyclerView.OnScrollListener scrollListener;
    public RefreshListener refreshListener;

    /**
     * The receiver and three listeners are created here, each holding this fragment, so they
     * already exist when onCreateView attaches and registers them.
     */
    public GiftShopPastGiftListFragment() {
        this.page = 1;
        this.totalCount = 0;
        this.receiver = new PastGiftReceiver(this);
        this.itemClickListener = new PastGiftItemClickListener(this);
        this.scrollListener = new PastGiftScrollListener(this);
        this.refreshListener = new PastGiftRefreshListener(this);
    }

    /**
     * The result is cast, so the code must reach the branch that constructs a fragment; any
     * unlisted remainder yields null instead.
     */
    public static GiftShopPastGiftListFragment newInstance() {
        return (GiftShopPastGiftListFragment) dispatch(314886);
    }

    // Static entry point; the call code selects the action.
    public static Object dispatch(int code, Object... args) {
        GiftShopPastGiftListFragment instance;
        // The branch is code modulo a seed-derived divisor, so callers' numeric codes only work
        // with that seed; remainder 6 leaves the switch and falls to the construction below, and
        // unlisted remainders return null.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            default:
                return null;
            // args must be the fragment, the load-more flag and the show-progress flag in that
            // order, as requestList packs them; a null Boolean throws when unboxed.
            case 4: {
                GiftShopPastGiftListFragment fragment = (GiftShopPastGiftListFragment) args[0];
                boolean loadMore = (Boolean) args[1];
                boolean showProgress = (Boolean) args[2];
                if (showProgress) {
                    ProgressDialogs.showLoading(fragment.getActivity(), false);
                }
                String apiUrl = ApiEndpoint.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                // A fresh load restarts at page 1; a load-more keeps whatever page the field
                // already holds.
                if (!loadMore) {
                    fragment.page = 1;
                }
                // Requests 30 items of the selected tab type at the current page; the callback
                // receives the fragment, the load-more flag and the endpoint URL read above.
                GiftShopApi.fetchSelfUseInfo(fragment.getActivity(), OrderType.MY_TAB_TYPE.UNOWN.getMyTabType(), 30, fragment.page, new RequestParams3(), new PastGiftRequestCallback(fragment, loadMore, apiUrl));
                return null;
            }
            case 6: 
        }
        instance = new GiftShopPastGiftListFragment();
        return instance;
    }

    /**
     * Takes no arguments; the code must land on the branch that attaches the scroll and refresh
     * listeners.
     */
    private void setupListeners() {
        this.dispatchInternal(399365, new Object[0]);
    }

    // Instance entry point; unknown codes go to the base class.
    private Object dispatchInternal(int code, Object... args) {
        View view = null;
        // Same remainder rule as dispatch; unmatched remainders go to the base class with the
        // remainder, not the original code.
        int index = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            default: {
                return super.invokeMethod(index, args);
            }
            case 1: {
                // True shows emptyView (VISIBLE) and hides the refresh layout (GONE), false does
                // the reverse; nothing happens while either view is null.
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
                // The recycler view must exist, or neither listener is attached; the refresh
                // listener is skipped alone when the refresh layout is null.
                if (this.recyclerView == null) break;
                this.recyclerView.addOnScrollListener(this.scrollListener);
                if (this.swipeRefreshLayout == null) break;
                this.swipeRefreshLayout.setRefreshListener(this.refreshListener);
                break;
            }
            case 7: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // Inflates without attaching to the container, as onCreateView requires, then
                // finds the empty view, refresh layout and list by resource id.
                this.rootView = layoutInflater.inflate(2131493857, viewGroup, false);
                this.emptyView = this.rootView.findViewById(2131301089);
                this.swipeRefreshLayout = (BaseSwipeRefreshLayout) this.rootView.findViewById(2131303294);
                this.recyclerView = (RecyclerView) this.rootView.findViewById(2131302401);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
                // The adapter starts empty; item clicks reach itemClickListener through the
                // adapter's receiver field.
                this.adapter = new PastGiftAdapter(this.getActivity(), new ArrayList<Gift>());
                this.adapter.receiver = this.itemClickListener;
                this.recyclerView.setAdapter(this.adapter);
                // Listeners are attached and the first page is requested only after the adapter is
                // set on the list.
                this.setupListeners();
                // Initial load: page reset to 1 and a progress dialog shown.
                GiftShopPastGiftListFragment.requestList(this, false, true);
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.getActivity());
                // rebuild the first intent action from its encoded form
                short key = (short) (KeyProvider2.seed() ^ 0xffffda7b);
                short offset = (short) IntMath.mix(KeyProvider2.seed(), -17783);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int position = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    codePoints[position] = codec.encode(IntMath.add(key, position) + value - offset);
                    position++;
                }
                // The same receiver is registered for two actions; one unregisterReceiver call in
                // teardown removes both registrations.
                broadcastManager.registerReceiver(this.receiver, new IntentFilter(new String(codePoints, 0, position)));
                LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.receiver, new IntentFilter(StringDecoder2.decode("", (short) IntMath2.mix(SeedProvider.seed(), -10018))));
                view = this.rootView;
                break;
            }
            case 11: {
                // Unregisters before the base teardown; onCreateView registers the receiver again
                // when the view is recreated.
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
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Lifecycle methods only forward a code; the work happens in the matching dispatchInternal
        // branch.
        return (View) this.dispatchInternal(483847, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        this.dispatchInternal(537611, new Object[0]);
    }

    @Override
    public Object invokeMethod(int code, Object... args) {
        // Lets the base class route codes back into this fragment's dispatcher.
        return this.dispatchInternal(code, args);
    }

    public void setEmptyState(boolean isEmpty) {
        this.dispatchInternal(683521, isEmpty);
    }

    public static void requestList(GiftShopPastGiftListFragment fragment, boolean loadMore, boolean showProgress) {
        // Packs the arguments in the order dispatch's request branch unpacks them.
        GiftShopPastGiftListFragment.dispatch(99844, new Object[]{fragment, loadMore, showProgress});
    }

    static {
        // Derives a short key from two seeds and adds it plus the character index to each
        // character's value to build constantText.
        int mask = SecretKeys.seed() ^ 0x4e2f720a;
        short key = (short) (KeyProvider2.seed() ^ mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + index + value);
            index++;
        }
        constantText = new String(codePoints, 0, index);
    }
}
