/*
 * Shows a purchase history list: the fragment inflates its layout, requests page one of the order
 * list, and on resume requests page one again once a list exists. Lifecycle callbacks and helpers
 * pass a numeric code to dispatchInternal, whose switch runs the matching branch. Loading goes
 * through the static requestOrderList, which hands the response to a GiftPurchaseHistoryHandler
 * bound to this fragment and page.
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

public class PurchaseHistoryFragment extends Fragment {

    public final String apiPath;
    public final int pageSize;

    public String screenTitle;
    public View rootView;
    public RecyclerView historyList;
    public PurchaseHistoryAdapter adapter;

    /**
     * Builds apiPath and screenTitle one code point at a time: the codec chosen for each code
     * point turns it into a value, which is shifted by a per-index amount and re-encoded. The
     * shift at index i is key + i - offset for apiPath and -(titleKey + i) for the title, so index
     * 3 of the title subtracts titleKey + 3.
     */
    public PurchaseHistoryFragment() {
        // decode the encoded string constants
        short key = (short) (PrimaryKeySource.value() ^ 0x3e32);
        int keyValue = PrimaryKeySource.value();
        short offset = (short) (keyValue ^ 0x1111);
        int[] codes = new int["".length()];
        CodePointStream stream = new CodePointStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codes[length] = codec.encode(decoded + (key + length) - offset);
            length++;
        }
        apiPath = new String(codes, 0, length);
        // The request in requestOrderList passes the literal 200 rather than reading this field.
        pageSize = 200;
        short titleKey = (short) (SecondaryKeySource.value() ^ 0xffffca99);
        int[] titleCodes = new int["".length()];
        CodePointStream titleStream = new CodePointStream("");
        int titleLength = 0;
        while (titleStream.hasNext()) {
            int codePoint = titleStream.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            titleCodes[titleLength] = codec.encode(codec.decode(codePoint) - (titleKey + titleLength));
            titleLength++;
        }
        screenTitle = new String(titleCodes, 0, titleLength);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return (View) dispatchInternal(/* c=createView */ 206286, inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatchInternal(/* c=resume */ 1031143);
    }

    public void resumeRefresh() {
        dispatchInternal(/* c=refresh */ 643056);
    }

    private void reloadData() {
        dispatchInternal(/* c=reload */ 606668);
    }

    private Object dispatchInternal(int c, Object... a) {
        // The branch is chosen by the remainder of c modulo a constant mixed with
        // MersenneRandom.additiveRandom(). A remainder that matches no case runs nothing and
        // returns null.
        switch (c % (0x586c8949 ^ MersenneRandom.additiveRandom())) {
            case /* createView */ 76: {
                LayoutInflater inflater = (LayoutInflater) a[0];
                ViewGroup container = (ViewGroup) a[1];
                Bundle savedInstanceState = (Bundle) a[2];
                super.onCreateView(inflater, container, savedInstanceState);
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                rootView = inflater.inflate(ResourceIds6.layout.fragment_purchase_history, container, false);
                loadPage(this, 1);
                return rootView;
            }
            case /* resume */ 93:
                super.onResume();
                // Goes back through dispatchInternal with the refresh code, so resume and an
                // explicit refresh share one path.
                resumeRefresh();
                break;
            case /* refresh */ 166:
                // The list and adapter are created in the same branch, so this check also keeps
                // adapter.page from being set on a null adapter.
                if (historyList != null) {
                    loadPage(this, 1);
                    adapter.page = 1;
                }
                break;
            case /* reload */ 168:
                // The null check makes setup run once. It needs rootView already inflated by the
                // createView branch.
                if (historyList == null) {
                    adapter = new PurchaseHistoryAdapter(getActivity());
                    adapter.loader = new GiftShopOrderActionHandler(this);
                    historyList = rootView.findViewById(ResourceIds6.id.purchase_history);
                    historyList.setLayoutManager(new LinearLayoutManager(getActivity(),
                            LinearLayoutManager.VERTICAL, false));
                    ViewCompat.setNestedScrollingEnabled(historyList, true);
                    // Durations are in milliseconds. An add duration of 0 makes new rows appear
                    // without animation.
                    historyList.getItemAnimator().setRemoveDuration(300);
                    historyList.getItemAnimator().setMoveDuration(500);
                    historyList.getItemAnimator().setAddDuration(0);
                    historyList.getItemAnimator().setChangeDuration(300);
                    historyList.setAdapter(adapter);
                }
                break;
        }
        return null;
    }

    public static void loadPage(PurchaseHistoryFragment fragment, int page) {
        requestOrderList(/* f=loadPage */ 48689, fragment, page);
    }

    public Object dispatch(int c, Object... a) {
        return dispatchInternal(c, a);
    }

    /**
     * The fragment arrives as a[0] and the page number as a[1], unboxed from Integer.
     */
    public static Object requestOrderList(int f, Object... a) {
        switch (f % (0x586c8949 ^ MersenneRandom.additiveRandom())) {
            case /* loadPage */ 169: {
                PurchaseHistoryFragment self = (PurchaseHistoryFragment) a[0];
                int page = (Integer) a[1];
                String apiName = ApiEndpoints.GIFT_SHOP_URL.ORDER_LIST.getApiUrl();
                RequestParams3 params = new RequestParams3();
                // The handler gets the fragment, the requested page and the order-list URL, which
                // ties the response back to this screen and page.
                GiftShopApi.fetchShopCategoryProducts(self.getActivity(), 200, page, params, new GiftPurchaseHistoryHandler(self, page, apiName));
                break;
            }
        }
        return null;
    }
}
