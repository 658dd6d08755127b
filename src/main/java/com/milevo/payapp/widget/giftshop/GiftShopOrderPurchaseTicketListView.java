/*
 * A LinearLayout that inflates a purchase-ticket list layout and fills it from a TicketReceiver.
 * It shows a count line formatted with the receiver's ticket count, then either one subscription
 * item view or one item view per ordered ticket. setTicketReceiver stores the receiver and calls
 * refreshTickets right away. Set the product type and item listener before that call, because
 * refreshTickets copies both into the items it builds at that moment. Any failure while obtaining
 * the count text is rethrown unchecked through sneakyThrow.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.OrderedTicket;
import com.milevo.payapp.model.giftshop.TicketReceiver;

import app.ui.ResourceIds6;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.RegisterBank;
import app.ui.StringUtils2;
import app.ui.OnPurchaseTicketItemListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopOrderPurchaseTicketListView extends LinearLayout {
    /**
     * Built once in the static initializer from a run-time key; nothing else in this class reads
     * it.
     */
    public static final String DECODED_TEXT;

    public View rootView;

    public TextView ticketCountText;
    public LinearLayout itemContainerView;

    public TicketReceiver ticketReceiver;

    public String productType;
    public OnPurchaseTicketItemListener ticketItemListener;

    static {
        // The key mixes two provider values with a fixed mask. Each code point is shifted by the
        // key plus its own index, so the same stored character decodes differently at different
        // positions.
        int seed = SecureSeed.value() ^ 0x526ab784;
        short key = (short) (seed ^ RandomGenerator.value());
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy shift = ShiftStrategy.of(codePoint);
            codePoints[length] = shift.fromValue(key + length + shift.toValue(codePoint));
            length++;
        }
        DECODED_TEXT = new String(codePoints, 0, length);
    }

    public GiftShopOrderPurchaseTicketListView(Context context) {
        this(context, null);
    }

    public GiftShopOrderPurchaseTicketListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopOrderPurchaseTicketListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below search that inflated tree.
        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_purchase_ticket_list_view, this);

        ticketCountText = (TextView) rootView.findViewById(ResourceIds6.id.ticket_count_text_view);
        itemContainerView = (LinearLayout) rootView.findViewById(ResourceIds6.id.ticket_item_container);
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTicketItemListener(OnPurchaseTicketItemListener ticketItemListener) {
        this.ticketItemListener = ticketItemListener;
    }

    /**
     * Static, so the view is passed explicitly. When any view reference or the receiver is null it
     * returns with nothing changed, so calling it before setTicketReceiver does nothing.
     */
    public static void refreshTickets(GiftShopOrderPurchaseTicketListView view) {
        try {
            if (view.rootView == null
                    || view.ticketCountText == null
                    || view.itemContainerView == null
                    || view.ticketReceiver == null) {
                return;
            }

            // 티켓 구매 갯수
            Context context = view.getContext();
            int countResId = ResourceIds6.string.gift_shop_total_ticket_purchase_count;
            Object[] formatArgs = {view.ticketReceiver.mTicketCount};

            // Class and method names are decoded at run time and invoked by reflection
            short classKey = (short) (SeedProviderT.value() ^ 0xffff970b);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                ShiftStrategy shift = ShiftStrategy.of(codePoint);
                classChars[classLength] = shift.fromValue(classKey + classKey + classKey + classLength + shift.toValue(codePoint));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            // Each method-name character is its stored value minus (key + index) plus a second
            // offset. Both the key and the offset come from RegisterBank with different masks.
            short methodKey = (short) (RegisterBank.value() ^ 0x4556);
            short methodOffset = (short) (RegisterBank.value() ^ 0x43f1);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                ShiftStrategy shift = ShiftStrategy.of(codePoint);
                methodChars[methodLength] = shift.fromValue(shift.toValue(codePoint) - (methodKey + methodLength) + methodOffset);
                methodLength++;
            }
            // The looked-up method must be public and take (int, Object[]). It is invoked on the
            // context with the count string id and an array holding the receiver's ticket count,
            // and its result is cast to String.
            Method lookupMethod = targetClass.getMethod(new String(methodChars, 0, methodLength),
                    new Class[]{int.class, Object[].class});
            Object text;
            try {
                lookupMethod.setAccessible(true);
                text = lookupMethod.invoke(context, new Object[]{countResId, formatArgs});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            view.ticketCountText.setText(StringUtils2.toDisplayText((String) text));

            // 티켓 항목
            if (view.itemContainerView.getChildCount() > 0) {
                view.itemContainerView.removeAllViews();
            }

            // A non-null subscription ticket takes priority, and the ordered ticket list is then
            // ignored entirely.
            boolean isSubsCard = view.ticketReceiver.mSubscriptionTicket != null ? true : false;

            if(isSubsCard) {
                GiftShopPurchaseSubscriptionTicketItemView itemView = new GiftShopPurchaseSubscriptionTicketItemView(view.getContext(), view.ticketReceiver.mSubscriptionTicket);
                itemView.listener = view.ticketItemListener;

                view.itemContainerView.addView(itemView);
           } else {
                final int ticketSize = view.ticketReceiver.mOrderedTicketList.size();
                for (int i = 0; i < ticketSize; i++) {
                    // Only the final index gets true, which is passed as the third constructor
                    // argument. With three tickets, indices 0, 1 and 2 give false, false, true.
                    boolean isLastTicket = (i == ticketSize - 1);
                    OrderedTicket orderedTicket = view.ticketReceiver.mOrderedTicketList.get(i);
                    // Each ordered ticket is mutated to carry this view's current product type. If
                    // setProductType was never called, null is written through.
                    orderedTicket.mProductType = view.productType;
                    GiftShopPurchaseTicketItemView itemView = new GiftShopPurchaseTicketItemView(view.getContext(), orderedTicket, isLastTicket);
                    itemView.listener = view.ticketItemListener;
                    view.itemContainerView.addView(itemView);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setTicketReceiver(TicketReceiver ticketReceiver) {
        this.ticketReceiver = ticketReceiver;

        // The list is rebuilt on every set, even when the same receiver is passed again.
        refreshTickets(this);
    }

    public TicketReceiver getTicketReceiver() {
        return ticketReceiver;
    }

    public String getProductType() {
        return productType;
    }

    public OnPurchaseTicketItemListener getTicketItemListener() {
        return ticketItemListener;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
