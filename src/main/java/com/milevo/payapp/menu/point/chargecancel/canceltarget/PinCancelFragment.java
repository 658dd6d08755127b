/*
 * Shows the charge items that can be cancelled by entering a PIN and starts validation of the PIN
 * typed for the chosen item. newInstance stores the item list in the arguments bundle. onCreate
 * reads it back, using a key built at runtime on each side. onCreateView inflates the layout,
 * wires the confirm button and selector listeners, switches between the empty view and the scroll
 * list, then hands the items to the selector. requestValidation checks the selected item's PIN
 * and, when it passes, shows a loading dialog and sends the validation request, whose result goes
 * to a ValidatePinCallback.
 */
package com.milevo.payapp.menu.point.chargecancel.canceltarget;
import app.ui.ProgressDialogs;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.point.CancelChargePinTargetSelector;

import java.util.ArrayList;
import java.util.List;

import app.ui.ValidatePinCallback;
import app.ui.CharCodec;
import app.ui.RequestHelper;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.CipherSeed;
import app.ui.ItemSelectorCallback;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.ApiEndpoint;
import app.ui.IntMath2;
import app.ui.TextDecoder;
import app.ui.SeedProvider;
import app.ui.DispatchKey;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;
import app.ui.ClickHandler;
import app.ui.ItemSelectorListener;

public class PinCancelFragment extends Fragment {
    /**
     * Both keys are assigned once, in the static block at class load.
     */
    public static final String listArgKey;
    public static final String argumentsKey;

    /**
     * The constructor and onCreate keep this list non-null, but setItems can store null, which
     * onCreateView treats the same as an empty list.
     */
    public List<CancelChargePointItem> items;
    public ScrollView listScrollView;
    public Button confirmButton;
    public View emptyView;
    public TextView titleText;
    public View rootView;
    public CancelChargePinTargetSelector pinTargetSelector;

    /**
     * Validation stops here when the selected item's PIN is null or shorter than 4 characters:
     * "123" gets the guidance alert and no request is sent. The check reads the item's
     * mInputPinNo, while the request sends the selector's getPinNo() value.
     */
    public static void requestValidation(PinCancelFragment pinCancelFragment) {
        CancelChargePointItem item = pinCancelFragment.pinTargetSelector.selectedItem;
        if (item.mInputPinNo == null || item.mInputPinNo.length() < 4) {
            PaycoAlertDialog.showMessage(pinCancelFragment.getActivity(), pinCancelFragment.getString(R.string.pcpay_message_point_pin_guidance_message_empty));
        } else {
            // The loading dialog is shown before the request goes out, and the callback receives
            // the same URL that was looked up for the request.
            ProgressDialogs.showLoading(pinCancelFragment.getActivity(), false);
            String url = ApiEndpoint.POINT_CANCEL_CHARGE_URL.VALIDATE_POINT_PIN_NO.getURL();
            RequestHelper.validatePinNo(pinCancelFragment.getActivity(), item.mOrderNo, pinCancelFragment.pinTargetSelector.getPinNo(), new RequestParams3(), new ValidatePinCallback(pinCancelFragment, url));
        }
    }

    /**
     * The list is cast to ArrayList for putParcelableArrayList, so a List of another runtime class
     * throws ClassCastException here.
     */
    public static PinCancelFragment newInstance(List<CancelChargePointItem> list) {
        PinCancelFragment pinCancelFragment = new PinCancelFragment();
        Bundle bundle = new Bundle();
        // The argument key is decoded at runtime
        int seed = KeyProvider.value();
        // The expression (seed | c) & (~seed | ~c) equals seed XOR c, truncated to a short.
        short key = (short) ((seed | 0x5f58) & (~seed | ~24408));
        short mask = (short) (KeyProvider.value() ^ 0x43f0);
        // There is one output slot per character of the source string, and only the filled prefix
        // becomes the key.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codes[length] = codec.fromValue(TextDecoder.combine(StringDecoder2.add(IntMath.add(key, length), value), mask));
            // (length & 1) + (length | 1) equals length + 1, since a & b plus a | b always equals
            // a + b.
            length = (length & 1) + (length | 1);
        }
        bundle.putParcelableArrayList(new String(codes, 0, length), (ArrayList) list);
        pinCancelFragment.setArguments(bundle);
        return pinCancelFragment;
    }

    public void setItems(List<CancelChargePointItem> list) {
        items = list;
    }

    public List<CancelChargePointItem> getItems() {
        return items;
    }

    /**
     * Both listeners are built at field initialisation and hold this fragment, so they exist
     * before onCreateView attaches them.
     */
    public View.OnClickListener clickListener = new ClickHandler(this);

    public ItemSelectorListener itemSelectorListener = new ItemSelectorCallback(this);

    public PinCancelFragment() {
        items = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fragment created without newInstance has no arguments and keeps the empty list from
        // the constructor.
        if (getArguments() != null) {
            int seed = SeedProvider.value();
            // The key expression (~c & seed | ~seed & c) is seed XOR c.
            ArrayList<CancelChargePointItem> arrayList = (ArrayList) getArguments().getParcelableArrayList(IntMath.decode("", (short) (~12401 & seed | ~seed & 0x3071)));
            // A missing entry in the bundle falls back to a new empty list rather than null.
            items = arrayList == null ? new ArrayList<CancelChargePointItem>() : arrayList;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.pcpay_fragment_pin_cancel, viewGroup, false);
        confirmButton = (Button) rootView.findViewById(R.id.btn_confirm_pin);
        emptyView = rootView.findViewById(R.id.lyt_empty_view);
        listScrollView = (ScrollView) rootView.findViewById(R.id.scroll_list_view);
        titleText = (TextView) rootView.findViewById(R.id.txt_title);
        pinTargetSelector = (CancelChargePinTargetSelector) rootView.findViewById(R.id.charge_cancle_pin_target);
        ((TextView) rootView.findViewById(R.id.txt_sub_message)).setText(StringUtils2.fromHtml(getString(R.string.pcpay_message_point_pin_guidance_message)));
        confirmButton.setOnClickListener(clickListener);
        pinTargetSelector.setItemSelectorListener(itemSelectorListener);
        // Only the empty view or the scroll list is visible, depending on whether any items exist.
        if (items == null || items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listScrollView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listScrollView.setVisibility(View.VISIBLE);
        }
        titleText.setText(StringUtils2.fromHtml(getString(R.string.pcpay_pin_cancel_target_in_use)));
        // The selector gets its data after its listener is set, so selection events from the new
        // data already reach itemSelectorListener.
        pinTargetSelector.setDataProvider(items);
        return rootView;
    }

    // Routes an encoded operation code to the matching instance member
    public Object dispatch(int code, Object... args) {
        // Codes 1, 2, 7 and 8 map to a member, and every other code returns null. Case 2 replaces
        // the list with an unchecked cast of args[0].
        switch (code % (0xa00ffc5f ^ DispatchKey.key())) {
            case 1:
                return items;
            case 2:
                items = (List) args[0];
                return null;
            case 7:
                onCreate((Bundle) args[0]);
                return null;
            case 8:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }

    static {
        // The static block runs once per class load and fills both public keys before any instance
        // exists.
        int first = IntMath.mix(StringDecoder.mix(587603741, 8116020), -595439326);
        int second = StringDecoder.mix(SeedProvider.value(), 265873584);
        listArgKey = TextDecoder.decode("", (short) IntMath.mix(CipherSeed.value(), first), (short) StringDecoder.mix(CipherSeed.value(), second));
        int third = IntMath2.mix(73848310, 73858379);
        short key = (short) IntMath.mix(KeyProvider.value(), third);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & key) + (key | key) equals key + key, so each character is shifted by a value
            // built from twice the key and its index.
            codes[length] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.combine((key & key) + (key | key), length));
            length++;
        }
        argumentsKey = new String(codes, 0, length);
    }
}
