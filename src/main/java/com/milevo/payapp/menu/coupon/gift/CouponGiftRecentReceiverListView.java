/*
 * Shows the recent gift receivers in a vertical list, or an empty-state text in its place. The
 * constructors inflate the layout and connect a RecentReceiverAdapter to a RecyclerView with a
 * linear layout manager. The public setters and the getter reach the adapter and views only
 * through dispatchAction. Each one passes a fixed code, and the remainder of that code picks the
 * case. The adapter's receiver list and click listener are the state these calls share.
 */
package com.milevo.payapp.menu.coupon.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.KeyMath;
import app.ui.ListSeed;
import app.ui.OnReceiverClickListener;
import app.ui.Receiver;
import app.ui.RecentReceiverAdapter;

public class CouponGiftRecentReceiverListView extends RelativeLayout {
    public static final String tag;

    // Decodes the tag string
    static {
        // Derives a short key from DispatchSeed and ListSeed. Each code point is then decoded by
        // its CharCodec, lowered by a key-based shift plus its position, and re-encoded. The array
        // is sized by the source's char length, and only the first index entries become the
        // string.
        int seed = DispatchSeed.value();
        int mask = seed ^ 0xa00fbea6;
        int listSeed = ListSeed.value();
        short key = (short) (mask ^ listSeed);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = KeyMath.add(key, key) + key;
            // The amount subtracted grows by one at each position, so two equal source characters
            // at different positions come out different.
            codePoints[index] = codec.encode(value - (shift + index));
            index = KeyMath.add(index, 1);
        }
        tag = new String(codePoints, 0, index);
    }

    public View view;
    public RecyclerView recyclerView;
    public TextView emptyText;

    public RecentReceiverAdapter adapter;

    public CouponGiftRecentReceiverListView(Context context) {
        this(context, null);
    }

    public CouponGiftRecentReceiverListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponGiftRecentReceiverListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view, so the lookups below search those children.
        view = inflate(getContext(), 2131493626, this);

        emptyText = (TextView) view.findViewById(2131303967);

        // The adapter's receiver list can still be null here; ADD_RECEIVERS creates it on first
        // use.
        adapter = new RecentReceiverAdapter(getContext());

        recyclerView = (RecyclerView) view.findViewById(2131302401);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The case is chosen by the remainder of action divided by a value computed from
     * DispatchSeed.seed(). A remainder that matches none of the four constants does nothing and
     * returns null. Only GET_COUNT returns a value, an Integer boxed from getItemCount.
     */
    private Object dispatchAction(final int action, Object... args) {
        final int ADD_RECEIVERS = 1;
        final int GET_COUNT = 2;
        final int SET_LISTENER = 3;
        final int SET_VISIBILITY = 4;

        switch (action % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case ADD_RECEIVERS:
                List list = (List) args[0];
                if (adapter.receivers == null) {
                    adapter.receivers = new ArrayList<>();
                }
                // addAll appends to the current list. Calling setReceivers twice therefore keeps
                // the earlier entries, and notifyDataSetChanged redraws every row.
                adapter.receivers.addAll(list);
                adapter.notifyDataSetChanged();
                break;
            case GET_COUNT:
                return adapter.getItemCount();
            case SET_LISTENER:
                adapter.onReceiverClickListener = (OnReceiverClickListener) args[0];
                break;

            case SET_VISIBILITY:
                boolean bt = (boolean) args[0];
                // Exactly one of the two views is visible: true shows the list and hides the empty
                // text, false does the reverse.
                recyclerView.setVisibility(bt ? View.VISIBLE : View.GONE);
                emptyText.setVisibility(bt ? View.GONE : View.VISIBLE);
                break;
        }
        return null;
    }

    public void setReceivers(List<Receiver> receiverList) {
        dispatchAction(591361, receiverList);
    }

    public int getReceiverCount() {
        // The cast unboxes the Integer that the GET_COUNT case returns.
        return (int) dispatchAction(760322);
    }

    public void setOnClickReceiverListener(OnReceiverClickListener onClickReceiverListener) {
        dispatchAction(376323, onClickReceiverListener);
    }

    public void setRecentListVisibility(boolean visible) {
        dispatchAction(337924, visible);
    }

    /**
     * Passes the caller's code unchanged, so outside callers go through the same remainder
     * selection as the wrappers above.
     */
    public Object dispatch(int action, Object... args) {
        return dispatchAction(action, args);
    }
}
