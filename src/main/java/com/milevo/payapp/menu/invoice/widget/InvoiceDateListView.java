/*
 * Hosts a vertical RecyclerView of invoice label/value items inside a RelativeLayout. The
 * constructor inflates the layout and gives the adapter an empty list and an
 * InvoiceDateSelectListener bound to this view. setDateList stores a list and refreshDateList
 * pushes it into the adapter; the push runs again on attach. TAG is built once in the static
 * initializer from key-derived characters.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

import app.ui.InvoiceDateAdapter;
import app.ui.InvoiceDateSelectListener;
import app.ui.InvoiceLabelCallback;
import app.ui.InvoiceLabelListener;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDateListView extends RelativeLayout {
    public static final String TAG;
    public static int minHeight = 356;
    public static int maxHeight = 54;

    public RecyclerView recyclerView;
    public InvoiceDateAdapter adapter;
    public InvoiceLabelCallback listener;

    public List<InvoiceLabelValueBase> dateList;

    public View rootView;
    public InvoiceLabelListener itemListener;

    static {
        int seed = MersenneRandom.seed();
        // ~-21886 is 0x557d, so the key has bits set where the seed and 0x557d agree, the
        // complement of their XOR; key1 works the same with 0x539.
        short key = (short) (~-21886 & seed | ~seed & ~0x557d);
        int seed1 = MersenneRandom.seed();
        short key1 = (short) (~-1338 & seed1 | ~seed1 & ~0x539);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int offset = strategy.toOffset(ch);
            // Carry loop computing key + index.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The char's offset has key + index and key1 subtracted before it is mapped back.
            chars[index] = strategy.fromOffset(offset - sum - key1);
            // Adds 1 to index through the same carry loop: 3 goes 2/2, 0/4 and then 4.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // After the loop, index equals the number of chars produced.
        TAG = new String(chars, 0, index);
    }

    public InvoiceDateListView(Context context) {
        this(context, null);
    }

    public InvoiceDateListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceDateListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Created before the adapter so it can be assigned to the adapter below.
        itemListener = new InvoiceDateSelectListener(this);

        // With this view as root, the layout is attached here and the root itself is returned.
        rootView = inflate(getContext(), ResourceIds6.layout.invoice_date_list_view, this);
        recyclerView = rootView.findViewById(ResourceIds6.id.invoice_date_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InvoiceDateAdapter(getContext(), new ArrayList<InvoiceLabelValueBase>());
        adapter.listener = itemListener;

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshDateList(this);
    }

    /**
     * Skips until the views, the adapter and dateList are all non-null. It passes the list
     * reference to the adapter and redraws every item, so setDateList(null) leaves the old items
     * showing.
     */
    public static void refreshDateList(InvoiceDateListView view) {
        if (view.rootView != null && view.recyclerView != null && view.adapter != null && view.dateList != null) {
            view.adapter.items = view.dateList;
            view.adapter.notifyDataSetChanged();
        }
    }

    public List<InvoiceLabelValueBase> getDateList() {
        return dateList;
    }

    public void setDateList(List<InvoiceLabelValueBase> dateList) {
        this.dateList = dateList;
        refreshDateList(this);
    }

    public InvoiceLabelCallback getOnInvoiceDateListener() {
        return listener;
    }

    public void setOnInvoiceDateListener(InvoiceLabelCallback listener) {
        this.listener = listener;
    }
}
