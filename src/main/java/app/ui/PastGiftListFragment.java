/*
 * Fragment that shows a paged list of past gifts in a RecyclerView with swipe refresh and an
 * empty-state view. onCreateView inflates the layout, wires the adapter and listeners, loads page
 * one behind a loading dialog, and registers one receiver for two broadcast actions, which
 * onDestroyView unregisters. requestData resets the page to 1 for a fresh load, then hands the
 * page, size 30 and the paging flag to GiftShopApi, and GiftListCallback handles the reply. The
 * scroll, refresh, receiver and item listeners are created as field initializers, and each holds
 * this fragment.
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

import java.util.ArrayList;

public class PastGiftListFragment extends BaseFragment {
    /**
     * This matches the literal 30 passed to fetchSelfUseInfo, so the two must change together.
     */
    public static final int PAGE_SIZE = 30;
    public static final String lookupKey;
    public BaseSwipeRefreshLayout swipeRefresh;
    /**
     * These listener objects are created once per fragment instance and are not reset in
     * onDestroyView, so they are reused if the view is recreated.
     */
    public RecyclerView.OnScrollListener scrollListener = new PagingScrollListener2(this);
    public View emptyView;

    /**
     * Page numbers start at 1, and requestData resets this to 1 unless more is true.
     */
    public int page = 1;
    public int totalCount = 0;
    public PastGiftAdapter2 pastGiftAdapter;
    public RecyclerView recyclerView;
    public View rootView;
    public BroadcastReceiver refreshReceiver = new FragmentReceiver(this);
    public PastGiftItemListener adapterListener = new GiftItemClickListener(this);
    public RefreshListener refreshListener = new PastGiftRefreshListener(this);

    static {
        // lookupKey is built once at class load: each character is shifted by its measured value
        // plus a ShortKeyTable entry XORed with 2*s plus index*s1.
        int mask = 0x615aa005 ^ 0x53f7a3e ^ 0x9b9a678b;
        int key2 = SequenceProvider.getSeed() ^ 0xe0d24508;
        int seed = SequenceProvider.getSeed();
        short s = (short) (seed ^ mask);
        short s1 = (short) (SequenceProvider.getSeed() ^ key2);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(next);
            int measured = forCode.measure(next);
            // The modulo keeps the table index in range for any length; for example, index 5 with
            // a 4-entry table reads entry 1.
            short tableKey = ShortKeyTable.values[index % ShortKeyTable.values.length];
            int mixed = tableKey ^ (s + s + index * s1);
            codePoints[index] = forCode.transform(mixed + measured);
            index++;
        }
        lookupKey = new String(codePoints, 0, index);
    }

    public static PastGiftListFragment newInstance() {
        return new PastGiftListFragment();
    }

    /**
     * Attaches the paging scroll and refresh listeners, and returns early when a view is missing,
     * so a null recyclerView also skips the refresh listener.
     */
    private void setupListeners() {

        RecyclerView recyclerView = this.recyclerView;

        if (recyclerView == null) {
            return;
        }

        recyclerView.addOnScrollListener(scrollListener);
        BaseSwipeRefreshLayout baseSwipeRefreshLayout = this.swipeRefresh;
        if (baseSwipeRefreshLayout == null) {
            return;
        }

        baseSwipeRefreshLayout.setRefreshListener(refreshListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_gift_shop_past_gift_list, container, false);

        this.emptyView = this.rootView.findViewById(R.id.no_item_view);
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);

        this.recyclerView = this.rootView.findViewById(R.id.recycler_view);

        // The adapter starts with an empty list, and data arrives later through requestData's
        // callback.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        this.pastGiftAdapter = new PastGiftAdapter2(getActivity(), new ArrayList());


        // The item click listener is set directly on the adapter before the adapter is attached to
        // the list.
        this.pastGiftAdapter.itemClickListener = adapterListener;

        this.recyclerView.setAdapter(this.pastGiftAdapter);
        setupListeners();

        // First load: more is false, so the page resets to 1, and needLoading shows the dialog.
        requestData(this, false, true);

        int seed = SequenceProvider.getSeed();
        // The same receiver is registered again below for a second action, and the single
        // unregisterReceiver in onDestroyView removes both filters.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.refreshReceiver, new IntentFilter(CertificateUtil.decodeString("", (short) (seed ^ -13238))));

        short first = (short) (PcgRandom.getSeed() ^ 0x12ac);
        int seed2 = PcgRandom.getSeed();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.refreshReceiver, new IntentFilter(TextDecoder.decode("", first, (short) (seed2 ^ 0x6754))));
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        BroadcastReceiver broadcastReceiver = this.refreshReceiver;

        if (broadcastReceiver != null) {

            // The receiver field is never cleared, so each recreated view registers it again and
            // this call removes all of its filters each time.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        }
        super.onDestroyView();
    }

    /**
     * true shows the empty view and hides the list, false does the reverse, and nothing happens
     * until both views exist.
     */
    public void showEmptyState(boolean z) {
        View view = this.emptyView;
        if (view == null || this.swipeRefresh == null) {
            return;
        }

        if (z) {
            view.setVisibility(View.VISIBLE);
            this.swipeRefresh.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
            this.swipeRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * more set to true keeps the current page for a next-page request, while false restarts at
     * page 1; needLoading only controls the dialog.
     */
    public static void requestData(PastGiftListFragment pastGiftListFragment, boolean more, boolean needLoading) {
        if (needLoading) {
            LoadingDialogHelper.show(pastGiftListFragment.getActivity(), false);
        }

        // This URL is not part of the request and is only handed on to GiftListCallback.
        String apiUrl = ApiEndpoints.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
        if (!more) {
            pastGiftListFragment.page = 1;
        }

        // Page size 30 and the UNOWN tab type are fixed, and the more flag is passed on to the
        // callback.
        GiftShopApi.fetchSelfUseInfo(pastGiftListFragment.getActivity(), OrderType.MY_TAB_TYPE.UNOWN.getMyTabType(), 30,
                pastGiftListFragment.page, new RequestParams3(), new GiftListCallback(pastGiftListFragment, more, apiUrl));

    }

}
