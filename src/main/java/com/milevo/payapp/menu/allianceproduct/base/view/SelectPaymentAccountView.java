/*
 * Inflates select_payment_account into this LinearLayout and wires its bank_list RecyclerView to a
 * SelectableBankAdapter in a vertical, non-reversed LinearLayoutManager. The adapter and the
 * corporation name view are public, so callers supply the data through them. TAG is derived once
 * at class load from KeyTable and RegisterBank values.
 */
package com.milevo.payapp.menu.allianceproduct.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.KeyTable;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SelectableBankAdapter;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class SelectPaymentAccountView extends LinearLayout {
    public static final String TAG;

    public TextView corporationName;

    public SelectableBankAdapter adapter;
    public View rootView;

    static {
        int seed = KeyTable.value();
        // Each decimal constant has the same bits as the hex constant it is paired with, so mask
        // is 0x62d1e0c7 ^ 0x443d847f. mixed and key are then successive XORs with seed and seed2.
        int mask = ~1144882303 & 0x62d1e0c7 | ~1657921735 & 0x443d847f;
        int mixed = ~mask & seed | ~seed & mask;
        int seed1 = RegisterBank.value();
        int seed2 = RegisterBank.value();
        short key = (short) (~mixed & seed2 | ~seed2 & mixed);
        short offset = (short) (RegisterBank.value() ^ (~-829073228 & seed1 | ~seed1 & 0xce9558b4));
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            // (key & index) + (key | index) equals key + index, so each code point moves by key +
            // index + offset. For key 2 at index 1 that is 3 plus offset.
            codes[index] = strategy.fromOffset((key & index) + (key | index) + strategy.toOffset(c) + offset);
            // Same carry loop as an increment: index becomes index + 1.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        TAG = new String(codes, 0, index);
    }

    public SelectPaymentAccountView(Context context) {
        this(context, null);
    }

    public SelectPaymentAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPaymentAccountView(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.select_payment_account, this);

        RecyclerView bankList = rootView.findViewById(R.id.bank_list);

        corporationName = rootView.findViewById(R.id.corporation_name);
        // RecyclerView lays out no items until a layout manager is set; this one is vertical and
        // not reversed.
        bankList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new SelectableBankAdapter(getContext());
        // Only the adapter stays reachable, through the public field; the RecyclerView reference
        // is not kept after the constructor.
        bankList.setAdapter(adapter);
    }
}
