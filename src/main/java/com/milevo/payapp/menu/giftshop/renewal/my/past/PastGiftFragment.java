/*
 * Shows the user's past gifts: it inflates an empty-tab layout, asks the gift shop API for pages
 * of the user's tickets (200 per page) and can build a vertical RecyclerView backed by a
 * GiftListAdapter. The lifecycle methods, setupListView and refreshData do no work themselves;
 * each passes a fixed opcode to dispatchState, which picks a case from the opcode's remainder.
 * requestPage sends its opcode through the static requestGiftList in the same way. The list setup
 * case reads llView, so it only works after the view-creating case has run.
 */
package com.milevo.payapp.menu.giftshop.renewal.my.past;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.GiftListAdapter;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.OrderType;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.milevo.payapp.R;
import app.ui.AdapterListener;
import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.GiftShopApi;
import app.ui.GiftResponseCallback;
import app.ui.SeedProvider;

/**
 * Fragment listing past gifts; the constructor sets up its decoded string values.
 */
public class PastGiftFragment extends Fragment {

    public final String displayLimit;
    public final int pageSize;
    public GiftListAdapter adapter;
    public RecyclerView recyclerView;
    public String pageUrl;
    public View emptyView;

    public PastGiftFragment() {
        // Truncated to 16 bits, this is the base that IntMath.combine mixes with each index to
        // give a per-character key.
        short s = (short) IntMath.mix(SeedSource.seed(), 27987);
        int[] iArr = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            int key = IntMath.combine(s, i);
            // (key & value) + (key | value) equals key + value; for example, key 5 and value 3
            // give 1 + 7 = 8.
            iArr[i] = codec.fromInt((key & value) + (key | value));
            // Equals i + 1 by the same identity: i = 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // Only the first i slots are used, where i is the number of code points read.
        this.displayLimit = new String(iArr, 0, i);
        // Matches the fixed count of 200 passed to fetchMyTickets.
        this.pageSize = 200;
        int seed = SeedProvider2.seed();
        // (a | b) & (~a | ~b) is a XOR b, and 0x2bb3 is 11187, so first is the seed XOR 11187,
        // kept to 16 bits.
        short first = (short) ((seed | 0x2bb3) & (~seed | ~11187));
        int seed2 = SeedProvider2.seed();
        // Also an XOR, since 0x1740 is 5952.
        short second = (short) (~5952 & seed2 | ~seed2 & 0x1740);
        int[] iArr2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int i2 = 0;
        while (it2.hasNext()) {
            int codePoint2 = it2.next();
            CharCodec codec2 = CharCodec.forCodePoint(codePoint2);
            int value2 = codec2.toInt(codePoint2);
            int sum = first;
            int i3 = i2;
            // adds i2 to the key without using '+'
            while (i3 != 0) {
                int i4 = sum ^ i3;
                // For example, sum 6 and i3 3 go to (5, 4), then (1, 8), then (9, 0), which gives
                // 6 + 3.
                i3 = (sum & i3) << 1;
                sum = i4;
            }
            // The code is value2 + (first + i2) - second.
            iArr2[i2] = codec2.fromInt((sum & value2) + (sum | value2) - second);
            i2++;
        }
        this.pageUrl = new String(iArr2, 0, i2);
    }

    public View llView;
    public RecyclerView templates;
    public GiftListAdapter templatesAdapter;
    public String url;

    private void setupListView() {
        dispatchState(645123);
    }

    // Selects the action by the opcode reduced modulo a runtime seed.
    private Object dispatchState(int opcode, Object... args) {
        Object result = null;
        // The remainder cannot be negative for these positive opcodes, but a seed equal to
        // 0xa00ffc5f makes the divisor zero and % throws ArithmeticException.
        switch (opcode % (0xa00ffc5f ^ SeedProvider.getSeed())) {
            case 1:
                if ((templates != null)) {
                    requestPage(this, 1);
                    // The adapter's templates counter goes back to 1 after page 1 is requested
                    // again.
                    templatesAdapter.templates = 1;
                }
                break;
            case 89:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                super.onCreateView(inflater, container, savedInstanceState);
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                this.llView = inflater.inflate(R.layout.fragment_gift_my_tabs_empty, container, false);
                requestPage(this, 1);
                result = this.llView;
                break;
            case 3:
                // This guard makes setup a no-op once the list exists, so the adapter is never
                // replaced.
                if ((templates == null)) {
                    this.templatesAdapter = new GiftListAdapter(getActivity());
                    this.templatesAdapter.displayLimit = new AdapterListener(this);
                    // The lookup needs llView, which is set only in the onCreateView case.
                    templates = (RecyclerView) llView.findViewById(R.id.fragment_gift_my_tabs_ll_listview);
                    templates.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    ViewCompat.setNestedScrollingEnabled(templates, true);
                    templates.getItemAnimator().setRemoveDuration(300L);
                    templates.getItemAnimator().setMoveDuration(500L);
                    templates.getItemAnimator().setAddDuration(0L);
                    templates.getItemAnimator().setChangeDuration(300L);
                    templates.setAdapter(templatesAdapter);
                }
                break;
            case 106:
                // Fragment requires super.onResume, or it throws SuperNotCalledException.
                super.onResume();
                refreshData();
                break;
            default:
                break;
        }
        return result;
    }

    public void refreshData() {
        dispatchState(737281);
    }

    public static Object requestGiftList(int opcode, Object... args) {
        // Nothing assigns item, so this method always returns null.
        Object item = null;
        switch (opcode % (0xa00ffc5f ^ SeedProvider.getSeed())) {
            case 4:
                PastGiftFragment instance = (PastGiftFragment) args[0];
                int page = (int) args[1];
                final String url = ApiEndpoint.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                // The callback gets the fragment, the page and the endpoint URL, so it can handle
                // the reply for that page.
                GiftShopApi.fetchMyTickets(instance.getActivity(), OrderType.MY_TAB_TYPE.UNOWN.getMyTabType(), 200, page, "", new RequestParams3(), new GiftResponseCallback(instance, page, url));
                break;
            default:
                break;
        }
        return item;
    }

    public static void requestPage(PastGiftFragment object, int page) {
        requestGiftList(714244, object, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Yields null when the opcode lands in the default case.
        return ((View) dispatchState(391769, inflater, container, savedInstanceState));
    }

    @Override
    public void onResume() {
        dispatchState(622186);
    }

    /**
     * Gives callers outside the class the same opcode routing as the private dispatchState.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchState(opcode, args);
    }
}
