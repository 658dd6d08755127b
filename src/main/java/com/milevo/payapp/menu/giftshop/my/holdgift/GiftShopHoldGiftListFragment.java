/*
 * Shows the user's held gift-shop gifts in a paged list with swipe refresh and an empty-state
 * view. Nearly every member forwards to handle or handleStatic, which pick a branch from the
 * remainder of an id modulo a value XORed with SeedProviderDispatch.seed(); unmatched instance ids
 * fall through to BaseFragment.dispatch. The view-setup branch inflates the layout, wires the
 * adapter and listeners, sends the first page request and registers the broadcast receiver under
 * two actions. The teardown branch unregisters it. Paging state sits in public fields next to
 * listener and callback objects constructed with this fragment.
 */
package com.milevo.payapp.menu.giftshop.my.holdgift;

import app.ui.OrderType;
import app.ui.ProgressDialogs;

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

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.model.giftshop.Gift;

import java.util.ArrayList;

import app.ui.AdapterListener;
import app.ui.ApiEndpoint;
import app.ui.BaseFragment;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.GiftAdapter;
import app.ui.GiftAdapterListener;
import app.ui.GiftShopApi;
import app.ui.GiftListCallback;
import app.ui.GiftReceiver;
import app.ui.GiftRefreshListener;
import app.ui.GiftScrollListener;
import app.ui.IntAdd;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.RefreshListener;
import app.ui.SeedProvider2;
import app.ui.SeedProviderBroadcast;
import app.ui.SeedProviderDispatch;
import app.ui.SeedProviderText;
import app.ui.StringUtils2;

public class GiftShopHoldGiftListFragment extends BaseFragment {
    public static final String ACTION;
    /**
     * The request in handleStatic passes the literal 30, not this constant.
     */
    public static final int PAGE_SIZE = 30;
    public GiftAdapter adapter = null;
    /**
     * 1-based page sent with each list request; the list-request branch resets it to 1 when its
     * first boolean argument is false and never increments it.
     */
    public int pageNumber = 1;
    public int loadedCount = 0;
    public AdapterListener adapterListener = new GiftAdapterListener(this);
    public RecyclerView.OnScrollListener scrollListener = new GiftScrollListener(this);
    public RefreshListener refreshListener = new GiftRefreshListener(this);

    public View emptyView;
    public View rootView;
    public RecyclerView recyclerView;
    public BaseSwipeRefreshLayout refreshLayout;
    public TextView titleView;

    /**
     * Registered for two IntentFilter actions in the view-setup branch; a single
     * LocalBroadcastManager.unregisterReceiver call removes every registration of this receiver.
     */
    public BroadcastReceiver receiver = new GiftReceiver(this);

    // Decodes the action string when the class is loaded.
    static {
        int mask = IntMath2.combine(SeedProviderDispatch.seed(), -1609589116);
        int mask2 = SeedProvider2.seed() ^ (0x5ae4bc1 | 0x67444abb) & (~95308737 | ~1732528827);
        int seed = KeyProvider.seed();
        // offset and shift are each a KeyProvider seed XORed with a mask, since (a | b) & (~a |
        // ~b) and (~b & a | ~a & b) both equal a ^ b.
        short offset = (short) ((seed | mask) & (~seed | ~mask));
        int seed2 = KeyProvider.seed();
        short shift = (short) (~mask2 & seed2 | ~seed2 & mask2);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int base = offset + index;
            // (a & b) + (a | b) equals a + b, so sum starts as value + offset + index.
            int sum = (base & value) + (base | value);
            int carry = shift;
            // Adds the shift bit by bit.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            index = IntAdd.add(index, 1);
        }
        ACTION = new String(codes, 0, index);
    }

    public static GiftShopHoldGiftListFragment newInstance() {
        return (GiftShopHoldGiftListFragment) handleStatic(514566, new Object[0]);
    }

    /**
     * The first flag is read as "append next page", the second as "show loading dialog", in the
     * order the list-request branch of handleStatic unpacks them.
     */
    public static void loadGifts(GiftShopHoldGiftListFragment giftShopHoldGiftListFragment, boolean z, boolean z2) {
        handleStatic(330244, giftShopHoldGiftListFragment, Boolean.valueOf(z), Boolean.valueOf(z2));
    }

    private void setupListeners() {
        handle(145925, new Object[0]);
    }

    public void setEmptyState(boolean z) {
        handle(261121, Boolean.valueOf(z));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handle(721927, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        handle(414731, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Routes a static call by the remainder of its id.
    public static Object handleStatic(int i, Object... objArr) {
        GiftShopHoldGiftListFragment giftShopHoldGiftListFragment;
        boolean booleanValue;
        String apiUrl;
        switch (i % (0xa00ffc5f ^ SeedProviderDispatch.seed())) {
            case 4:
                giftShopHoldGiftListFragment = (GiftShopHoldGiftListFragment) objArr[0];
                booleanValue = ((Boolean) objArr[1]).booleanValue();
                boolean booleanValue3 = ((Boolean) objArr[2]).booleanValue();
                // This flag only decides whether a loading dialog appears; the request is sent
                // either way.
                if (booleanValue3) {
                    ProgressDialogs.showLoading(giftShopHoldGiftListFragment.getActivity(), false);
                }
                apiUrl = ApiEndpoint.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                // When not appending, the request restarts at page 1; when appending, the current
                // pageNumber is sent unchanged.
                if (!booleanValue) {
                    giftShopHoldGiftListFragment.pageNumber = 1;
                }
                // Asks for up to 30 own-tab items for the current page; the GiftListCallback is
                // constructed with the fragment, the append flag and the list URL.
                GiftShopApi.fetchSelfUseInfo(giftShopHoldGiftListFragment.getActivity(), OrderType.MY_TAB_TYPE.OWN.getMyTabType(), 30, giftShopHoldGiftListFragment.pageNumber,
                    new RequestParams3(), new GiftListCallback(giftShopHoldGiftListFragment, booleanValue, apiUrl));
                break;
            case 6:
                // Factory branch: a new fragment with no arguments bundle.
                return new GiftShopHoldGiftListFragment();
        }
        return null;
    }

    // Routes an instance call by the remainder of its id; unknown ids go to the base class.
    private Object handle(int i, Object... objArr) {
        // Which case an id reaches depends on SeedProviderDispatch.seed() at run time, not on the
        // id alone.
        int index = i % (0xa00ffc5f ^ SeedProviderDispatch.seed());
        switch (index) {
            case 1:
                boolean empty = ((Boolean) objArr[0]).booleanValue();
                // Does nothing until the view-setup branch has assigned both views; otherwise
                // exactly one of the empty view and the refresh layout is visible.
                if (this.emptyView != null && this.refreshLayout != null) {
                    if (empty) {
                        this.emptyView.setVisibility(View.VISIBLE);
                        this.refreshLayout.setVisibility(View.GONE);
                        break;
                    } else {
                        this.emptyView.setVisibility(View.GONE);
                        this.refreshLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            case 5:
                // The scroll listener needs only the recycler, but the refresh listener is
                // attached only when both the recycler and the refresh layout exist.
                if (this.recyclerView != null) {
                    this.recyclerView.addOnScrollListener(this.scrollListener);
                    if (this.refreshLayout != null) {
                        this.refreshLayout.setRefreshListener(this.refreshListener);
                        break;
                    }
                }
                break;
            case 7:
                // attachToRoot is false because the returned view is attached to the container by
                // the fragment framework.
                this.rootView = ((LayoutInflater) objArr[0]).inflate(R.layout.fragment_gift_list_empty, (ViewGroup) objArr[1], false);
                this.emptyView = this.rootView.findViewById(R.id.layout_empty);
                this.titleView = (TextView) this.rootView.findViewById(R.id.title);
                this.refreshLayout = (BaseSwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_refresh_layout);
                this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_gift_list);
                this.titleView.setText(StringUtils2.toStyledText(getString(R.string.gift_my_title)));
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter starts with an empty list and gets the adapter listener before it is
                // set on the recycler.
                this.adapter = new GiftAdapter(getActivity(), new ArrayList<Gift>());
                this.adapter.listener = this.adapterListener;
                this.recyclerView.setAdapter(this.adapter);
                // Must come after the views are assigned above; otherwise the null checks in the
                // listener branch skip all wiring.
                setupListeners();
                // The arguments false and true request a fresh first page with the loading dialog
                // shown.
                loadGifts(this, false, true);
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.receiver, new IntentFilter(IntMath.decode("",
                        (short) IntMath.combine(SeedProviderText.seed(), 31407))));
                int broadcastSeed = SeedProviderBroadcast.seed();
                short offset = (short) (~-8134 & broadcastSeed | ~broadcastSeed & ~0x1fc5);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int position = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The subtraction grows by one per character: offset + position, where
                    // position is also the output index.
                    codes[position] = codec.fromValue(codec.toValue(codePoint) - (offset + position));
                    // Increments the position bit by bit.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = position ^ carry;
                        carry = (position & carry) << 1;
                        position = partial;
                    }
                }
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.receiver, new IntentFilter(new String(codes, 0, position)));
                return this.rootView;
            case 11:
                if (this.receiver != null) {
                    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.receiver);
                }
                // Unregistering before super.onDestroyView() runs while the fragment is still
                // attached, so getActivity() still returns its activity.
                super.onDestroyView();
                return null;
            default:
                // The base class receives the remainder, not the original id.
                return super.dispatch(index, objArr);
        }
        return null;
    }
}
