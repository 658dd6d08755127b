/*
 * Shows the user's held gift tickets in a vertical list and loads them from the gift-shop API.
 * Every entry point forwards a code to one of two switch methods: route for instance work and
 * routeStatic for the ticket request. Each switch reduces the code modulo a value built at run
 * time from SeedProviderKq. The layout case inflates rootView and starts a sort-type request whose
 * SortTypeCallback receives this fragment. The list is built once in the setup case, and the
 * reload case only runs once recyclerView exists, so a reload before setup does nothing.
 */
package com.milevo.payapp.menu.giftshop.renewal.my.hold;

import app.ui.OrderType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.SortTypeCallback;
import app.ui.CodePointIterator;
import app.ui.GiftItem;
import app.ui.TicketCallback;
import app.ui.StringDecoder;
import app.ui.GiftShopApi;
import app.ui.GiftAdapter;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.GiftItemListener;
import app.ui.ApiEndpoint;
import app.ui.StringDecoderD;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;

public class HoldGiftFragment extends Fragment {
    public RecyclerView recyclerView;
    public View rootView;
    /**
     * Handed to the GiftAdapter constructor in the setup case; the adapter works from whatever
     * this holds at that moment.
     */
    public List<GiftItem> giftItems;
    public GiftAdapter adapter;
    public final String text;
    /**
     * Fixed at 200 in the constructor, the same number passed to fetchMyTickets just before the
     * page number.
     */
    public final int limit;
    /**
     * Starts from a decoded value and is overwritten by every ticket request, so the reload case
     * repeats the last sort type used.
     */
    public String sortTypeId;

    public HoldGiftFragment() {
        // The seed is XORed with a constant and truncated to 16 bits, so the key lies in the short
        // range.
        short key = (short) (SeedProvider.value() ^ 0x6d3c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            // bitwise addition: doubled = key + key
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // The output code point combines doubled, the position i and the source value through
            // the add helpers, and maps back through the codec chosen for the source code point.
            codes[i] = codec.fromInt(StringDecoderD.add(StringDecoder2.add(doubled, i), value));
            i = IntMath.add(i, 1);
        }
        // i is the count of code points read, so only that many entries of codes become text.
        text = new String(codes, 0, i);
        limit = 200;
        int seed = SeedProvider.value();
        int seed2 = SeedProvider.value();
        // The two short keys are seed XOR constant, written as (~c & seed | ~seed & c), which
        // equals seed ^ c.
        sortTypeId = StringDecoder.decode("", (short) (~11691 & seed | ~seed & 0x2dab), (short) (~3983 & seed2 | ~seed2 & 0xf8f));
    }

    // instance calls are dispatched by the remainder of i
    private Object route(int i, Object... args) {
        View view = null;
        // The divisor is recomputed from SeedProviderKq on every call; a remainder with no case
        // returns null, and only the layout case returns a view.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                // Reloads page 1 with the stored sort type and the reload flag set, then puts the
                // adapter in mode 1; nothing happens before the list has been set up.
                if (recyclerView != null) {
                    loadTickets(this, 1, sortTypeId, true);
                    adapter.mMode = 1;
                }
                break;
            case 4:
                // The null check makes setup run once, so a later call neither replaces the
                // adapter nor resets the animator durations.
                if (recyclerView == null) {
                    (adapter = new GiftAdapter(getActivity(), giftItems)).defaultTag = new GiftItemListener(this);
                    (recyclerView = (RecyclerView) rootView.findViewById(2131299427))
                            .setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
                    ViewCompat.setNestedScrollingEnabled(recyclerView, true);
                    // Durations are in milliseconds; adding is 0, so new rows appear at once while
                    // removals, moves and changes animate.
                    recyclerView.getItemAnimator().setRemoveDuration(300L);
                    recyclerView.getItemAnimator().setMoveDuration(500L);
                    recyclerView.getItemAnimator().setAddDuration(0L);
                    recyclerView.getItemAnimator().setChangeDuration(300L);
                    recyclerView.setAdapter(adapter);
                }
                break;
            case 5:
                {
                    // Requests the ticket sort types; the callback gets this fragment and the
                    // endpoint URL.
                    String apiUrl = ApiEndpoint.GIFT_SHOP_URL.TICKET_SORT_TYPE.getApiUrl();
                    GiftShopApi.fetchTicketSortType(getActivity(), new RequestParams3(), new SortTypeCallback(this, apiUrl));
                    break;
                }
            case 89:
                {
                    // args must hold the inflater, container and saved state in that order, as
                    // onCreateView passes them; the layout is inflated without attaching to the
                    // container.
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    super.onCreateView(inflater, group, (Bundle) args[2]);
                    rootView = inflater.inflate(2131493859, group, false);
                    String apiUrl = ApiEndpoint.GIFT_SHOP_URL.TICKET_SORT_TYPE.getApiUrl();
                    GiftShopApi.fetchTicketSortType(getActivity(), new RequestParams3(), new SortTypeCallback(this, apiUrl));
                    view = rootView;
                    break;
                }
            case 106:
                // Calls the superclass onResume before refresh, so the list reload happens after
                // the platform resume step.
                super.onResume();
                refresh();
                break;
            default:
                return null;
        }
        return view;
    }

    public static Object routeStatic(int i, Object... args) {
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 3:
                {
                    // args are the fragment, the boxed page, the sort type and the boxed reload
                    // flag; the casts fail if the order or types differ.
                    HoldGiftFragment fragment = (HoldGiftFragment) args[0];
                    int page = (Integer) args[1];
                    String sortType = (String) args[2];
                    boolean reload = (Boolean) args[3];
                    // The sort type is stored before the request, so a later page-1 reload from
                    // route uses this same value.
                    fragment.sortTypeId = sortType;
                    String apiUrl = ApiEndpoint.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                    // Asks for tickets of the OWN tab with 200 and the page; TicketCallback
                    // receives the fragment, the reload flag and the URL.
                    GiftShopApi.fetchMyTickets(fragment.getActivity(), OrderType.MY_TAB_TYPE.OWN.getMyTabType(), 200, page, sortType, new RequestParams3(),
                            new TicketCallback(fragment, reload, apiUrl));
                    return null;
                }
            default:
                return null;
        }
    }

    public static void loadTickets(HoldGiftFragment fragment, int page, String sortType, boolean reload) {
        // page and reload are boxed into the argument array here and unboxed again in routeStatic.
        routeStatic(568323, fragment, page, sortType, reload);
    }

    private void setUpRecyclerView() {
        route(345604);
    }

    private void requestSortTypes() {
        route(61445);
    }

    public void refresh() {
        route(568321);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The cast expects route to return rootView; any other outcome of the switch would yield
        // null here.
        return (View) route(89, inflater, group, bundle);
    }

    @Override
    public void onResume() {
        route(614506);
    }

    public Object dispatch(int i, Object... args) {
        // Public entry into route, so other classes can reach the same cases by code.
        return route(i, args);
    }
}
