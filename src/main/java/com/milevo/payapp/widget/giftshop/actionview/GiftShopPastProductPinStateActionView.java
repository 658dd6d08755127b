/*
 * Shows the follow-up area for a past PIN-type gift ticket: the PIN serial, a rejection notice,
 * refund state labels, a refund button and expiry guides. The constructor inflates the layout,
 * caches the child views and attaches click listeners built around this view. The static handle
 * methods forward clicks to the externally set GiftStateActionViewListener when one is present.
 * Setting a ticket and attaching to a window both run updateView, which writes the serial and then
 * lets updateVisibility pick what is shown. dispatch and dispatchClick map integer selector codes
 * onto the same members.
 */
package com.milevo.payapp.widget.giftshop.actionview;

import app.ui.ViewVisibility;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.GiftStateActionViewListener;
import app.ui.GiftShopPinStateClickListener;
import app.ui.GiftShopPinStateRefundClickListener;
import app.ui.GiftShopPinStateStandbyClickListener;
import app.ui.GiftTicketView;
import app.ui.StringUtils2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OrderType.TICKET_STATE;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.UnderlineTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPastProductPinStateActionView extends LinearLayout implements GiftTicketView {
    /**
     * Assigned once by the static block below and final afterwards.
     */
    public static final String STRING_CONSTANT;

    /**
     * Target of the click callbacks; while it is null, the handle methods drop the click.
     */
    public GiftStateActionViewListener giftStateActionViewListener;
    /**
     * Ticket whose state drives every branch of updateVisibility; null until setGiftTicketDetail
     * runs, and updateView does nothing while it is null.
     */
    public GiftTicketDetail ticketDetail;

    public DashedLineView dashLineView;

    public TextView pinCodeTextView;
    public TextView rejectGiftDateTextView;
    // 환불 완료
    public UnderlineTextView refundCompleteTextView;
    // 환불 대기
    public UnderlineTextView refundStandbyTextView;
    // 환불 신청 버튼
    public Button requestRefundButton;
    public View expireAndPromotionTicketGuideView;
    public View subscriptionExpireTicketGuideView;
    public TextView giftUseCompleteTextView;

    /**
     * View.inflate attaches to and returns the given root, so this is this layout itself; all
     * child lookups go through it.
     */
    public View inflatedView;

    static {
        // The key mixes KeyTable.currentKey() with a fixed XOR mask, and the seed comes from
        // SeedProvider; the short cast keeps only the low 16 bits of seed ^ key as the shift.
        int key = KeyTable.currentKey() ^ (0x41d08a80 ^ 0x8f4588e5);
        int seed = SeedProvider.seed();
        short shift = (short) (seed ^ key);
        // The array is sized to the input's char count, which is never below its code point count,
        // so it cannot overflow; index ends as the number of code points written and bounds the
        // new String.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toIndex(codePoint);
            // Each output is the input's strategy index moved by twice the shift plus its
            // position, so equal characters at different positions map differently; e.g. shift 3
            // at index 2 adds 8.
            codePoints[index] = strategy.fromIndex(shift + shift + index + value);
            index++;
        }
        STRING_CONSTANT = new String(codePoints, 0, index);
    }

    public GiftShopPastProductPinStateActionView(Context context) {
        this(context, null);
    }

    public GiftShopPastProductPinStateActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout and listeners are set up exactly once
     * per instance, whichever constructor is used.
     */
    public GiftShopPastProductPinStateActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation must come before the findViewById calls below, which all look up children of
        // this layout.
        inflatedView = inflate(getContext(), R.layout.gift_shop_past_product_pin_state_action_view, this);

        pinCodeTextView = inflatedView.findViewById(R.id.pin_code_text_view);
        rejectGiftDateTextView = inflatedView.findViewById(R.id.reject_gift_date_text_view);
        refundCompleteTextView = inflatedView.findViewById(R.id.refund_complete_text_view);
        refundStandbyTextView = inflatedView.findViewById(R.id.refund_standby_text_view);
        requestRefundButton = inflatedView.findViewById(R.id.request_refund_button);
        expireAndPromotionTicketGuideView = inflatedView.findViewById(R.id.expire_and_promotion_ticket_guide_view);
        subscriptionExpireTicketGuideView = inflatedView.findViewById(R.id.subscription_expire_ticket_guide_view);
        giftUseCompleteTextView = inflatedView.findViewById(R.id.gift_use_complete_text_view);

        // Dash styling is set in code: black at 25% alpha, gap 2, length 1 and thickness 1, in
        // DashedLineView's own units.
        dashLineView = findViewById(R.id.dash_line_view);
        dashLineView.setDashColor(ContextCompat.getColor(getContext(), R.color.black));
        dashLineView.setAlpha(0.25f);
        dashLineView.setDashGap(2);
        dashLineView.setDashLength(1f);
        dashLineView.setDashThickness(1f);

        // Each listener receives this view, so a click can reach its giftStateActionViewListener.
        refundCompleteTextView.setOnClickListener(new GiftShopPinStateClickListener(this));
        refundStandbyTextView.setOnClickListener(new GiftShopPinStateStandbyClickListener(this));
        requestRefundButton.setOnClickListener(new GiftShopPinStateRefundClickListener(this));
    }

    /**
     * Refreshing on attach draws a ticket that was set before the view joined a window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateView();
    }

    public GiftTicketDetail getGiftTicketDetail() {
        return ticketDetail;
    }

    public GiftStateActionViewListener getGiftStateActionViewListener() {
        return giftStateActionViewListener;
    }

    @Override
    public void setGiftStateActionViewListener(GiftStateActionViewListener giftCouponStateActionViewListener) {
        this.giftStateActionViewListener = giftCouponStateActionViewListener;
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail giftTicketDetail) {
        // The field is stored first because updateView reads it; a null ticket leaves the current
        // display as it was.
        this.ticketDetail = giftTicketDetail;
        updateView();
    }

    private void updateView() {
        // Bails out if any cached child is missing, so updateVisibility can use them without its
        // own null checks.
        if (inflatedView == null
                || rejectGiftDateTextView == null
                || refundCompleteTextView == null
                || refundStandbyTextView == null
                || requestRefundButton == null
                || expireAndPromotionTicketGuideView == null
                || subscriptionExpireTicketGuideView == null
                || giftUseCompleteTextView == null) {
            return;
        }

        // A ticket is also required; attaching to a window before setGiftTicketDetail reaches this
        // point and returns.
        if (pinCodeTextView == null || ticketDetail == null) {
            return;
        }

        // The serial is written on every refresh before visibility is decided, even for states
        // that then hide the whole view.
        pinCodeTextView.setText(ticketDetail.mSerialNo);

        updateVisibility();
    }

    /**
     * Resets the root and most children to hidden, then applies the first matching case in this
     * order: editor preview, expired subscription ticket, expired ticket still ISSUED or INUSE,
     * then a switch on status. Because of that order, an expired subscription ticket never shows
     * the refund button. Example: an expired ISSUED ticket with no extra feature that is not
     * refundable ends with the root shown, the refund button hidden and the expiry guide shown.
     */
    private void updateVisibility() {
        // 무조건 안보여
        ViewVisibility.setVisible(this, false);

        ViewVisibility.setVisible(rejectGiftDateTextView, false);
        ViewVisibility.setVisible(refundCompleteTextView, false);
        ViewVisibility.setVisible(refundStandbyTextView, false);
        ViewVisibility.setVisible(requestRefundButton, false);
        ViewVisibility.setVisible(expireAndPromotionTicketGuideView, false);
        ViewVisibility.setVisible(giftUseCompleteTextView, false);

        // isInEditMode is true in the layout editor preview; this branch is taken before any
        // ticketDetail field is read.
        if (isInEditMode()) {
            ViewVisibility.setVisible(this, true);
            ViewVisibility.setVisible(requestRefundButton, true);
        } else if (ticketDetail.mExtraFeature != null && ticketDetail.mExtraFeature.mSubscriptionType && ticketDetail.isExpired()) {
            ViewVisibility.setVisible(this, true);
            ViewVisibility.setVisible(subscriptionExpireTicketGuideView, true);
        } else if (ticketDetail.isExpired() && (ticketDetail.getTicketStatus() == TICKET_STATE.ISSUED || ticketDetail.getTicketStatus() == TICKET_STATE.INUSE)) {
            ViewVisibility.setVisible(this, true);
            // The refund button and the expiry guide are exclusive: refundable tickets get the
            // button, the rest get the guide.
            if (!ticketDetail.isRefundable()) {
                ViewVisibility.setVisible(requestRefundButton, false);
                ViewVisibility.setVisible(expireAndPromotionTicketGuideView, true);
            } else {
                ViewVisibility.setVisible(requestRefundButton, true);
                ViewVisibility.setVisible(expireAndPromotionTicketGuideView, false);
            }
        } else {
            ViewVisibility.setVisible(this, true);
            ViewVisibility.setVisible(requestRefundButton, false);
            ViewVisibility.setVisible(expireAndPromotionTicketGuideView, false);

            // The null check has to precede the switch, because switching on a null enum throws
            // NullPointerException.
            if (ticketDetail.getTicketStatus() == null) {
                ViewVisibility.setVisible(this, false);
            } else {

                switch (ticketDetail.getTicketStatus()) {
                    case USED: {
                        // A used ticket that has also expired shows nothing; an unexpired one
                        // shows the use-complete label.
                        if (ticketDetail.isExpired()) {
                            ViewVisibility.setVisible(this, false);
                        } else {
                            ViewVisibility.setVisible(this, true);
                            ViewVisibility.setVisible(giftUseCompleteTextView, true);
                        }
                        break;
                    }
                    case REJECT: {
                        ViewVisibility.setVisible(this, true);
                        ViewVisibility.setVisible(rejectGiftDateTextView, true);

                        // The notice text is filled with the reject date and parsed as HTML, so
                        // markup in the resource string is rendered in the label.
                        Spanned rejectMessage = StringUtils2.fromHtml(buildRejectNoticeMessage());
                        rejectGiftDateTextView.setText(rejectMessage);
                        break;
                    }
                    case REFUNDING: {
                        ViewVisibility.setVisible(this, true);
                        ViewVisibility.setVisible(refundStandbyTextView, true);
                        break;
                    }
                    case REFUNDED: {
                        ViewVisibility.setVisible(this, true);
                        ViewVisibility.setVisible(refundCompleteTextView, true);
                        break;
                    }
                    // Any other status, including ISSUED or INUSE on an unexpired ticket, hides
                    // the whole view.
                    default:
                        ViewVisibility.setVisible(this, false);
                        break;
                }
            }
        }
    }

    // 거절 안내 문구를 리플렉션으로 만든다
    private String buildRejectNoticeMessage() {
        // Resolves a class by a name built at run time, looks up a method on it taking an int and
        // an Object[], and invokes it on this view's Context with the reject-notice string id and
        // the reject date as format arguments; the result is cast to String. The class name comes
        // from StringDecoder with two KeyTable-derived keys, and the method name comes from the
        // loop below.
        try {
            Context context = getContext();
            int rejectNoticeMessageId = R.string.gift_shop_reject_notice_message;
            Object[] formatArgs = {ticketDetail.getRejectDate()};
            int key = KeyTable.currentKey();
            Class<?> contextClass = Class.forName(StringDecoder.decodeWithKeys("",
                    (short) (key ^ 0x6b4a), (short) (KeyTable.currentKey() ^ 0x7f2e)));
            Class<?>[] parameterTypes = {int.class, Object[].class};
            Object[] arguments = {rejectNoticeMessageId, formatArgs};
            // offset and mask come from two successive RandomGenerator values; each strategy index
            // loses offset plus position and then mask, e.g. offset 5 and mask 2 at index 1
            // subtract 8.
            short offset = (short) (RandomGenerator.nextValue() ^ 0xffffc601);
            short mask = (short) (RandomGenerator.nextValue() ^ 0xffffeeac);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                codePoints[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (offset + index) - mask);
                index++;
            }
            Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
            Object message;
            try {
                // If the target throws, the exception arrives wrapped in
                // InvocationTargetException; it is unwrapped so callers see the original cause.
                method.setAccessible(true);
                message = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) message;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Routes a selector code to one click handler, where objArr[0] is the view and objArr[1] the
     * clicked View. The divisor mixes a constant with MersenneRandom.nextInt() on each call. A
     * negative i gives a negative remainder under Java's %, which falls to default; unmatched
     * codes do nothing, and every path returns null.
     */
    public static Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                handleRejectDateClick((GiftShopPastProductPinStateActionView) objArr[0], (View) objArr[1]);
                break;
            case 9:
                handleRefundClick((GiftShopPastProductPinStateActionView) objArr[0], (View) objArr[1]);
                break;
            case 11:
                handleGiftUseClick((GiftShopPastProductPinStateActionView) objArr[0], (View) objArr[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Forwards to onRejectDateClick only when a listener is set; the View argument is not read.
     */
    public static void handleRejectDateClick(final GiftShopPastProductPinStateActionView giftShopSelfUseStateActionView, View v) {
        if (giftShopSelfUseStateActionView.giftStateActionViewListener != null) {
            giftShopSelfUseStateActionView.giftStateActionViewListener.onRejectDateClick();
        }
    }

    /**
     * Applies the same null guard and forwards to onRefundClick.
     */
    public static void handleRefundClick(final GiftShopPastProductPinStateActionView giftShopSelfUseStateActionView, View v) {
        if (giftShopSelfUseStateActionView.giftStateActionViewListener != null) {
            giftShopSelfUseStateActionView.giftStateActionViewListener.onRefundClick();
        }
    }

    /**
     * Forwards to onRefundStandbyClick when a listener is set.
     */
    public static void handleGiftUseClick(final GiftShopPastProductPinStateActionView giftShopSelfUseStateActionView, View v) {
        if (giftShopSelfUseStateActionView.giftStateActionViewListener != null) {
            giftShopSelfUseStateActionView.giftStateActionViewListener.onRefundStandbyClick();
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged, with T inferred as
     * RuntimeException at the call site. The declared return value is never produced; it only lets
     * callers write throw rethrow(...) as a terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Instance counterpart of dispatchClick, using the same modulo reduction. Codes 1 and 2 return
     * the listener and the ticket, 7 and 10 rerun the refresh steps, and 12 repeats
     * onAttachedToWindow. Codes 9969 and 9970 mirror the two setters, including the refresh after
     * a ticket is stored; other codes return null.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return giftStateActionViewListener;
            case 2:
                return ticketDetail;
            case 7:
                updateVisibility();
                break;
            case 10:
                updateView();
                break;
            case 12:
                super.onAttachedToWindow();
                updateView();
                break;
            case 9969:
                giftStateActionViewListener = (GiftStateActionViewListener) objArr[0];
                break;
            case 9970:
                ticketDetail = (GiftTicketDetail) objArr[0];
                updateView();
                break;
            default:
                return null;
        }
        return null;
    }
}
