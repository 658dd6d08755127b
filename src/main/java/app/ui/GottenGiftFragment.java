/*
 * Fragment that shows the user's own gift tickets in a RecyclerView, filled by paged gift shop API
 * calls. Its lifecycle methods and helpers pass fixed codes to a private dispatch. The cases of
 * that dispatch inflate the layout and request sort types, reload from page 1, build the list
 * once, or request sort types again. A static dispatch sends the ticket request itself with 200
 * tickets per page. These cases share recyclerView, adapter, items and sortCodeType, and a
 * non-null recyclerView marks that list setup has run.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class GottenGiftFragment extends Fragment {
    public RecyclerView recyclerView;
    public List<ApiKeyValue> items;
    public GiftTicketAdapter adapter;
    public View rootView;
    public final String js;
    public final int pageSize;
    public String sortCodeType;

    /**
     * Derives js with an add-with-carry loop on each code point and sortCodeType through
     * XorStringDecoder, both from seed values, and sets pageSize to 200.
     */
    public GottenGiftFragment() {
        int seed = StringSeed.get();
        short base = (short) ((seed | 0xffff9b32) & (~seed | ~-25806));
        int seed1 = StringSeed.get();
        short step = (short) ((seed1 | 0xffffd8f2) & (~seed1 | ~-9998));
        // Decodes the stored string
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // key starts as index * step XOR base.
            int key = index * step ^ base;
            // Adds the code point's value to key with XOR and carry: for value 5 and key 3, key
            // goes 6, 4, 0, then 8 once the carry clears.
            while (code != 0) {
                int sum = key ^ code;
                code = (key & code) << 1;
                key = sum;
            }
            codes[index] = codec.fromCode(key);
            index++;
        }
        js = new String(codes, 0, index);
        // The ticket request in dispatchStatic passes the literal 200 rather than reading this
        // field.
        pageSize = 200;
        int seed2 = CharSeed.get();
        int seed3 = CharSeed.get();
        sortCodeType = XorStringDecoder.decode("", (short) ((seed2 | 0x49c0) & (~seed2 | ~18880)),
                (short) ((seed3 | 0x3fa2) & (~seed3 | ~16290)));
    }

    private void requestSortTypes() {
        dispatch(861400);
    }

    public static void requestGifts(GottenGiftFragment fragment, int page, String sortCodeType, boolean nextRequest) {
        dispatchStatic(982698, fragment, page, sortCodeType, nextRequest);
    }

    // Runs the static operation selected by the given code
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 168:
                {
                    GottenGiftFragment fragment = (GottenGiftFragment) args[0];
                    int page = (Integer) args[1];
                    String sortCodeType = (String) args[2];
                    boolean nextRequest = (Boolean) args[3];
                    // Stores the requested sort code on the fragment so later reloads reuse it.
                    fragment.sortCodeType = sortCodeType;
                    String linkUrl = ApiEndpoints.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                    // Requests the OWN tab's tickets for the given page, 200 per page; the result
                    // handler receives the fragment, nextRequest and the endpoint URL.
                    GiftShopApi.fetchMyTickets(fragment.getActivity(), OrderType.MY_TAB_TYPE.OWN.getMyTabType(), 200, page, sortCodeType, new RequestParams3(), new GiftHoldResultHandler(fragment, nextRequest, linkUrl));
                    return null;
                }
            default:
                return null;
        }
    }

    // Runs the operation selected by the given code
    private Object dispatch(int code, Object... args) {
        // view stays null in every case except layout inflation, so only that case returns a View.
        View view = null;
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 76:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    // Inflates with attachToRoot false because the Fragment framework attaches the
                    // returned view itself.
                    super.onCreateView(inflater, container, (Bundle) args[2]);
                    this.rootView = inflater.inflate(R.layout.fragment_gotten_gift, container, false);
                    String linkUrl = ApiEndpoints.GIFT_SHOP_URL.TICKET_SORT_TYPE.getApiUrl();
                    // Sort types are requested as soon as the layout exists; building the list
                    // happens in a separate case.
                    GiftShopApi.fetchTicketSortType(this.getActivity(), new RequestParams3(), new GiftRenewalHoldPresenter(this, linkUrl));
                    view = this.rootView;
                    break;
                }
            case 93:
                super.onResume();
                this.refreshView();
                break;
            case 166:
                // Skips the reload until setup has run, since adapter is created together with
                // recyclerView.
                if (this.recyclerView != null) {
                    requestGifts(this, 1, this.sortCodeType, true);
                    // Resets the adapter's page counter so paging starts again from page 1.
                    this.adapter.page = 1;
                }
                break;
            case 169:
                // The null check stops repeat calls from replacing the adapter and losing its
                // state.
                if (this.recyclerView == null) {
                    this.adapter = new GiftTicketAdapter(this.getActivity(), this.items);
                    this.adapter.actionListener = new GiftHoldActionHandler(this);
                    this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.gotten_gift_recyclerview);
                    // Orientation 1 is vertical, with reverse layout off.
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
                    ViewCompat.setNestedScrollingEnabled(this.recyclerView, true);
                    // Item animation durations in milliseconds; additions are set to appear at
                    // once.
                    this.recyclerView.getItemAnimator().setRemoveDuration(300L);
                    this.recyclerView.getItemAnimator().setMoveDuration(500L);
                    this.recyclerView.getItemAnimator().setAddDuration(0L);
                    this.recyclerView.getItemAnimator().setChangeDuration(300L);
                    this.recyclerView.setAdapter(this.adapter);
                }
                break;
            case 170:
                {
                    String linkUrl = ApiEndpoints.GIFT_SHOP_URL.TICKET_SORT_TYPE.getApiUrl();
                    GiftShopApi.fetchTicketSortType(this.getActivity(), new RequestParams3(), new GiftRenewalHoldPresenter(this, linkUrl));
                    break;
                }
            default:
                return null;
        }
        return view;
    }

    private void setUpRecyclerView() {
        dispatch(48689);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatch(776396, inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatch(509553);
    }

    public void refreshView() {
        dispatch(485366);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
