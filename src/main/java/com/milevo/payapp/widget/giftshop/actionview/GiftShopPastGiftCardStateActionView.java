/*
 * Shows the action area of a past gift card. Whenever a GiftTicketDetail is set or the view is
 * attached, it hides its child views, then reveals only the ones that match the ticket's
 * subscription flag, active state and TICKET_STATE. Taps on the two refund texts and the refund
 * button are forwarded to a GiftStateActionViewListener. Each setter, the getter, each click
 * handler, each lifecycle hook and callMethod does no work itself: it passes a fixed int to
 * dispatch (view work) or dispatchListener (callbacks). Those pick a case from that int modulo a
 * value mixed from MersenneRandom.nextInt(). The cases share the ticketDetail and actionListener
 * fields and the child views found once in the constructor.
 */
package com.milevo.payapp.widget.giftshop.actionview;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.UnderlineTextView;

import app.ui.GiftStateActionViewListener;
import app.ui.GiftShopPastGiftCardClickListener;
import app.ui.GiftShopPastGiftCardRequestRefundClickListener;
import app.ui.GiftTicketView;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OrderType;
import app.ui.PastGiftCardClickListener;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.StringDecoderM;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPastGiftCardStateActionView extends LinearLayout implements GiftTicketView {
    /**
     * Assigned once, when the class is initialized, by the static block below.
     */
    public static final String DECODED_TEXT;
    /**
     * Receives the click callbacks. It may stay null; dispatchListener then skips the call.
     */
    public GiftStateActionViewListener actionListener;
    /**
     * Since inflate is given this view as parent, it attaches the layout to it and returns that
     * parent, so this refers to the view itself.
     */
    public View rootView;
    public TextView pinCodeTextView;
    public TextView rejectGiftDateTextView;
    public UnderlineTextView refundCompleteTextView;
    public UnderlineTextView refundStandbyTextView;
    public Button requestRefundButton;
    public View expireAndPromotionGuideView;
    public View subscriptionExpireGuideView;
    public TextView giftUseCompleteTextView;
    public DashedLineView dashLineView;
    /**
     * The ticket whose state drives visibility and pin binding. It stays null until the dispatch
     * case that casts param[0] to GiftTicketDetail stores one.
     */
    public GiftTicketDetail ticketDetail;

    // Decodes the obfuscated constant.
    static {
        // The (a | b) & (~a | ~b) and ~a & b | ~b & a forms here both equal a XOR b. baseMask
        // folds to a fixed value, while stepMask, offset and step also mix in SeedProviderT and
        // KeyTable output, with the short casts keeping only 16 bits.
        int baseMask = (0x126a022d | 0x6109e393) & (~308937261 | ~1628038035) ^ 0x7363a38c;
        int seed = SeedProviderT.nextInt();
        int mixMask = ~725709155 & 0x346ca078 | ~879534200 & 0x2b417163;
        int stepMask = (seed | mixMask) & (~seed | ~mixMask);
        int keySeed = KeyTable.nextInt();
        short offset = (short) ((keySeed | baseMask) & (~keySeed | ~baseMask));
        int stepSeed = KeyTable.nextInt();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        // The array is sized by char count, so it is large enough for any number of code points
        // read. index then counts the code points actually written and bounds the final String.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // The same strategy converts each code point into the space where the shift is
            // subtracted (toOffset) and back (fromOffset).
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toOffset(codePoint);
            // The ShortTable key cycles every ShortTable.values.length positions because index is
            // taken modulo the table length.
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int shift = index * step;
            int carry = offset;
            // Adds offset to shift without using +. XOR gives the sum without carries and the AND
            // shifted left gives the carries, repeated until none remain. With shift 5 and carry
            // 3, the pair becomes 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The table key is XORed with the running shift, and that result is subtracted from
            // the code point's offset value before mapping back.
            codePoints[index] = strategy.fromOffset(value - (~shift & tableKey | ~tableKey & shift));
            int increment = 1;
            // The same carry loop, here adding 1 to index. From 3 it goes to 2 with carry 2, then
            // to 0 with carry 4, then to 4.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // Only the first index entries are copied, so the String holds exactly the code points
        // produced.
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public GiftShopPastGiftCardStateActionView(Context context) {
        this(context, null);
    }

    public GiftShopPastGiftCardStateActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation, lookups, dash styling and click wiring
     * happen on every creation path.
     */
    public GiftShopPastGiftCardStateActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every lookup below expects its id in this layout. Each cast throws ClassCastException if
        // the child has a different type.
        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_past_gift_card_state_action_view, this);
        this.pinCodeTextView = (TextView)rootView.findViewById(ResourceIds6.id.pin_code_text_view);
        this.rejectGiftDateTextView = (TextView)rootView.findViewById(ResourceIds6.id.reject_gift_date_text_view);
        this.refundCompleteTextView = (UnderlineTextView)rootView.findViewById(ResourceIds6.id.refund_complete_text_view);
        this.refundStandbyTextView = (UnderlineTextView)rootView.findViewById(ResourceIds6.id.refund_standby_text_view);
        this.requestRefundButton = (Button)rootView.findViewById(ResourceIds6.id.request_refund_button);
        this.expireAndPromotionGuideView = rootView.findViewById(ResourceIds6.id.expire_and_promotion_ticket_guide_view);
        this.subscriptionExpireGuideView = rootView.findViewById(ResourceIds6.id.subscription_expire_ticket_guide_view);
        this.giftUseCompleteTextView = (TextView) rootView.findViewById(ResourceIds6.id.gift_use_complete_text_view);
        // This searches from this view rather than rootView, which finds the same child because
        // rootView is this view.
        this.dashLineView = (DashedLineView)findViewById(ResourceIds6.id.dash_line_view);
        // Dash styling is black at 0.25 alpha, with dash length 1, gap 2 and thickness 1.
        this.dashLineView.setDashColor(ContextCompat.getColor(getContext(), ResourceIds6.color.black));
        this.dashLineView.setAlpha(0.25f);
        this.dashLineView.setDashGap(2.0f);
        this.dashLineView.setDashLength(1.0f);
        this.dashLineView.setDashThickness(1.0f);
        // Each click listener is built with a reference to this view, so it can hand the view to
        // the static click handlers.
        this.refundCompleteTextView.setOnClickListener(new PastGiftCardClickListener(this));
        this.refundStandbyTextView.setOnClickListener(new GiftShopPastGiftCardClickListener(this));
        this.requestRefundButton.setOnClickListener(new GiftShopPastGiftCardRequestRefundClickListener(this));
    }

    @Override
    public void setGiftStateActionViewListener(GiftStateActionViewListener listener) {
        // The dispatch case that casts param[0] to GiftStateActionViewListener stores it in
        // actionListener.
        dispatch(664989, listener);
    }

    /**
     * The static click handlers take the view explicitly and pass it and the clicked child to
     * dispatchListener, which reads instance.actionListener at that moment.
     */
    public static void onCompleteClick(GiftShopPastGiftCardStateActionView instance, View view) {
        dispatchListener(388167, instance, view);
    }

    public static void onStandbyClick(GiftShopPastGiftCardStateActionView instance, View view) {
        dispatchListener(1067448, instance, view);
    }

    public static void onRequestRefundClick(GiftShopPastGiftCardStateActionView instance, View view) {
        dispatchListener(1079580, instance, view);
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail detail) {
        dispatch(786290, detail);
    }

    /**
     * Returns dispatch's result cast to GiftTicketDetail. The case that returns ticketDetail
     * yields null until a detail has been set.
     */
    public GiftTicketDetail getTicketDetail() {
        return (GiftTicketDetail) dispatch(776321);
    }

    /**
     * Recomputes child visibility. It runs right after a detail is stored and after the view
     * attaches to a window.
     */
    private void refreshVisibility() {
        dispatch(194089);
    }

    private void bindPinCode() {
        dispatch(921886);
    }

    /**
     * The matching dispatch case calls super.onAttachedToWindow before recomputing visibility, so
     * the framework hook still runs.
     */
    @Override
    public void onAttachedToWindow() {
        dispatch(909761);
    }

    /**
     * Lets other classes run any dispatch case by its int code, returning that case's result or
     * null.
     */
    public Object callMethod(int i, Object... param) {
        return dispatch(i, param);
    }

    /**
     * Chooses work by i modulo (0x586c8949 XOR MersenneRandom.nextInt()). A remainder with no case
     * does nothing and returns null. Any Throwable, including a checked one, leaves unchanged
     * through rethrow.
     */
    public Object dispatch(int i, Object... param) {
        try {
            Object retObj = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    retObj = ticketDetail;
                    break;
                case 6:
                    // Everything is hidden first, so each branch below only has to reveal the
                    // views it needs.
                    ViewVisibility.setVisible(this, false);
                    ViewVisibility.setVisible(rejectGiftDateTextView, false);
                    ViewVisibility.setVisible(refundCompleteTextView, false);
                    ViewVisibility.setVisible(refundStandbyTextView, false);
                    ViewVisibility.setVisible(requestRefundButton, false);
                    ViewVisibility.setVisible(expireAndPromotionGuideView, false);
                    ViewVisibility.setVisible(giftUseCompleteTextView, false);

                    // isInEditMode is true in layout preview tools, where no ticket exists, so the
                    // preview just shows the view with the refund button.
                    if(isInEditMode()) {
                        ViewVisibility.setVisible(this, true);
                        ViewVisibility.setVisible(requestRefundButton, true);
                    } else {
                        // Outside edit mode ticketDetail is read without a null check, so a detail
                        // must be set before this case runs. An active subscription ticket takes
                        // priority over every status check below.
                        if(null != ticketDetail.mExtraFeature && ticketDetail.mExtraFeature.mSubscriptionType && ticketDetail.isActive()) {
                            ViewVisibility.setVisible(this, true);
                            ViewVisibility.setVisible(subscriptionExpireGuideView, true);
                        } else {
                            // An active ISSUED ticket shows either the refund button or the expiry
                            // and promotion guide, never both, depending on canRequestRefund.
                            if (ticketDetail.isActive() && ticketDetail.getTicketStatus() == OrderType.TICKET_STATE.ISSUED) {
                                ViewVisibility.setVisible(this, true);

                                if (ticketDetail.canRequestRefund()) {
                                    ViewVisibility.setVisible(requestRefundButton, true);
                                    ViewVisibility.setVisible(expireAndPromotionGuideView, false);
                                } else {
                                    ViewVisibility.setVisible(requestRefundButton, false);
                                    ViewVisibility.setVisible(expireAndPromotionGuideView, true);
                                }
                            } else {
                                // Every other state starts visible with the button and guide
                                // hidden. The status switch then either hides the view again or
                                // reveals one state view.
                                ViewVisibility.setVisible(this, true);
                                ViewVisibility.setVisible(requestRefundButton, false);
                                ViewVisibility.setVisible(expireAndPromotionGuideView, false);

                                if (ticketDetail.getTicketStatus() == null) {
                                    ViewVisibility.setVisible(this, false);
                                } else {
                                    switch (ticketDetail.getTicketStatus()) {
                                        // A USED ticket that is still active hides the whole view.
                                        // An inactive one shows the use-complete text.
                                        case USED:
                                            if (ticketDetail.isActive()) {
                                                ViewVisibility.setVisible(this, false);
                                            } else {
                                                ViewVisibility.setVisible(this, true);
                                                ViewVisibility.setVisible(giftUseCompleteTextView, true);
                                            }
                                            break;
                                        case REJECT: {
                                            ViewVisibility.setVisible(this, true);
                                            ViewVisibility.setVisible(rejectGiftDateTextView, true);
                                            // The reject message is built by reflection. A public
                                            // method taking an int and an Object array is invoked
                                            // on this Context with the notice resource id and a
                                            // one-element array holding getRejectReason().
                                            Context context = getContext();
                                            int messageResId = ResourceIds6.string.gift_shop_reject_notice_message;
                                            Object[] formatArgs = {ticketDetail.getRejectReason()};
                                            int seed = MersenneRandom.nextInt();
                                            // Both values mix MersenneRandom output with fixed
                                            // constants and keep only 16 bits through the short
                                            // casts.
                                            short offset = (short) (~-19292 & seed | ~seed & ~0x4b5b);
                                            short step = (short) (MersenneRandom.nextInt() ^ 0xffff89ee);
                                            // Decodes the name of the class that formats the message.
                                            int[] codePoints = new int["".length()];
                                            StringCursor cursor = new StringCursor("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int codePoint = cursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                                int value = strategy.toOffset(codePoint);
                                                // (offset & offset) + (offset | offset) equals 2 *
                                                // offset. Because + binds tighter than ^, the key is
                                                // XORed with 2 * offset + index * step as a whole;
                                                // for offset 3, step 2 and index 1 that is key ^ 8.
                                                int sum = ShortTable.values[index % ShortTable.values.length] ^ (offset & offset) + (offset | offset) + index * step;
                                                // Carry loop that adds value to sum, ending once no
                                                // carry bits remain.
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                codePoints[index] = strategy.fromOffset(sum);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int next = index ^ increment;
                                                    increment = (index & increment) << 1;
                                                    index = next;
                                                }
                                            }
                                            // Class.forName throws ClassNotFoundException if the
                                            // produced name does not resolve. The outer catch
                                            // rethrows it as is.
                                            Class<?> target = Class.forName(new String(codePoints, 0, index));
                                            Class[] parameterTypes = {int.class, Object[].class};
                                            Object[] arguments = {messageResId, formatArgs};
                                            // getMethod finds only public methods, inherited ones
                                            // included, whose parameters are exactly int and
                                            // Object[].
                                            Method method = target.getMethod(StringDecoderM.decode("", (short) (KeyTable.nextInt() ^ 0xc7c)), parameterTypes);
                                            Object result;
                                            try {
                                                method.setAccessible(true);
                                                result = method.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The invoked method must return a String. It is
                                            // parsed as HTML so markup in the resource shows up as
                                            // styling.
                                            Spanned spanned = StringUtils2.fromHtml((String) result);
                                            rejectGiftDateTextView.setText(spanned);
                                            break;
                                        }
                                        // A refund in progress reveals the standby text, and a
                                        // finished refund reveals the complete text. Both are
                                        // tappable through the listeners set in the constructor.
                                        case REFUNDING:
                                            ViewVisibility.setVisible(this, true);
                                            ViewVisibility.setVisible(refundStandbyTextView, true);
                                            break;
                                        case REFUNDED:
                                            ViewVisibility.setVisible(this, true);
                                            ViewVisibility.setVisible(refundCompleteTextView, true);
                                            break;
                                        // Any other status hides the whole view.
                                        default:
                                            ViewVisibility.setVisible(this, false);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Visibility is recomputed immediately, so what is shown follows the newest
                // detail.
                case 9970:
                    this.ticketDetail = (GiftTicketDetail) param[0];
                    refreshVisibility();
                    break;
                // dispatchListener reads the field on every tap, so a new listener takes effect
                // from the next click.
                case 9969:
                    this.actionListener = (GiftStateActionViewListener) param[0];
                    break;
                case 11:
                    super.onAttachedToWindow();
                    refreshVisibility();
                    break;
                // Quietly stops if any looked-up view, the pin view or the detail is null.
                // Otherwise it writes mPinNo into the pin text view.
                case 9:
                    if(null == rootView || null == rejectGiftDateTextView
                            || null == refundCompleteTextView || null == refundStandbyTextView
                            || null == requestRefundButton || null == expireAndPromotionGuideView
                            || null == subscriptionExpireGuideView || null == giftUseCompleteTextView) {
                        break;
                    }

                    TextView pinCodeView = pinCodeTextView;
                    if(null == pinCodeView) {
                        break;
                    }

                    GiftTicketDetail detail = ticketDetail;
                    if(null == detail) {
                        break;
                    }

                    pinCodeView.setText(detail.mPinNo);
                    bindPinCode();
                    break;
            }
            return retObj;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The static counterpart of dispatch for clicks: param[0] is the view and param[1] the clicked
     * child. Each case reads actionListener at call time and does nothing when it is null. A
     * remainder with no case returns null.
     */
    public static Object dispatchListener(int i, Object... param) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                GiftShopPastGiftCardStateActionView instance3 = (GiftShopPastGiftCardStateActionView) param[0];
                View view3 = (View) param[1];
                GiftStateActionViewListener listener3 = instance3.actionListener;
                if(null == listener3) {
                    break;
                }

                listener3.onRefundCompleteClick();
                break;
            }
            case 8: {
                GiftShopPastGiftCardStateActionView instance2 = (GiftShopPastGiftCardStateActionView) param[0];
                View view2 = (View) param[1];
                GiftStateActionViewListener listener2 = instance2.actionListener;
                if(null == listener2) {
                    break;
                }

                listener2.onRefundStandbyClick();
                break;
            }
            case 10: {
                GiftShopPastGiftCardStateActionView instance1 = (GiftShopPastGiftCardStateActionView) param[0];
                View view1 = (View) param[1];
                GiftStateActionViewListener listener1 = instance1.actionListener;
                if(null == listener1) {
                    break;
                }

                // This case reports onBack instead of a refund callback.
                listener1.onBack();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Generic rethrow: the cast to T is erased, so the original Throwable is thrown unchanged
     * while the compiler sees only a RuntimeException. It never returns; the throw at the call
     * site only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
