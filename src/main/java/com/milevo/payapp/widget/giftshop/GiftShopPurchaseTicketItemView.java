/*
 * Shows one purchased gift-shop ticket as a list row: its ticket id, a state section chosen from
 * the ticket's state, an optional cancel button and a bottom divider hidden on the last row. The
 * three-argument constructor inflates the layout, caches the child views and attaches click
 * listeners built around this view. refreshState redraws everything from orderedTicket and
 * lastItem; it runs on attach and after each ticket or last-item setter, so values set before
 * attach still show. onCancelClick and onUseClick forward through dispatchClick to the listener
 * with the ticket id.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.OrderedTicket;
import com.milevo.payapp.widget.UnderlineTextView;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.GiftShopTicketItemClickListener;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OnPurchaseTicketItemListener;
import app.ui.OrderType;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.StringCursor;
import app.ui.TextDecoder;
import app.ui.TicketItemClickListener2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPurchaseTicketItemView extends LinearLayout {

    /**
     * Ticket shown by the row; while null, refreshState leaves the views untouched and clicks are
     * dropped.
     */
    public OrderedTicket orderedTicket;
    /**
     * True for the final row of a list; it hides itemBorderLine.
     */
    public boolean lastItem;
    /**
     * Receives cancel and use callbacks with the ticket id; while null, clicks are ignored.
     */
    public OnPurchaseTicketItemListener listener;

    public View rootView;
    public TextView ticketNumberTextView;
    public UnderlineTextView cancelStateView;
    public TextView usedStateView;
    public LinearLayout issuedStateView;
    public Button orderCancelButton;
    public TextView issuedInUseTextView;
    public View itemBorderLine;

    public GiftShopPurchaseTicketItemView(Context context) {
        this(context, null);
    }

    public GiftShopPurchaseTicketItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopPurchaseTicketItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as parent attaches the children directly and returns this view, so
        // the lookups below search the row itself; refreshState checks these fields for null
        // before drawing.
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_purchase_ticket_item_view, this);
        ticketNumberTextView = (TextView) rootView.findViewById(AppResources5.id.ticket_number_text_view);
        cancelStateView = (UnderlineTextView) rootView.findViewById(AppResources5.id.cancel_state_view);
        usedStateView = (TextView) rootView.findViewById(AppResources5.id.used_state_view);
        issuedStateView = (LinearLayout) rootView.findViewById(AppResources5.id.issued_state_view);
        issuedInUseTextView = (TextView) rootView.findViewById(AppResources5.id.issued_inuse_state_text_view);
        orderCancelButton = (Button) rootView.findViewById(AppResources5.id.order_cancel_button);
        itemBorderLine = rootView.findViewById(AppResources5.id.item_border_line);

        cancelStateView.setOnClickListener(new TicketItemClickListener2(this));
        orderCancelButton.setOnClickListener(new GiftShopTicketItemClickListener(this));
    }

    /**
     * Sets the fields directly without calling refreshState, so a row built this way is first
     * drawn in onAttachedToWindow.
     */
    public GiftShopPurchaseTicketItemView(Context context, OrderedTicket orderedTicket, boolean lastItem) {
        this(context);

        this.orderedTicket = orderedTicket;
        this.lastItem = lastItem;
    }

    /**
     * Static entry point that passes a fixed code to dispatchClick; which branch runs depends on
     * that code's remainder there.
     */
    public static void onCancelClick(GiftShopPurchaseTicketItemView self, View v) {
        dispatchClick(145570, self, v);
    }

    public static void onUseClick(GiftShopPurchaseTicketItemView self, View v) {
        dispatchClick(1043191, self, v);
    }

    // Routes an encoded click code to the listener callback for the ticket.
    public static Object dispatchClick(int code, Object... args) {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so the branch depends on
        // that generator's value; remainder 10 reports a cancel, 11 a use, and any other remainder
        // returns null without calling anything. A zero divisor would throw ArithmeticException.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10: {
                GiftShopPurchaseTicketItemView self = (GiftShopPurchaseTicketItemView) args[0];
                View v = (View) args[1];
                // Both the ticket and the listener must be set, otherwise the click is silently
                // dropped.
                if (self.orderedTicket != null && self.listener != null) {
                    self.listener.onCancelClick(self.orderedTicket.mTicketId);
                }
                return null;
            }
            case 11: {
                GiftShopPurchaseTicketItemView self2 = (GiftShopPurchaseTicketItemView) args[0];
                View v2 = (View) args[1];
                if (self2.orderedTicket != null && self2.listener != null) {
                    self2.listener.onUseClick(self2.orderedTicket.mTicketId);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Drawing here covers rows whose fields were set before the view reached a window.
        refreshState();
    }

    /**
     * Rebuilds every visible part from orderedTicket and lastItem, so it can run after any field
     * change. Checked exceptions from the reflective lookups are caught by the outer catch and
     * rethrown unchanged.
     */
    private void refreshState() {
        try {
            if (rootView == null
                    || ticketNumberTextView == null
                    || cancelStateView == null
                    || usedStateView == null
                    || issuedStateView == null
                    || orderCancelButton == null
                    || itemBorderLine == null) {

                return ;
            }

            if (orderedTicket == null) {
                return;
            }

            ticketNumberTextView.setText(orderedTicket.mTicketId);

            // Hiding the divider on the last row avoids a trailing line under the list.
            if (lastItem) {
                itemBorderLine.setVisibility(GONE);
            } else {
                itemBorderLine.setVisibility(VISIBLE);
            }

            // Each state shows exactly one of the cancel, used and issued sections.
            // orderCancelButton is set only for ISSUED, INUSE and third-party USED, so the other
            // cases keep its previous visibility. The switch has no default, so an unlisted state
            // keeps the previous layout.
            switch (orderedTicket.getTicketState()) {
                case USED:
                    cancelStateView.setVisibility(GONE);
                    // A used third-party gift still shows the issued section with its own label
                    // and may offer cancelling; other used tickets show only the used marker.
                    if (orderedTicket.getProductType() == OrderType.PRODUCT_TYPE.THIRD_PARTY_GIFT) {
                        usedStateView.setVisibility(GONE);
                        issuedStateView.setVisibility(VISIBLE);
                        Context context = getContext();
                        int textId = AppResources5.string.gift_shop_ticket_purchase_state_issued_third_party_gift;
                        // The label is resolved through reflection on encoded names
                        Class<?> targetClass = Class.forName(PayloadCodec.decodeAlternate("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff963e)));
                        // Two keys from RegisterBank feed TextDecoder to produce the method name.
                        // That method is looked up with one int parameter, invoked on the context
                        // with the string resource id, and its result is cast to String.
                        short firstKey = (short) (RegisterBank.nextInt() ^ 0x136e);
                        short secondKey = (short) (RegisterBank.nextInt() ^ 0x35bf);
                        Method method = targetClass.getMethod(TextDecoder.decodeWithKeys("", firstKey, secondKey), int.class);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, textId);
                        } catch (InvocationTargetException e) {
                            // The target's own exception is unwrapped so it, not the reflection
                            // wrapper, reaches the outer catch.
                            throw e.getCause();
                        }
                        issuedInUseTextView.setText((String) text);
                        ViewVisibility.setVisible(orderCancelButton, orderedTicket.isCancelable());
                    } else {
                        usedStateView.setVisibility(VISIBLE);
                        issuedStateView.setVisibility(GONE);
                    }
                    break;
                // Issued tickets show the issued section with their label; the cancel button
                // appears only while isCancelable is true.
                case ISSUED: {
                    cancelStateView.setVisibility(GONE);
                    usedStateView.setVisibility(GONE);
                    issuedStateView.setVisibility(VISIBLE);
                    Context context = getContext();
                    int textId = AppResources5.string.gift_shop_ticket_purchase_state_issued;
                    Class<?> targetClass = Class.forName(PayloadCodec.decode("",
                            (short) (KeyTable.nextInt() ^ 0x7ebe)));
                    Method method = targetClass.getMethod(TextDecoder.decode("",
                            (short) (RandomGenerator.nextInt() ^ 0xffffa180)), int.class);
                    Object text;
                    try {
                        method.setAccessible(true);
                        text = method.invoke(context, textId);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    issuedInUseTextView.setText((String) text);
                    if (orderedTicket.isCancelable()) {
                        orderCancelButton.setVisibility(VISIBLE);
                    } else {
                        orderCancelButton.setVisibility(GONE);
                    }
                    break;
                }
                // In-use tickets use the same label lookup, but the class and method names are
                // built inline character by character, and the cancel button is always hidden.
                case INUSE: {
                    cancelStateView.setVisibility(GONE);
                    usedStateView.setVisibility(GONE);
                    issuedStateView.setVisibility(VISIBLE);
                    Context context = getContext();
                    int textId = AppResources5.string.gift_shop_ticket_purchase_state_inuse;

                    short classKey = (short) (SecureSeed.nextInt() ^ 0x5102);
                    short classOffset = (short) (SecureSeed.nextInt() ^ 0x528);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Each character becomes a code through its CharCodec, is shifted down by
                        // classKey plus its index plus classOffset, and is mapped back;
                        // classLength counts the characters written.
                        classCodes[classLength] = codec.fromCode(code - (classKey + classLength) - classOffset);
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));

                    short methodKey = (short) (PcgRandom.nextInt() ^ 0xffffb6d2);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Here each code is shifted up by its index XOR methodKey before it is
                        // mapped back.
                        methodCodes[methodLength] = codec.fromCode((methodLength ^ methodKey) + codec.toCode(ch));
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), int.class);
                    Object text;
                    try {
                        method.setAccessible(true);
                        text = method.invoke(context, textId);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    issuedInUseTextView.setText((String) text);
                    orderCancelButton.setVisibility(GONE);
                    break;
                }
                // Cancelled tickets show only the cancel-state view, whose click listener was
                // attached in the constructor.
                case CANCEL:
                    cancelStateView.setVisibility(VISIBLE);
                    usedStateView.setVisibility(GONE);
                    issuedStateView.setVisibility(GONE);
                    break;
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause. The throw keyword only tells Java that the call never returns normally.
            throw rethrow(thrown);
        }
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;

        // Only the divider depends on this flag, but the whole row is redrawn.
        refreshState();
    }

    public OrderedTicket getOrderedTicket() {
        return orderedTicket;
    }

    /**
     * Redraws at once because the constructor already created the child views; passing null keeps
     * the current display, since refreshState returns before touching any view.
     */
    public void setOrderedTicket(OrderedTicket orderedTicket) {
        this.orderedTicket = orderedTicket;

        refreshState();
    }

    /**
     * Not followed by a refresh, because the listener is read only when a click arrives.
     */
    public void setOnPurchaseTicketItemListener(OnPurchaseTicketItemListener listener) {
        this.listener = listener;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    // Routes an encoded operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Uses the same divisor as dispatchClick. Remainders 1 to 5 mirror the getters and
        // setters, 12 redraws, 13 repeats the attach step, and any other remainder returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return orderedTicket;
            case 2:
                return lastItem;
            case 3:
                lastItem = (Boolean) args[0];
                refreshState();
                return null;
            case 4:
                listener = (OnPurchaseTicketItemListener) args[0];
                return null;
            case 5:
                orderedTicket = (OrderedTicket) args[0];
                refreshState();
                return null;
            case 12:
                refreshState();
                return null;
            case 13:
                // Calls LinearLayout's implementation directly, so this class's onAttachedToWindow
                // override is not re-entered.
                super.onAttachedToWindow();
                refreshState();
                return null;
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
