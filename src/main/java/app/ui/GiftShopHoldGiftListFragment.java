/*
 * Shows the user's held gifts in a paged RecyclerView inside a swipe-refresh layout, swapping in
 * an empty view when asked. When the view is created it finds its child views and attaches a
 * GiftHoldAdapter. It then wires the scroll and refresh listeners, loads the first page with a
 * progress dialog, and registers one refresh receiver with LocalBroadcastManager under two
 * actions; destroying the view unregisters it. Instance calls go through handle and static ones
 * through dispatchStatic, each choosing a branch by the id's remainder against a PcgRandom-mixed
 * divisor. pageNumber is the state that loadGifts reads and resets.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.model.giftshop.Gift;

import java.util.ArrayList;

/**
 * 선물하기 보유 선물 리스트 Fragment
 */
public class GiftShopHoldGiftListFragment extends BaseFragment {
    /**
     * Matches the page size of 30 that loadGifts requests.
     */
    public static final int PAGE_SIZE = 30;
    public static final String ACTION_NAME;

    static {
        // A fixed mask is folded with a TokenSource value to form the key that decodes ACTION_NAME
        // once, when the class is first loaded.
        int mask = (0x2a9cd7f5 | 0xff09494) & (~714921973 | ~267424916) ^ 0x256c1f7d;
        int token = TokenSource.getInt();
        ACTION_NAME = StaticStringDecoder.decode("", (short) ((token | mask) & (~token | ~mask)));
    }

    /**
     * The next page to request; it starts at 1 and is set back to 1 whenever loadGifts runs with
     * reset false.
     */
    public int pageNumber = 1;
    public int itemCount = 0;
    /**
     * This one receiver instance is registered for both actions in onCreateView and unregistered
     * in onDestroyView.
     */
    public BroadcastReceiver refreshReceiver = new RefreshReceiver(this);
    public GiftListener2 itemListener = new HoldGiftDetailNavigator(this);
    /**
     * The scroll and refresh listeners both hold this fragment and are attached in setupListeners.
     */
    public RecyclerView.OnScrollListener scrollListener = new LoadMoreScrollListener2(this);
    public RefreshListener5 refreshListener = new RefreshAction10(this);

    public BaseSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public GiftHoldAdapter adapter;

    public View rootView;
    public View emptyView;
    public TextView noGiftMessageView;

    public static GiftShopHoldGiftListFragment newInstance() {
        return (GiftShopHoldGiftListFragment) dispatchStatic(1043189);
    }

    public void setRefreshing(boolean isRefreshing) {
        handle(1031054, isRefreshing);
    }

    public static void loadGifts(GiftShopHoldGiftListFragment fragment, boolean reset, boolean showProgress) {
        dispatchStatic(485207, fragment, Boolean.valueOf(reset), Boolean.valueOf(showProgress));
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 7: {
                GiftShopHoldGiftListFragment fragment = (GiftShopHoldGiftListFragment) args[0];
                boolean reset = ((Boolean) args[1]).booleanValue();
                boolean showProgress = ((Boolean) args[2]).booleanValue();
                // The loading dialog appears only when asked for, so a load can run without
                // covering the screen.
                if (showProgress) {
                    ProgressDialogs.showLoading(fragment.getActivity(), false);
                }
                // The MY_TICKETS URL is handed to the callback as log; the request itself goes
                // through fetchSelfUseInfo.
                String log = ApiEndpoints.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                // With reset true the stored pageNumber is requested; with reset false, pageNumber
                // goes back to 1 and page stays 1. Example: pageNumber 3 with reset true asks for
                // page 3, and with reset false it asks for page 1.
                int page = 1;
                if (reset) {
                    page = fragment.pageNumber;
                } else {
                    fragment.pageNumber = 1;
                }
                // Requests 30 own-tab items for that page; HoldGiftListCallback gets the fragment
                // and the reset flag to apply the reply.
                GiftShopApi.fetchSelfUseInfo(fragment.getActivity(), OrderType.MY_TAB_TYPE.OWN.getMyTabType(), 30, page, new RequestParams3(), new HoldGiftListCallback(fragment, reset, log));
                return null;
            }
            case 9:
                return new GiftShopHoldGiftListFragment();
            default:
                return null;
        }
    }

    private Object handle(int id, Object... args) {
        int mod = id % (0x586c8949 ^ PcgRandom.getInt());
        switch (mod) {
            case 4: {
                boolean isRefreshing = ((Boolean) args[0]).booleanValue();
                View emptyView2 = this.emptyView;
                if (emptyView2 != null && this.swipeRefreshLayout != null) {
                    // true shows the empty view and hides the swipe layout; false shows the list
                    // again. Before onCreateView both fields are null, so the call does nothing.
                    if (isRefreshing) {
                        emptyView2.setVisibility(View.VISIBLE);
                        this.swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        emptyView2.setVisibility(View.GONE);
                        this.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                return null;
            }
            case 8: {
                // Returns early before the views exist. The scroll listener is added before the
                // swipe layout is checked, so a missing layout still leaves it attached.
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 == null) {
                    return null;
                }
                recyclerView2.addOnScrollListener(this.scrollListener);
                BaseSwipeRefreshLayout baseSwipeRefreshLayout = this.swipeRefreshLayout;
                if (baseSwipeRefreshLayout == null) {
                    return null;
                }
                baseSwipeRefreshLayout.setRefreshListener(this.refreshListener);
                return null;
            }
            case 10: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Inflated without attaching to container, because the fragment manager adds the
                // returned view itself.
                this.rootView = inflater.inflate(ResourceIds6.layout.fragment_gift_shop_hold_gift_list, container, false);
                this.emptyView = this.rootView.findViewById(ResourceIds6.id.no_item_view);
                this.noGiftMessageView = (TextView) this.rootView.findViewById(ResourceIds6.id.no_available_gift_message_text_view);
                this.swipeRefreshLayout = (BaseSwipeRefreshLayout) this.rootView.findViewById(ResourceIds6.id.swipe_refresh_layout);
                this.recyclerView = (RecyclerView) this.rootView.findViewById(ResourceIds6.id.recycler_view);
                this.noGiftMessageView.setText(StringUtils2.toDisplayString(getString(ResourceIds6.string.gift_shop_no_available_gift_message)));
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter starts with an empty list; the first page arrives through loadGifts
                // below.
                this.adapter = new GiftHoldAdapter(getActivity(), new ArrayList<Gift>());
                this.adapter.listener = this.itemListener;
                this.recyclerView.setAdapter(this.adapter);
                // setupListeners needs recyclerView and swipeRefreshLayout, which are assigned
                // just above.
                setupListeners();
                // First load: reset false sets pageNumber to 1, and the loading dialog is shown.
                loadGifts(this, false, true);
                LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
                BroadcastReceiver broadcastReceiver = this.refreshReceiver;
                int seed = SeedSource.getInt();
                short key = (short) ((seed | 0xffffa047) & (~seed | ~-24505));
                // rebuild the filter action from its encoded code points
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // Each character also mixes in a KeyTable entry chosen by index modulo the
                    // table length, so the pattern repeats every KeyTable.keys.length characters.
                    short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                    int sum = key;
                    // Adding key to itself by the carry loop makes sum equal 2 × key.
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Because + binds tighter than ^, (sum & index) + (sum | index), which is sum
                    // + index, is computed first. That total is XORed with tableKey, and the code
                    // point offset is added last.
                    codes[index] = mapper.fromOffset((tableKey ^ (sum & index) + (sum | index)) + offset);
                    int step = 1;
                    // The same carry loop adds 1 to index.
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                String action = new String(codes, 0, index);
                instance.registerReceiver(broadcastReceiver, new IntentFilter(action));
                LocalBroadcastManager instance2 = LocalBroadcastManager.getInstance(getActivity());
                BroadcastReceiver broadcastReceiver2 = this.refreshReceiver;
                short key2 = (short) (OffsetSource.getInt() ^ 0x1562);
                // rebuild the second filter action from its encoded code points
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // (k & k) + (k | k) is k + k, so doubled is 2 × key2. The offset is then
                    // lowered by doubled + index2; for example, key2 5 at index 2 subtracts 12.
                    int doubled = (key2 & key2) + (key2 | key2);
                    codes2[index2] = mapper.fromOffset(offset - ((doubled & index2) + (doubled | index2)));
                    int step = 1;
                    while (step != 0) {
                        int next = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = next;
                    }
                }
                String action2 = new String(codes2, 0, index2);
                // The same receiver is registered a second time under the other action, so a
                // broadcast of either action reaches it.
                instance2.registerReceiver(broadcastReceiver2, new IntentFilter(action2));
                return this.rootView;
            }
            case 11:
                // LocalBroadcastManager.unregisterReceiver drops every filter the receiver was
                // registered with, so one call covers both actions, before the base view teardown.
                if (this.refreshReceiver != null) {
                    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.refreshReceiver);
                }
                super.onDestroyView();
                return null;
            default:
                // Remainders this fragment does not own go to BaseFragment's dispatch with the
                // reduced value mod.
                return super.dispatch(mod, args);
        }
    }

    private void setupListeners() {
        handle(1200878);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return (View) handle(921890, inflater, viewGroup, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        handle(84921);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
