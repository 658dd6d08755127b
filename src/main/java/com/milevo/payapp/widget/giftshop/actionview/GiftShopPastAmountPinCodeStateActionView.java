/*
 * Renders the status row under a past amount PIN-code gift ticket. It chooses which guide, refund
 * view or status text appears from the ticket's status, expiry, subscription flag and
 * refundability. The two setters and window attachment each call bindView, which waits until both
 * the ticket detail and the listener are set, copies them into the embedded refund view and then
 * runs refreshView. refreshView hides everything and reveals only what the current state calls
 * for, building a formatted message for rejected tickets. dispatch exposes the getters, setters
 * and refresh steps under numeric codes, and static click methods pass taps on to the listener.
 */
package com.milevo.payapp.widget.giftshop.actionview;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.UnderlineTextView;

import app.ui.GiftShopPinCodeClickListener;
import app.ui.GiftShopPinCodeClickListener2;
import app.ui.GiftTicketView;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OrderType;
import app.ui.PinCodeClickListener;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoderJ;
import app.ui.StringUtils2;
import app.ui.GiftStateActionViewListener;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPastAmountPinCodeStateActionView extends LinearLayout implements GiftTicketView {
    /**
     * Filled in once, during class initialization, by the static block below.
     */
    public static final String DECODED_TEXT;

    /**
     * Inflated with this view as parent, so inflate returns this view; every child lookup searches
     * that hierarchy.
     */
    public View rootView;
    public TextView rejectDateTextView;
    public UnderlineTextView refundCompleteTextView;
    public UnderlineTextView refundStandbyTextView;
    public GiftShopAmountPinCodeStateRefundView refundView;
    public View expireGuideView;
    public View subscriptionExpireGuideView;

    public UnderlineTextView useCompleteTextView;
    /**
     * Public, but a direct assignment renders nothing; the setters store the value and then call
     * bindView.
     */
    public GiftTicketDetail ticketDetail;
    public GiftStateActionViewListener stateActionViewListener;

    // Decoded at class load from an encoded literal
    static {
        // key folds a constant-only expression into KeyTable.key(). The next lines XOR it with the
        // MersenneRandom seed, because ~key & seed | ~seed & key is XOR (6 and 3 give 1 | 4 = 5),
        // and keep 16 bits as the mask.
        int key = KeyTable.key() ^ (0x2be98d1f | 0x9d0ac50e) & (~736726303 | ~-1660238578);
        int seed = MersenneRandom.key();
        short mask = (short) (~key & seed | ~seed & key);
        int[] chars = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int index = strategy.toIndex(codePoint);
            // (m & m) + (m | m) + m is three times the mask, e.g. mask 2 gives 2 + 2 + 2 = 6; the
            // loop below adds the position to it.
            int shift = (mask & mask) + (mask | mask) + mask;
            int addend = length;
            // Carry-propagating addition: XOR forms the sum without carries, and AND shifted left
            // forms the carries, repeating until none remain.
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // Adds the code point's index the same way, so each output index is index + 3 * mask +
            // position before it is mapped back through the same strategy.
            while (index != 0) {
                int sum = shift ^ index;
                index = (shift & index) << 1;
                shift = sum;
            }
            chars[length] = strategy.fromIndex(shift);
            // (n & 1) + (n | 1) is n + 1, e.g. n = 1 gives 1 + 1 = 2, advancing the write
            // position, which is also the final string length.
            length = (length & 1) + (length | 1);
        }
        // new String(int[], offset, count) reads the first length entries as code points.
        DECODED_TEXT = new String(chars, 0, length);
    }

    public GiftShopPastAmountPinCodeStateActionView(Context context) {
        this(context, null);
    }

    public GiftShopPastAmountPinCodeStateActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors reach this one with null attrs and style 0. Inflation precedes the
     * lookups, and the lookups precede the listener wiring, which needs non-null children.
     */
    public GiftShopPastAmountPinCodeStateActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_past_amount_pincode_state_action_view, this);
        rejectDateTextView = rootView.findViewById(ResourceIds6.id.reject_gift_date_text_view);
        refundCompleteTextView = rootView.findViewById(ResourceIds6.id.refund_complete_text_view);
        refundStandbyTextView = rootView.findViewById(ResourceIds6.id.refund_standby_text_view);
        refundView = rootView.findViewById(ResourceIds6.id.amount_pin_code_state_refund_view);
        expireGuideView = rootView.findViewById(ResourceIds6.id.expire_and_promotion_ticket_guide_view);
        subscriptionExpireGuideView = rootView.findViewById(ResourceIds6.id.subscription_expire_ticket_guide_view);
        useCompleteTextView = rootView.findViewById(ResourceIds6.id.gift_use_complete_text_view);

        // Each tappable text view gets its own listener object holding this view.
        refundCompleteTextView.setOnClickListener(new GiftShopPinCodeClickListener2(this));
        refundStandbyTextView.setOnClickListener(new GiftShopPinCodeClickListener(this));
        useCompleteTextView.setOnClickListener(new PinCodeClickListener(this));
    }

    private void bindView() {
        // Rendering needs all children plus both the detail and the listener. Until both setters
        // have run this returns silently, so the second setter call triggers the first real
        // render.
        if (rootView == null || rejectDateTextView == null || refundCompleteTextView == null || refundStandbyTextView == null
                || refundView == null || expireGuideView == null || subscriptionExpireGuideView == null || useCompleteTextView == null
                || ticketDetail == null || stateActionViewListener == null) {
            return;
        }

        // Both inputs are copied into the refund view before this view's own refresh, so the
        // refund view holds the current ticket and listener.
        refundView.giftTicketDetail = ticketDetail;
        refundView.actionViewListener = stateActionViewListener;
        refreshView();
    }

    private void refreshView() {
        // Everything starts hidden so nothing from a previous status remains visible; each branch
        // then shows only its own views. ticketDetail is used without a null check, so this runs
        // only after bindView's guard.
        setVisibility(GONE);
        ViewVisibility.setVisible(useCompleteTextView, false);
        ViewVisibility.setVisible(refundCompleteTextView, false);
        ViewVisibility.setVisible(refundStandbyTextView, false);
        ViewVisibility.setVisible(refundView, false);
        ViewVisibility.setVisible(expireGuideView, false);
        ViewVisibility.setVisible(useCompleteTextView, false);

        // The layout editor has no ticket, so the preview shows the refund view and never reads
        // the detail.
        if (isInEditMode()) {
            setVisibility(VISIBLE);
            ViewVisibility.setVisible(refundView, true);
            return;
        }

        if (ticketDetail.getTicketStatus() == null) {
            setVisibility(GONE);
            return;
        }
        // An expired subscription ticket is handled before any status check and shows only the
        // subscription guide.
        if (ticketDetail.mExtraFeature != null && ticketDetail.mExtraFeature.mSubscriptionType && ticketDetail.isExpired()) {
            ViewVisibility.setVisible(this, true);
            ViewVisibility.setVisible(subscriptionExpireGuideView, true);
            return;
        }

        // Expired ISSUED or INUSE tickets show either the refund view when refundable or the
        // expiry guide otherwise, never both.
        boolean hasRefundView = ticketDetail.isExpired()
                && (ticketDetail.getTicketStatus() == OrderType.TICKET_STATE.ISSUED || ticketDetail.getTicketStatus() == OrderType.TICKET_STATE.INUSE);
        if (hasRefundView) {
            setVisibility(VISIBLE);
            ViewVisibility.setVisible(refundView, ticketDetail.isRefundable());
            ViewVisibility.setVisible(expireGuideView, !ticketDetail.isRefundable());
            return;
        }

        setVisibility(VISIBLE);
        ViewVisibility.setVisible(refundView, false);
        ViewVisibility.setVisible(expireGuideView, false);
        // Listed statuses each show one text view. Everything else, including unexpired ISSUED or
        // INUSE, hides the row.
        switch (ticketDetail.getTicketStatus()) {
            case USED:
                setVisibility(VISIBLE);
                ViewVisibility.setVisible(useCompleteTextView, true);
                ViewVisibility.setVisible(rejectDateTextView, false);
                ViewVisibility.setVisible(refundCompleteTextView, false);
                ViewVisibility.setVisible(refundStandbyTextView, false);
                break;
            case REJECT:
                setVisibility(VISIBLE);
                ViewVisibility.setVisible(useCompleteTextView, false);
                ViewVisibility.setVisible(rejectDateTextView, true);
                ViewVisibility.setVisible(refundCompleteTextView, false);
                ViewVisibility.setVisible(refundStandbyTextView, false);
                // Builds the reject notice by calling a (int, Object[]) method on the Context with
                // the string id and an array holding the reject date, then parses the returned
                // String as HTML.
                try {
                    Context context = getContext();
                    int messageId = ResourceIds6.string.gift_shop_reject_notice_message;
                    Object[] formatArgs = {ticketDetail.getRejectDate()};
                    // The target class and method are looked up reflectively by encoded names
                    int classSeed = RandomGenerator.key();
                    // classKey and classOffset come from two separate RandomGenerator.key() calls,
                    // each XORed with a constant through an equivalent bitwise form and cut to 16
                    // bits.
                    short classKey = (short) (~23281 & classSeed | ~classSeed & 0x5af1);
                    int offsetSeed = RandomGenerator.key();
                    short classOffset = (short) ((offsetSeed | 0xe28) & (~offsetSeed | ~3624));
                    int[] classChars = new int[""
                            .length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        int index = strategy.toIndex(codePoint);
                        int shift = classKey;
                        int addend = classLength;
                        // Adds the position to classKey by carry propagation, e.g. key 5 at
                        // position 3 steps 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        // value is index minus (classKey + position), and the loop below adds
                        // classOffset back the same bitwise way; with key 5, position 3 and offset
                        // 2, an index of 20 becomes 14.
                        int value = index - shift;
                        int offset = classOffset;
                        while (offset != 0) {
                            int sum = value ^ offset;
                            offset = (value & offset) << 1;
                            value = sum;
                        }
                        classChars[classLength] = strategy.fromIndex(value);
                        // (n & 1) + (n | 1) is n + 1, so this advances the position and ends as
                        // the name length.
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = {int.class, Object[].class};
                    Object[] invokeArgs = {messageId, formatArgs};
                    int methodSeed = MersenneRandom.key();
                    // The method name comes from StringDecoderJ.decode with two 16-bit keys. Each
                    // key is made from its own MersenneRandom.key() call XORed with a constant;
                    // getMethod then finds only public methods matching (int, Object[]).
                    Method method = targetClass.getMethod(StringDecoderJ.decode("",
                            (short) ((methodSeed | 0xffff8779) & (~methodSeed | ~-30855)),
                            (short) (MersenneRandom.key() ^ 0xffffe0d2)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        // The Context is the receiver, so the resolved class must be one the
                        // context is an instance of.
                        message = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping propagates the invoked method's own exception rather than the
                        // reflective wrapper.
                        throw e.getCause();
                    }
                    Spanned spanned = StringUtils2.fromHtml((String) message);
                    rejectDateTextView.setText(spanned);
                } catch (Throwable thrown) {
                    // Every failure in this block, from the class lookup to the String cast,
                    // escapes unchanged through rethrow.
                    throw rethrow(thrown);
                }

                break;
            case REFUNDING:
                setVisibility(VISIBLE);
                ViewVisibility.setVisible(useCompleteTextView, false);
                ViewVisibility.setVisible(rejectDateTextView, false);
                ViewVisibility.setVisible(refundCompleteTextView, false);
                ViewVisibility.setVisible(refundStandbyTextView, true);
                break;
            case REFUNDED:
                setVisibility(VISIBLE);
                ViewVisibility.setVisible(useCompleteTextView, false);
                ViewVisibility.setVisible(rejectDateTextView, false);
                ViewVisibility.setVisible(refundCompleteTextView, true);
                ViewVisibility.setVisible(refundStandbyTextView, false);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    /**
     * The listener is looked up when the tap happens, so a replacement set later receives it; with
     * no listener the tap does nothing.
     */
    public static void refundCompleteClicked(GiftShopPastAmountPinCodeStateActionView view, View clicked) {
        GiftStateActionViewListener listener = view.stateActionViewListener;
        if (listener != null) {
            listener.onRefundCompleteClick();
        }
    }

    public static void refundStandbyClicked(GiftShopPastAmountPinCodeStateActionView view, View clicked) {
        GiftStateActionViewListener listener = view.stateActionViewListener;
        if (listener != null) {
            listener.onRefundStandbyClick();
        }
    }

    public static void useCompleteClicked(GiftShopPastAmountPinCodeStateActionView view, View clicked) {
        GiftStateActionViewListener listener = view.stateActionViewListener;
        if (listener != null) {
            listener.onUseCompleteClick();
        }
    }

    /**
     * Returns the listener as last stored, even if bindView has not yet rendered with it.
     */
    public GiftStateActionViewListener getStateActionViewListener() {
        return stateActionViewListener;
    }

    public GiftTicketDetail getTicketDetail() {
        return ticketDetail;
    }

    @Override
    public void onAttachedToWindow() {
        // Renders again on every attach, so a ticket set while the view was detached appears once
        // it is on screen.
        super.onAttachedToWindow();
        bindView();
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail detail) {
        // A null detail is stored, but bindView returns early and the previously rendered state
        // remains.
        ticketDetail = detail;

        bindView();
    }

    @Override
    public void setGiftStateActionViewListener(GiftStateActionViewListener listener) {
        stateActionViewListener = listener;

        bindView();
    }

    // Routes an encoded operation code to the matching member
    @Override
    public Object dispatch(int code, Object... args) {
        // The divisor mixes a constant with MersenneRandom.key(), so the case a code reaches is
        // decided at run time. A negative code gives a negative remainder under Java's %, which,
        // like zero, lands in default and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.key())) {
            case 1:
                return stateActionViewListener;
            case 2:
                return ticketDetail;
            case 7:
                refreshView();
                return null;
            case 10:
                bindView();
                return null;
            case 12:
                // Repeats the onAttachedToWindow override's steps, calling the superclass
                // directly.
                super.onAttachedToWindow();
                bindView();
                return null;
            case 9969:
                // args[0] must be present and of the cast type; otherwise an exception is thrown
                // and the field is left unchanged.
                stateActionViewListener = (GiftStateActionViewListener) args[0];
                bindView();
                return null;
            case 9970:
                ticketDetail = (GiftTicketDetail) args[0];
                bindView();
                return null;
            default:
                return null;
        }
    }

    /**
     * Throws any Throwable, checked or not, from a method that declares none: T is inferred as
     * RuntimeException at the call site, and the erased cast performs no run-time check. It never
     * returns, and its RuntimeException return type lets callers write throw rethrow(x) so the
     * branch visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
