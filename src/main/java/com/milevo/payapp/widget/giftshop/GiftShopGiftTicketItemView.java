/*
 * Renders one ordered gift ticket as a row whose visible controls depend on the ticket state, and
 * passes clicks on four controls to a TextCallback2 along with the ticket id. The constructors
 * inflate the layout, look up each child view and attach four listener objects. The static
 * on...Clicked methods pass the row and the clicked control to handleClick, while the setters,
 * getOrderedTicket and onAttachedToWindow pass fixed codes to handle. Both dispatchers pick a case
 * from the code's remainder modulo a divisor computed at run time. A refresh sets the ticket
 * number and, for five known states, shows one of four status indicators. For issued or in-use
 * tickets it also fetches the status text reflectively and sets the visibility of the cancel and
 * resend buttons.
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

import app.ui.ApkCertLoader;
import app.ui.CertificateUtil;
import app.ui.GiftTicketItemClickListener;
import app.ui.GiftTicketItemClickListener2;
import app.ui.GiftTicketRejectClickListener;
import app.ui.MersenneRandom;
import app.ui.OrderType;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextCallback2;
import app.ui.TicketClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopGiftTicketItemView extends LinearLayout {
    public OrderedTicket orderedTicket;
    public boolean checked;

    public View mainView;

    public TextView ticketNumberView;
    public UnderlineTextView rejectGiftView;
    public UnderlineTextView cancelGiftView;
    public TextView usedCompleteView;
    public View paymentCompleteView;
    public TextView paymentCompleteTextView;

    public Button cancelGiftButton;
    public Button resendMmsButton;
    public View bottomLine;

    /**
     * Receives the ticket id through one of four notify methods when a matching click arrives.
     */
    public TextCallback2 ticketListener;

    public GiftShopGiftTicketItemView(Context context) {
        this(context, null);
    }

    public GiftShopGiftTicketItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopGiftTicketItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainView = inflate(getContext(), ResourceIds6.layout.gift_shop_gift_ticket_item_view, this);
        ticketNumberView = (TextView) mainView.findViewById(ResourceIds6.id.ticket_number_text_view);
        rejectGiftView = (UnderlineTextView) mainView.findViewById(ResourceIds6.id.reject_gift_text_view);
        cancelGiftView = (UnderlineTextView) mainView.findViewById(ResourceIds6.id.cancel_gift_text_view);
        usedCompleteView = (TextView) mainView.findViewById(ResourceIds6.id.used_complete_text_view);
        paymentCompleteView = mainView.findViewById(ResourceIds6.id.payment_complete_view);
        paymentCompleteTextView = (TextView) mainView.findViewById(ResourceIds6.id.payment_complete_text_view);
        cancelGiftButton = (Button) mainView.findViewById(ResourceIds6.id.cancel_gift_button);
        resendMmsButton = (Button) mainView.findViewById(ResourceIds6.id.resend_mms_button);
        bottomLine = mainView.findViewById(ResourceIds6.id.item_bottom_line);

        rejectGiftView.setOnClickListener(new GiftTicketRejectClickListener(this));
        cancelGiftView.setOnClickListener(new GiftTicketItemClickListener(this));
        cancelGiftButton.setOnClickListener(new TicketClickListener(this));
        resendMmsButton.setOnClickListener(new GiftTicketItemClickListener2(this));
    }

    /**
     * Stores the ticket and flag without refreshing, so the row shows the ticket when it is
     * attached.
     */
    public GiftShopGiftTicketItemView(Context context, OrderedTicket ticket, boolean checked) {
        this(context);
        orderedTicket = ticket;
        this.checked = checked;
    }

    /**
     * Each static entry point passes a fixed code with the row and the clicked control, and
     * handleClick maps the code to a notify call.
     */
    public static void onRejectClicked(GiftShopGiftTicketItemView view, View rejectView) {
        handleClick(618638, view, rejectView);
    }

    public static void onCancelClicked(GiftShopGiftTicketItemView view, View cancelView) {
        handleClick(388169, view, cancelView);
    }

    public static void onCancelGiftClicked(GiftShopGiftTicketItemView view, View cancelGiftView) {
        handleClick(739940, view, cancelGiftView);
    }

    public static void onResendClicked(GiftShopGiftTicketItemView view, View resendView) {
        handleClick(242611, view, resendView);
    }

    // Routes each click code to the matching listener callback.
    public static Object handleClick(int code, Object... args) {
        // The code's remainder modulo a run-time divisor picks which of the four notify methods is
        // called. Other remainders return null.
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 8:
                {
                    GiftShopGiftTicketItemView view = (GiftShopGiftTicketItemView) args[0];
                    View clickedView = (View) args[1];
                    // A click that arrives before a ticket or a listener is set is ignored.
                    if (view.orderedTicket == null || view.ticketListener == null) {
                        break;
                    }
                    view.ticketListener.notifyPrimary(view.orderedTicket.mTicketId);
                    break;
                }
            case 9:
                {
                    GiftShopGiftTicketItemView view = (GiftShopGiftTicketItemView) args[0];
                    View clickedView = (View) args[1];
                    if (view.orderedTicket == null || view.ticketListener == null) {
                        break;
                    }
                    view.ticketListener.notifySecondary(view.orderedTicket.mTicketId);
                    break;
                }
            case 10:
                {
                    GiftShopGiftTicketItemView view = (GiftShopGiftTicketItemView) args[0];
                    View clickedView = (View) args[1];
                    if (view.orderedTicket == null || view.ticketListener == null) {
                        break;
                    }
                    view.ticketListener.notifyTertiary(view.orderedTicket.mTicketId);
                    break;
                }
            case 11:
                {
                    GiftShopGiftTicketItemView view = (GiftShopGiftTicketItemView) args[0];
                    View clickedView = (View) args[1];
                    if (view.orderedTicket == null || view.ticketListener == null) {
                        break;
                    }
                    view.ticketListener.notifyQuaternary(view.orderedTicket.mTicketId);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    // Routes each operation code to its handler.
    private Object handle(int code, Object... args) {
        try {
            // Only the getter case sets result. Every other case returns null.
            OrderedTicket result = null;
            switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
                case 1:
                    result = orderedTicket;
                    break;
                case 2:
                    ticketListener = (TextCallback2) args[0];
                    break;
                case 3:
                    orderedTicket = (OrderedTicket) args[0];
                    refreshView();
                    break;
                case 12:
                    // The refresh needs every child view and a ticket. If any is missing, nothing
                    // on screen changes.
                    if (mainView != null
                            && ticketNumberView != null
                            && rejectGiftView != null
                            && cancelGiftView != null
                            && usedCompleteView != null
                            && paymentCompleteView != null
                            && paymentCompleteTextView != null
                            && cancelGiftButton != null
                            && resendMmsButton != null
                            && bottomLine != null
                            && orderedTicket != null) {
                        ticketNumberView.setText(orderedTicket.mTicketId);

                        // States other than the five handled below leave every indicator as it
                        // was.
                        OrderType.TICKET_STATE ticketState = orderedTicket.getTicketState();
                        if (ticketState == OrderType.TICKET_STATE.USED) {
                            rejectGiftView.setVisibility(View.GONE);
                            cancelGiftView.setVisibility(View.GONE);
                            usedCompleteView.setVisibility(View.VISIBLE);
                            paymentCompleteView.setVisibility(View.GONE);
                        } else if (ticketState == OrderType.TICKET_STATE.REJECT) {
                            rejectGiftView.setVisibility(View.VISIBLE);
                            cancelGiftView.setVisibility(View.GONE);
                            usedCompleteView.setVisibility(View.GONE);
                            paymentCompleteView.setVisibility(View.GONE);
                        } else if (ticketState == OrderType.TICKET_STATE.CANCEL) {
                            rejectGiftView.setVisibility(View.GONE);
                            cancelGiftView.setVisibility(View.VISIBLE);
                            usedCompleteView.setVisibility(View.GONE);
                            paymentCompleteView.setVisibility(View.GONE);
                        } else if (ticketState == OrderType.TICKET_STATE.ISSUED || ticketState == OrderType.TICKET_STATE.INUSE) {
                            rejectGiftView.setVisibility(View.GONE);
                            cancelGiftView.setVisibility(View.GONE);
                            usedCompleteView.setVisibility(View.GONE);
                            paymentCompleteView.setVisibility(View.VISIBLE);
                            // The state text is looked up reflectively by decoded class and method names.
                            if (ticketState == OrderType.TICKET_STATE.ISSUED) {
                                Context context = getContext();
                                int issuedRes = ResourceIds6.string.gift_shop_ticket_purchase_state_issued;
                                int seed = RandomGenerator.getIntValue();
                                // The class-name key is seed XOR 27785, cut to 16 bits.
                                Class<?> targetClass = Class.forName(CertificateUtil.decodeString("",
                                        (short) (~27785 & seed | ~seed & 0x6c89)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] callArgs = {issuedRes};
                                short key = (short) (SeedGenerator.getIntValue() ^ 0x4ee0);
                                int[] nameChars = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    // (doubled & key) + (doubled | key) equals doubled + key,
                                    // which is 3 × key. For example, key 2 gives doubled 4 and 0 +
                                    // 6 = 6. Each character is therefore transformed from measured
                                    // − (3 × key + index).
                                    int doubled = key + key;
                                    nameChars[index] = strategy.transform(measured - ((doubled & key) + (doubled | key) + index));
                                    // (index & 1) + (index | 1) equals index + 1. For example, 4
                                    // gives 0 + 5 = 5.
                                    index = (index & 1) + (index | 1);
                                }
                                // The method must be public and take a single int. It is invoked
                                // on the Context with the issued-state resource id.
                                Method method = targetClass.getMethod(new String(nameChars, 0, index), paramTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    // The called method's own exception is thrown instead of the
                                    // reflection wrapper.
                                    throw e.getCause();
                                }
                                paymentCompleteTextView.setText((String) text);
                            } else {
                                Context context = getContext();
                                int inUseRes = ResourceIds6.string.gift_shop_ticket_purchase_state_inuse;
                                int seed = SecureSeed.getIntValue();
                                Class<?> targetClass = Class.forName(PayloadCodec.decode("",
                                        (short) (~-11119 & seed | ~seed & ~0x2b6e)));
                                Class<?>[] paramTypes = {int.class};
                                Object[] callArgs = {inUseRes};
                                int firstSeed = PcgRandom.getIntValue();
                                int secondSeed = PcgRandom.getIntValue();
                                // The method name comes from ApkCertLoader.decode with two 16-bit
                                // keys, each mixed from its own PcgRandom value.
                                Method method = targetClass.getMethod(ApkCertLoader.decode("",
                                        (short) ((firstSeed | 0xffffc193) & (~firstSeed | ~-15981)),
                                        (short) (~-10017 & secondSeed | ~secondSeed & ~0x2720)), paramTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(context, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                paymentCompleteTextView.setText((String) text);
                            }
                            // The cancel and resend buttons are set only in this issued or in-use
                            // branch. Other states leave them as they were.
                            cancelGiftButton.setVisibility(orderedTicket.isCancelable() ? View.VISIBLE : View.GONE);
                            short firstKey = (short) (PcgRandom.getIntValue() ^ 0xffff9908);
                            int seed = PcgRandom.getIntValue();
                            // The resend button shows only when mSendableYn equals the built
                            // string. A null mSendableYn makes equals false, which hides the
                            // button.
                            resendMmsButton.setVisibility(!Sha256Util.decodeString("", firstKey,
                                    (short) ((seed | 0xffffd56d) & (~seed | ~-10899)))
                                    .equals(orderedTicket.mSendableYn) ? View.GONE : View.VISIBLE);
                        }
                    }
                    break;
                case 13:
                    // The base attach runs before the refresh so the row reflects the ticket
                    // stored at that time.
                    super.onAttachedToWindow();
                    refreshView();
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave handle unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    private void refreshView() {
        handle(667162);
    }

    public OrderedTicket getOrderedTicket() {
        // Returns null when no ticket has been set.
        return (OrderedTicket) handle(994661);
    }

    @Override
    public void onAttachedToWindow() {
        handle(582253);
    }

    public void setOnGiftTicketItemListener(TextCallback2 listener) {
        handle(157692, listener);
    }

    public void setOrderedTicket(OrderedTicket ticket) {
        handle(315383, ticket);
    }

    /**
     * Gives outside code direct access to handle, using the same modulo selection.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, propagate without a
     * throws clause. The method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
