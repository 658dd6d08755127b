/*
 * Fragment that shows past gifts in a paged RecyclerView. The constructor decodes a label and
 * fixes the request type at 200. Lifecycle calls go through dispatch, whose branch comes from a
 * runtime remainder. onCreateView inflates the layout and asks for page 1. The setup branch builds
 * the adapter, its presenter and the list once. The refresh branch reloads page 1 and resets the
 * adapter's page only when the list already exists. Page fetches go through the static openTickets
 * with a PastGiftLoader.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PastGiftFragment extends Fragment {
    public GiftPastAdapter adapter;
    public final String label;
    public View rootView;
    public RecyclerView recyclerView;
    public final int requestType;

    public PastGiftFragment() {
        int seed = SeedGenerator.getCachedInt();
        // (s | c) & (~s | ~c) equals s XOR c, so key is the low 16 bits of seed XOR 0x57a2; key2
        // comes the same way with 0x3ccf.
        short key = (short) ((seed | 0x57a2) & ((~seed) | (~22434)));
        int seed2 = SeedGenerator.getCachedInt();
        short key2 = (short) ((seed2 | 0x3ccf) & ((~seed2) | (~15567)));
        // Decode the label string
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int ch = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
            int measure = shiftStrategy.measure(ch);
            int offset = key + index;
            // (a & b) + (a | b) equals a + b. For 6 and 3 this is 2 + 7 = 9, and the loop below
            // then adds key2 by XOR and carry.
            int value = (offset & measure) + (offset | measure);
            int carry = key2;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = shiftStrategy.transform(value);
            index++;
        }
        this.label = new String(codes, 0, index);
        // The same 200 is passed as a literal in openTickets rather than read from this field.
        this.requestType = 200;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 76:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // The super call's view is thrown away; the inflated layout is what gets returned.
                super.onCreateView(layoutInflater, viewGroup, bundle);
                this.rootView = layoutInflater.inflate(ResourceIds6.layout.fragment_past_gift, viewGroup, false);
                // Page 1 is requested here, before the list and adapter exist.
                setUpData(this, 1);
                return this.rootView;
            case 93:
                super.onResume();
                onResumeRefresh();
                return null;
            case 166:
                // Before setup there is no list, so refresh does nothing. Otherwise it reloads
                // page 1 and resets the adapter's page counter to match.
                if (this.recyclerView != null) {
                    setUpData(this, 1);
                    this.adapter.pageNumber = 1;
                    return null;
                }
                return null;
            case 168:
                // The null check keeps setup to one run, so the adapter and its presenter are
                // created only once.
                if (this.recyclerView == null) {
                    this.adapter = new GiftPastAdapter(getActivity());
                    this.adapter.pageLoader = new GiftShopPastGiftPresenter(this);
                    this.recyclerView = (RecyclerView) this.rootView.findViewById(ResourceIds6.id.past_gift_recyclerview);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
                    ViewCompat.setNestedScrollingEnabled(this.recyclerView, true);
                    // Removes and changes animate over 300 ms and moves over 500 ms; adds are
                    // instant.
                    this.recyclerView.getItemAnimator().setRemoveDuration(300L);
                    this.recyclerView.getItemAnimator().setMoveDuration(500L);
                    this.recyclerView.getItemAnimator().setAddDuration(0L);
                    this.recyclerView.getItemAnimator().setChangeDuration(300L);
                    this.recyclerView.setAdapter(this.adapter);
                    return null;
                }
                return null;
        }
        return null;
    }

    private void setUpList() {
        dispatch(1055478);
    }

    /**
     * Fetches one page of the user's tickets with type 200, an empty string argument and fresh
     * request params. The PastGiftLoader carries the fragment, the page and the tickets URL for
     * its callback.
     */
    public static Object openTickets(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 169:
                PastGiftFragment pastGiftFragment = (PastGiftFragment) args[0];
                int page = ((Integer) args[1]).intValue();
                String apiUrl = ApiEndpoints.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                GiftShopApi.fetchSearchWithType(pastGiftFragment.getActivity(), OrderType.MY_TAB_TYPE.UNOWN.getMyTabType(), 200, page, "", new RequestParams3(), new PastGiftLoader(pastGiftFragment, page, apiUrl));
                return null;
            default:
                return null;
        }
    }

    public static void setUpData(PastGiftFragment fragment, int page) {
        // The page is boxed so it fits the Object varargs; the branch unboxes it.
        openTickets(60819, fragment, Integer.valueOf(page));
    }

    public void onResumeRefresh() {
        dispatch(703706);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) dispatch(630836, layoutInflater, viewGroup, bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        dispatch(363993);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
