/*
 * Shows the action area of a past gift ticket. When a GiftTicketDetail is set or the view is
 * attached, it hides its state children and reveals the ones matching the ticket's subscription
 * flag, active state and TICKET_STATE. For a used, inactive ticket it hands the detail to an
 * embedded GiftShopPastGiftUseCompleteView to show billing details. Taps on the refund texts and
 * button reach static handlers, which pass a fixed int to dispatchListener, which then calls the
 * GiftStateActionViewListener in actionListener. Each setter, the getter, the refresh, the pin
 * binding, attach and callMethod pass a fixed int to dispatch, whose cases share the ticketDetail
 * field and the child views found in the constructor.
 */
package com.milevo.payapp.widget.giftshop.actionview;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.UnderlineTextView;
import com.milevo.payapp.widget.giftshop.GiftShopPastGiftUseCompleteView;

import app.ui.ActionClickListener38;
import app.ui.GiftStateActionViewListener;
import app.ui.GiftShopPastTicketClickListener;
import app.ui.GiftShopPastTicketClickListener2;
import app.ui.GiftShopPastTicketStateListener;
import app.ui.GiftTicketView;
import app.ui.MersenneRandom;
import app.ui.OrderType;
import app.ui.PcgRandom;
import app.ui.ProgressView;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPastGiftTicketStateActionView extends RelativeLayout implements GiftTicketView {
    /**
     * Assigned once, at class initialization, by the static block below through StringDecoder2.
     */
    public static final String DECODED_TEXT;
    public GiftStateActionViewListener actionListener;
    public View rootView;
    public TextView rejectGiftDateTextView;
    public UnderlineTextView refundCompleteTextView;
    public UnderlineTextView refundStandbyTextView;
    public Button requestRefundButton;
    public View expireAndPromotionGuideView;
    public View subscriptionExpireGuideView;
    /**
     * Embedded view that shows billing details for a used ticket. It receives the detail and
     * stateListener from this view.
     */
    public GiftShopPastGiftUseCompleteView giftUseCompleteView;
    public GiftTicketDetail ticketDetail;
    /**
     * Built with this view during field initialization, which runs before the constructor body, so
     * it already exists when the constructor hands it to giftUseCompleteView.
     */
    public ProgressView stateListener = new GiftShopPastTicketStateListener(this);

    // Decodes the obfuscated constant.
    static {
        // Each 16-bit key passed to StringDecoder2 combines a seed value, mixed bitwise with a
        // fixed constant, with a PcgRandom value through XOR (~a & b | ~b & a).
        int seed = SeedGenerator.nextInt();
        int firstMask = (seed | 0x7d0db7fe) & (~seed | ~2098051070);
        int secureSeed = SecureSeed.nextInt();
        int secondMask = ~-1382739658 & secureSeed | ~secureSeed & 0xad951136;
        int firstKey = PcgRandom.nextInt();
        int secondKey = PcgRandom.nextInt();
        DECODED_TEXT = StringDecoder2.decode("",
                (short) (~firstMask & firstKey | ~firstKey & firstMask), (short) (~secondMask & secondKey | ~secondKey & secondMask));
    }

    public GiftShopPastGiftTicketStateActionView(Context context) {
        this(context, null);
    }

    public GiftShopPastGiftTicketStateActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation, lookups and listener wiring happen on
     * every creation path.
     */
    public GiftShopPastGiftTicketStateActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as parent attaches the layout and returns this view. The casts
        // below throw ClassCastException if a child's type differs.
        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_past_gift_ticket_state_action_view, this);
        this.rejectGiftDateTextView = (TextView)rootView.findViewById(ResourceIds6.id.reject_gift_date_text_view);
        this.refundCompleteTextView = (UnderlineTextView)rootView.findViewById(ResourceIds6.id.refund_complete_text_view);
        this.refundStandbyTextView = (UnderlineTextView)rootView.findViewById(ResourceIds6.id.refund_standby_text_view);
        this.requestRefundButton = (Button)rootView.findViewById(ResourceIds6.id.request_refund_button);
        this.expireAndPromotionGuideView = rootView.findViewById(ResourceIds6.id.expire_and_promotion_ticket_guide_view);
        this.subscriptionExpireGuideView = rootView.findViewById(ResourceIds6.id.subscription_expire_ticket_guide_view);
        this.giftUseCompleteView = (GiftShopPastGiftUseCompleteView) rootView.findViewById(ResourceIds6.id.gift_use_complete_view);
        // Each click listener is built with this view so it can pass the view to the static click
        // handlers.
        this.refundCompleteTextView.setOnClickListener(new ActionClickListener38(this));
        this.refundStandbyTextView.setOnClickListener(new GiftShopPastTicketClickListener(this));
        this.requestRefundButton.setOnClickListener(new GiftShopPastTicketClickListener2(this));
        // Connects the embedded use-complete view to the listener created at field initialization.
        this.giftUseCompleteView.paymentViewListener = stateListener;
    }

    /**
     * Recomputes child visibility through dispatch. It runs after a detail is stored and after the
     * view attaches.
     */
    private void refreshVisibility() {
        dispatch(921889);
    }

    @Override
    public void setGiftStateActionViewListener(GiftStateActionViewListener listener) {
        // The dispatch case that casts param[0] to GiftStateActionViewListener stores it for later
        // clicks.
        dispatch(677119, listener);
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail detail) {
        dispatch(507300, detail);
    }

    /**
     * Returns dispatch's result cast to GiftTicketDetail. The case that returns ticketDetail
     * yields null until one is set.
     */
    public GiftTicketDetail getTicketDetail() {
        return (GiftTicketDetail) dispatch(861232);
    }

    /**
     * The static click handlers take the view explicitly and reach dispatchListener with fixed
     * codes, passing the view and the clicked child.
     */
    public static void onCompleteClick(GiftShopPastGiftTicketStateActionView instance, View view) {
        dispatchListener(703547, instance, view);
    }

    public static void onStandbyClick(GiftShopPastGiftTicketStateActionView instance, View view) {
        dispatchListener(703548, instance, view);
    }

    public static void onRequestRefundClick(GiftShopPastGiftTicketStateActionView instance, View view) {
        dispatchListener(194090, instance, view);
    }

    public void bindPinCode() {
        dispatch(242601);
    }

    /**
     * The dispatch case calls super.onAttachedToWindow first, so the framework hook runs before
     * visibility is recomputed.
     */
    @Override
    public void onAttachedToWindow() {
        dispatch(436691);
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
     * does nothing and returns null, and any Throwable leaves unchanged through rethrow.
     */
    public Object dispatch(int i, Object... param) {
        try {
            Object retObj = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 9969:
                    // dispatchListener reads this field on every tap, so the new listener applies
                    // from the next click.
                    actionListener = (GiftStateActionViewListener) param[0];
                    break;
                case 9970:
                    // Visibility is recomputed right away, so the view reflects the newly stored
                    // ticket.
                    ticketDetail = (GiftTicketDetail) param[0];
                    refreshVisibility();
                    break;
                case 11:
                    super.onAttachedToWindow();
                    refreshVisibility();
                    break;
                // Stops quietly if any child view or the detail is null, and only then goes on to
                // bindPinCode.
                case 9:
                    if(null == rootView || null == rejectGiftDateTextView
                            || null == refundCompleteTextView || null == refundStandbyTextView
                            || null == requestRefundButton || null == expireAndPromotionGuideView
                            || null == subscriptionExpireGuideView || null == giftUseCompleteView
                            || null == ticketDetail) {
                        break;
                    }

                    bindPinCode();
                    break;
                case 2:
                    retObj = ticketDetail;
                    break;
                case 1:
                    // Starts from hidden, so each branch below only reveals what its state needs.
                    setVisibility(GONE);
                    giftUseCompleteView.setVisibility(GONE);
                    requestRefundButton.setVisibility(GONE);
                    rejectGiftDateTextView.setVisibility(GONE);
                    refundCompleteTextView.setVisibility(GONE);
                    expireAndPromotionGuideView.setVisibility(GONE);
                    refundStandbyTextView.setVisibility(GONE);

                    // isInEditMode is true in layout preview tools, where no ticket exists, so the
                    // preview just shows the refund button.
                    if(isInEditMode()) {
                        setVisibility(VISIBLE);
                        requestRefundButton.setVisibility(VISIBLE);
                    } else {
                        // ticketDetail is read without a null check, so a detail must be set
                        // before this runs outside edit mode. For a subscription ticket the view
                        // stays visible either way, and only the subscription guide follows
                        // isActive.
                        if(null != ticketDetail.mExtraFeature && ticketDetail.mExtraFeature.mSubscriptionType) {
                            if(ticketDetail.isActive()) {
                                ViewVisibility.setVisible(this, true);
                                ViewVisibility.setVisible(subscriptionExpireGuideView, true);
                            } else {
                                ViewVisibility.setVisible(this, true);
                                ViewVisibility.setVisible(subscriptionExpireGuideView, false);
                            }
                        } else {
                            // An active ISSUED ticket shows either the refund button or the expiry
                            // and promotion guide, depending on canRequestRefund.
                            if (ticketDetail.isActive() && ticketDetail.getTicketStatus() == OrderType.TICKET_STATE.ISSUED) {
                                setVisibility(VISIBLE);

                                if (ticketDetail.canRequestRefund()) {
                                    requestRefundButton.setVisibility(VISIBLE);
                                    expireAndPromotionGuideView.setVisibility(GONE);
                                } else {
                                    requestRefundButton.setVisibility(GONE);
                                    expireAndPromotionGuideView.setVisibility(VISIBLE);
                                }
                            } else {
                                // Every other state starts visible with the button and guide
                                // hidden. The status switch then hides the view or reveals exactly
                                // one state child.
                                setVisibility(VISIBLE);
                                requestRefundButton.setVisibility(GONE);
                                expireAndPromotionGuideView.setVisibility(GONE);

                                if (ticketDetail.getTicketStatus() == null) {
                                    setVisibility(GONE);
                                } else {
                                    switch (ticketDetail.getTicketStatus()) {
                                        case USED:
                                            // A still-active USED ticket hides the whole view. An
                                            // inactive one shows the use-complete view and hides
                                            // the other state texts.
                                            if (ticketDetail.isActive()) {
                                                setVisibility(GONE);
                                            } else {
                                                setVisibility(VISIBLE);
                                                giftUseCompleteView.setVisibility(VISIBLE);
                                                rejectGiftDateTextView.setVisibility(GONE);
                                                refundCompleteTextView.setVisibility(GONE);
                                                refundStandbyTextView.setVisibility(GONE);
                                                // The detail is assigned before the static
                                                // updateBillingInfo call, which receives only the
                                                // view.
                                                giftUseCompleteView.ticketDetail = ticketDetail;
                                                GiftShopPastGiftUseCompleteView.updateBillingInfo(giftUseCompleteView);
                                            }
                                            break;
                                        case REJECT: {
                                            setVisibility(VISIBLE);
                                            giftUseCompleteView.setVisibility(GONE);
                                            rejectGiftDateTextView.setVisibility(VISIBLE);
                                            refundCompleteTextView.setVisibility(GONE);
                                            refundStandbyTextView.setVisibility(GONE);
                                            // The reject notice is built by reflection. A public
                                            // method taking an int and an Object array is invoked
                                            // on this Context with the notice resource id and a
                                            // one-element array holding getRejectReason().
                                            Context context = getContext();
                                            int messageResId = ResourceIds6.string.gift_shop_reject_notice_message;
                                            Object[] formatArgs = {ticketDetail.getRejectReason()};
                                            int classSeed = SeedGenerator.nextInt();
                                            // classOffset mixes a SeedGenerator value with a fixed
                                            // constant and keeps 16 bits. The carry loop below
                                            // then adds classIndex to it, so with classOffset 10
                                            // at index 3 the subtracted shift is 13.
                                            short classOffset = (short) (~-15722 & classSeed | ~classSeed & ~0x3d69);
                                            // Decodes the name of the class that formats the message.
                                            int[] classCodePoints = new int["".length()];
                                            StringCursor classCursor = new StringCursor("");
                                            int classIndex = 0;
                                            while (classCursor.hasNext()) {
                                                int codePoint = classCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                                int value = strategy.toOffset(codePoint);
                                                int shift = classOffset;
                                                int carry = classIndex;
                                                while (carry != 0) {
                                                    int partial = shift ^ carry;
                                                    carry = (shift & carry) << 1;
                                                    shift = partial;
                                                }
                                                classCodePoints[classIndex] = strategy.fromOffset(value - shift);
                                                classIndex++;
                                            }
                                            // Class.forName throws ClassNotFoundException if the
                                            // produced name does not resolve, and the outer catch
                                            // rethrows it as is.
                                            Class<?> target = Class.forName(new String(classCodePoints, 0, classIndex));
                                            Class[] parameterTypes = {int.class, Object[].class};
                                            Object[] arguments = {messageResId, formatArgs};
                                            int methodSeed = SeedGenerator.nextInt();
                                            // The first carry loop doubles methodOffset and the
                                            // next line adds it once more, giving 3 *
                                            // methodOffset. The second loop adds methodIndex, so
                                            // with methodOffset 4 at index 2 the shift is 12 + 2 =
                                            // 14.
                                            short methodOffset = (short) (~-1078 & methodSeed | ~methodSeed & ~0x435);
                                            // Decodes the name of the formatting method.
                                            int[] methodCodePoints = new int["".length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodIndex = 0;
                                            while (methodCursor.hasNext()) {
                                                int codePoint = methodCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                                int value = strategy.toOffset(codePoint);
                                                int doubled = methodOffset;
                                                int carry = methodOffset;
                                                while (carry != 0) {
                                                    int partial = doubled ^ carry;
                                                    carry = (doubled & carry) << 1;
                                                    doubled = partial;
                                                }
                                                int shift = doubled + methodOffset;
                                                int indexCarry = methodIndex;
                                                while (indexCarry != 0) {
                                                    int partial = shift ^ indexCarry;
                                                    indexCarry = (shift & indexCarry) << 1;
                                                    shift = partial;
                                                }
                                                methodCodePoints[methodIndex] = strategy.fromOffset(value - shift);
                                                methodIndex++;
                                            }
                                            // getMethod finds only public methods, inherited ones
                                            // included, whose parameters are exactly int and
                                            // Object[].
                                            Method method = target.getMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
                                            Object result;
                                            try {
                                                method.setAccessible(true);
                                                result = method.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                // Unwrapping means callers see the invoked method's
                                                // own exception rather than the reflection wrapper.
                                                throw e.getCause();
                                            }
                                            // The invoked method must return a String. It is
                                            // parsed as HTML so markup in the resource shows up as
                                            // styling.
                                            Spanned spanned = StringUtils2.fromHtml((String) result);
                                            rejectGiftDateTextView.setText(spanned);
                                            break;
                                        }
                                        // A refund in progress shows only the standby text, and a
                                        // finished refund shows only the complete text. Both are
                                        // tappable through the constructor's listeners.
                                        case REFUNDING:
                                            setVisibility(VISIBLE);
                                            giftUseCompleteView.setVisibility(GONE);
                                            rejectGiftDateTextView.setVisibility(GONE);
                                            refundCompleteTextView.setVisibility(GONE);
                                            refundStandbyTextView.setVisibility(VISIBLE);
                                            break;
                                        case REFUNDED:
                                            setVisibility(VISIBLE);
                                            giftUseCompleteView.setVisibility(GONE);
                                            rejectGiftDateTextView.setVisibility(GONE);
                                            refundCompleteTextView.setVisibility(VISIBLE);
                                            refundStandbyTextView.setVisibility(GONE);
                                            break;
                                        // Any other status hides the whole view.
                                        default:
                                            setVisibility(GONE);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
            return retObj;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The static counterpart of dispatch for clicks: param[0] is the view and param[1] the clicked
     * child. Each case reads actionListener at call time and does nothing when it is null, and a
     * remainder with no case returns null.
     */
    public static Object dispatchListener(int i, Object... param) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                GiftShopPastGiftTicketStateActionView instance3 = (GiftShopPastGiftTicketStateActionView) param[0];
                View view3 = (View) param[1];
                GiftStateActionViewListener listener3 = instance3.actionListener;
                if(null == listener3) {
                    break;
                }

                listener3.onRefundCompleteClick();
                break;
            }
            case 8: {
                GiftShopPastGiftTicketStateActionView instance2 = (GiftShopPastGiftTicketStateActionView) param[0];
                View view2 = (View) param[1];
                GiftStateActionViewListener listener2 = instance2.actionListener;
                if(null == listener2) {
                    break;
                }

                listener2.onRefundStandbyClick();
                break;
            }
            case 10: {
                GiftShopPastGiftTicketStateActionView instance1 = (GiftShopPastGiftTicketStateActionView) param[0];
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
