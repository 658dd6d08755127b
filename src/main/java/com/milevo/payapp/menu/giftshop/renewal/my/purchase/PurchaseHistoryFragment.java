/*
 * Shows a gift-shop order list in a vertical RecyclerView inside a fragment. Lifecycle callbacks
 * and helper methods pass an integer opcode to dispatch, whose switch picks the action from the
 * opcode reduced by a runtime key. View creation inflates the layout into rootView and requests
 * the order list through loadOrderList, which calls GiftShopApi with an OrderListCallback bound to
 * this fragment. RecyclerView setup reads rootView, so it needs view creation to have run first.
 */
package com.milevo.payapp.menu.giftshop.renewal.my.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.GiftShopApi;
import app.ui.OrderListListener;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.ApiEndpoint;
import app.ui.StringDecoderD;
import app.ui.DispatchKey;
import app.ui.StringDecoder2;
import app.ui.OrderListCallback;
import app.ui.OrderListAdapter;

public class PurchaseHistoryFragment extends Fragment {

    public final String tag = StringDecoder2.decode("", (short) StringDecoder.mix(SeedProvider2.seed(), 4514));
    public final int requestCode = 200;
    public String label;

    public View rootView;
    public RecyclerView recyclerView;
    public OrderListAdapter adapter;

    public PurchaseHistoryFragment() {
        // Decodes the label string code point by code point
        short offset = (short) (SeedProvider.seed() ^ 0x6b24);
        short key = (short) IntMath.combine(SeedProvider.seed(), 6036);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = StringDecoderD.combine(offset, index);
            codePoints[index] = codec.encode(StringDecoderD.combine(shift + decoded, key));
            index++;
        }
        // index counts the filled slots, so the String covers exactly the code points written.
        label = new String(codePoints, 0, index);
    }

    /**
     * Fixed-opcode wrapper that starts an order-list request for the given templates value.
     */
    public static void updateState(PurchaseHistoryFragment fragment, int templates) {
        loadOrderList(522244, fragment, templates);
    }

    private void initViews() {
        dispatch(698883);
    }

    public void resumeList() {
        dispatch(629761);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return (View) dispatch(691289, inflater, group, bundle);
    }

    @Override
    public void onResume() {
        dispatch(222826);
    }

    // Opcodes are reduced modulo a runtime key to select the action
    public static Object loadOrderList(int opcode, Object... args) {
        // Only case 4 does work; any other reduced value returns null.
        switch (opcode % (0xa00ffc5f ^ DispatchKey.key())) {
            case 4:
                PurchaseHistoryFragment fragment = (PurchaseHistoryFragment)args[0];
                int templates = (Integer)args[1];
                String url = ApiEndpoint.GIFT_SHOP_URL.ORDER_LIST.getApiUrl();
                // The callback keeps the fragment, templates and URL so the response can be tied
                // back to this request.
                GiftShopApi.fetchOrderList(fragment.getActivity(), 200, templates, new RequestParams3(), new OrderListCallback(fragment, templates, url));
                return null;
        }
        return null;
    }

    private Object dispatch(int opcode, Object... args) {
        View result = null;
        // result stays null for every case except view creation, which returns the inflated root.
        switch (opcode % (0xa00ffc5f ^ DispatchKey.key())) {
            case 3:
                // The null check makes setup run once; later calls keep the existing adapter and
                // listener.
                if (recyclerView == null) {
                    adapter = new OrderListAdapter(getActivity());
                    adapter.orderDetailClickListener = new OrderListListener(this);
                    // Needs rootView from view creation; before that this lookup would fail.
                    recyclerView = rootView.findViewById(R.id.rv);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    ViewCompat.setNestedScrollingEnabled(recyclerView, true);
                    recyclerView.getItemAnimator().setRemoveDuration(300);
                    recyclerView.getItemAnimator().setMoveDuration(500);
                    // Durations are in milliseconds; zero add time makes new rows appear at once.
                    recyclerView.getItemAnimator().setAddDuration(0);
                    recyclerView.getItemAnimator().setChangeDuration(300);
                    recyclerView.setAdapter(adapter);
                }
                break;
            case 1:
                // Refresh is skipped until the list exists, then the request and adapter.templates
                // are both set to 1.
                if (recyclerView != null) {
                    updateState(this, 1);
                    adapter.templates = 1;
                }
                break;
            case 106:
                // Android requires the super call in onResume before any other work.
                super.onResume();
                resumeList();
                break;
            case 89:
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup group = (ViewGroup)args[1];
                Bundle bundle = (Bundle)args[2];
                super.onCreateView(inflater, group, bundle);
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                rootView = inflater.inflate(R.layout.calendar_dialogfull, group, false);
                updateState(this, 1);
                result = rootView;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Lets other classes run any dispatch case by passing their own opcode and arguments.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
