/*
 * Builds a vertical list of receiver rows inside receiverListContainer, one
 * GiftShopOrderGiftReceiverItemView per TicketReceiver. setTicketReceiverList and
 * onAttachedToWindow both run populateReceivers, which clears old rows, creates new ones with the
 * current ticket listener, and opens the row when there is exactly one receiver. The listener is
 * copied only while rows are being created, so it has to be set before the list or the attach for
 * rows to carry it. dispatch and dispatchStatic route numeric ids to the same steps.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.giftshop.TicketReceiver;

import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.TextCallback2;

import java.util.List;

public class GiftShopOrderGiftReceiverListView extends LinearLayout {
    public List<TicketReceiver> ticketReceivers;
    public TextCallback2 onGiftTicketItemListener;
    public View rootView;

    public LinearLayout receiverListContainer;

    /**
     * Constructor with programmatic instantiation support.
     */
    public GiftShopOrderGiftReceiverListView(Context context) {
        this(context, null);
    }

    /**
     * Constructor with XML instantiation support.
     */
    public GiftShopOrderGiftReceiverListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor with style instantiation support.
     */
    public GiftShopOrderGiftReceiverListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children to it, so the container
        // lookup searches this view's own subtree.
        rootView = inflate(getContext(), R.layout.gift_shop_order_gift_reciever_list_view, this);
        receiverListContainer = rootView.findViewById(R.id.ticket_receiver_list_container);
    }

    /**
     * Populates immediately; the rows are built again each time the view is attached.
     */
    public void setTicketReceiverList(List<TicketReceiver> ticketReceivers) {
        this.ticketReceivers = ticketReceivers;
        populateReceivers(this);
    }

    public void setOnGiftTicketItemListener(TextCallback2 listener) {
        this.onGiftTicketItemListener = listener;
    }

    public List<TicketReceiver> getTicketReceivers() {
        return this.ticketReceivers;
    }

    /**
     * Does nothing unless the root view, the container and the receiver list are all non-null. It
     * is static and takes the view as a parameter, so dispatchStatic can call it as well as the
     * instance methods.
     */
    public static void populateReceivers(GiftShopOrderGiftReceiverListView giftShopOrderGiftReceiverListView) {
        if (null != giftShopOrderGiftReceiverListView.rootView) {
            if (null != giftShopOrderGiftReceiverListView.receiverListContainer) {
                if (null != giftShopOrderGiftReceiverListView.ticketReceivers) {
                    // With at least one receiver, earlier rows are removed first so that the
                    // repeat call from attach does not stack duplicates.
                    if (giftShopOrderGiftReceiverListView.ticketReceivers.size() > 0) {
                        giftShopOrderGiftReceiverListView.receiverListContainer.removeAllViews();
                    }

                    int receiverCount = giftShopOrderGiftReceiverListView.ticketReceivers.size();
                    for (int receiverIndex = 0; receiverIndex < receiverCount; receiverIndex++) {
                        TicketReceiver ticketReceiver = giftShopOrderGiftReceiverListView.ticketReceivers.get(receiverIndex);

                        // This constructor stores the receiver without refreshing; each row builds
                        // its own content in its onAttachedToWindow.
                        GiftShopOrderGiftReceiverItemView giftShopOrderGiftReceiverItemView = new GiftShopOrderGiftReceiverItemView(ticketReceiver, giftShopOrderGiftReceiverListView.getContext());
                        // Set before addView, so the listener is already in place when the row's
                        // attach-time refresh creates its ticket rows.
                        giftShopOrderGiftReceiverItemView.onGiftTicketItemListener = giftShopOrderGiftReceiverListView.onGiftTicketItemListener;
                        giftShopOrderGiftReceiverListView.receiverListContainer.addView(giftShopOrderGiftReceiverItemView);
                    }

                    // With exactly one receiver, its ticket container is made visible and its flag
                    // is flipped; a new row starts at false, so it becomes true and shows the
                    // collapse arrow and the divider.
                    if (receiverCount == 1) {
                        GiftShopOrderGiftReceiverItemView giftShopOrderGiftReceiverItemView = (GiftShopOrderGiftReceiverItemView) giftShopOrderGiftReceiverListView.receiverListContainer.getChildAt(0);
                        giftShopOrderGiftReceiverItemView.ticketListContainer.setVisibility(View.VISIBLE);
                        boolean expanded = giftShopOrderGiftReceiverItemView.expanded;
                        giftShopOrderGiftReceiverItemView.setExpanded(!expanded);
                    }
                }
            }
        }
    }

    /**
     * The same modulo scheme as dispatch; only id 7 reaches populateReceivers, with args[0] cast
     * to the target view.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.getValue())) {
            case 7:
                populateReceivers((GiftShopOrderGiftReceiverListView) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        populateReceivers(this);
    }

    /**
     * Id 2 sets the listener field without repopulating, and id 8 runs the superclass attach hook
     * and then populateReceivers; any other id returns null.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.getValue())) {
            case 2:
                onGiftTicketItemListener = (TextCallback2) args[0];
                break;
            case 8:
                super.onAttachedToWindow();
                populateReceivers(this);
                break;
            default:
                return null;
        }
        return null;
    }
}
