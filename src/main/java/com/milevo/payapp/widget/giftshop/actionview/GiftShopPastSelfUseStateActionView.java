/*
 * Shows the follow-up area for a past self-use gift ticket: a use-complete container, a rejection
 * notice, refund state labels, a refund button and expiry guides. The constructor inflates the
 * layout, caches the children and wires four click listeners built around this view. The static
 * handle methods forward clicks to the GiftStateActionViewListener when one is set. Attaching to a
 * window or setting a ticket runs refreshState, which checks that every view and the ticket exist
 * and then calls refreshBindings to choose what is visible. dispatch and dispatchClick map integer
 * selector codes onto the same members.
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

import app.ui.ApkCertLoader;
import app.ui.GiftStateActionViewListener;
import app.ui.GiftShopPastSelfUseClickListener;
import app.ui.GiftShopPastSelfUseStateClickListener;
import app.ui.GiftShopSelfUseClickListener;
import app.ui.GiftShopSelfUseClickListener2;
import app.ui.GiftTicketView;
import app.ui.StringUtils2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OffsetProvider;
import app.ui.OrderType.TICKET_STATE;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.UnderlineTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPastSelfUseStateActionView extends LinearLayout implements GiftTicketView {
    /**
     * Assigned once in the static block from ApkCertLoader.decodeText and final afterwards.
     */
    public static final String STRING_CONSTANT;

    /**
     * Click callback target; the handle methods skip the call while it is null.
     */
    public GiftStateActionViewListener giftStateActionViewListener;
    /**
     * Ticket that drives refreshBindings; refreshState does nothing while it is null.
     */
    public GiftTicketDetail ticketDetail;

    public TextView rejectGiftDateTextView;
    // 환불 완료
    public UnderlineTextView refundCompleteTextView;
    // 환불 대기
    public UnderlineTextView refundStandbyTextView;
    // 환불 신청 버튼
    public Button requestRefundButton;
    public View expireAndPromotionTicketGuideView;
    public View subscriptionExpireTicketGuideView;
    /**
     * Clickable container; for a used, unexpired ticket it is shown only when the ticket's confirm
     * flag matches.
     */
    public LinearLayout giftUseCompleteContainer;

    /**
     * View.inflate returns the root it attaches to, which here is this layout; the child lookups
     * go through it.
     */
    public View inflatedView;

    static {
        // Three constants are folded by XOR and then mixed with RegisterBank.readValue(); the
        // short cast keeps only the low 16 bits as the key passed to decodeText.
        int key = 0x27f0ce2 ^ 0x20a8913c ^ 0xdd28655a;
        STRING_CONSTANT = ApkCertLoader.decodeText("", (short) (RegisterBank.readValue() ^ key));
    }

    public GiftShopPastSelfUseStateActionView(Context context) {
        this(context, null);
    }

    public GiftShopPastSelfUseStateActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and listener wiring happen once per
     * instance.
     */
    public GiftShopPastSelfUseStateActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflatedView = inflate(getContext(), R.layout.gift_shop_past_self_use_state_action_view, this);

        rejectGiftDateTextView = inflatedView.findViewById(R.id.reject_gift_date_text_view);
        refundCompleteTextView = inflatedView.findViewById(R.id.refund_complete_text_view);
        refundStandbyTextView = inflatedView.findViewById(R.id.refund_standby_text_view);
        requestRefundButton = inflatedView.findViewById(R.id.request_refund_button);
        expireAndPromotionTicketGuideView = inflatedView.findViewById(R.id.expire_and_promotion_ticket_guide_view);
        subscriptionExpireTicketGuideView = inflatedView.findViewById(R.id.subscription_expire_ticket_guide_view);
        giftUseCompleteContainer = inflatedView.findViewById(R.id.gift_use_complete_container);

        // Each of the four listeners holds this view, so a click can reach its
        // giftStateActionViewListener.
        refundCompleteTextView.setOnClickListener(new GiftShopPastSelfUseClickListener(this));
        refundStandbyTextView.setOnClickListener(new GiftShopSelfUseClickListener2(this));
        requestRefundButton.setOnClickListener(new GiftShopPastSelfUseStateClickListener(this));
        giftUseCompleteContainer.setOnClickListener(new GiftShopSelfUseClickListener(this));
    }

    /**
     * Refreshing on attach draws a ticket that was set before the view joined a window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState();
    }

    public GiftTicketDetail getGiftTicketDetail() {
        return ticketDetail;
    }

    @Override
    public void setGiftStateActionViewListener(GiftStateActionViewListener giftCouponStateActionViewListener) {
        this.giftStateActionViewListener = giftCouponStateActionViewListener;
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail giftTicketDetail) {
        // The ticket is stored before refreshState reads it; passing null leaves the current
        // visibility untouched.
        this.ticketDetail = giftTicketDetail;
        refreshState();
    }

    private void refreshState() {
        // One guard covers every cached view and the ticket, so refreshBindings can dereference
        // them freely. refreshBindings itself has no guard, so direct callers must make sure a
        // ticket is set.
        if (inflatedView == null
                || rejectGiftDateTextView == null
                || refundCompleteTextView == null
                || refundStandbyTextView == null
                || requestRefundButton == null
                || expireAndPromotionTicketGuideView == null
                || subscriptionExpireTicketGuideView == null
                || giftUseCompleteContainer == null
                || ticketDetail == null) {
            return;
        }

        refreshBindings();
    }

    /**
     * Starts with the root and most children hidden, then applies the first matching case in
     * order: editor preview, expired subscription ticket, expired ISSUED ticket, then a switch on
     * status. Example: an expired INUSE ticket fails the third test, reaches the switch, finds no
     * case for INUSE and hides the view.
     */
    public void refreshBindings() {
        // 무조건 안보여
        ViewVisibility.setVisible(this, false);

        ViewVisibility.setVisible(giftUseCompleteContainer, false);
        ViewVisibility.setVisible(requestRefundButton, false);
        ViewVisibility.setVisible(rejectGiftDateTextView, false);
        ViewVisibility.setVisible(refundCompleteTextView, false);
        ViewVisibility.setVisible(expireAndPromotionTicketGuideView, false);
        ViewVisibility.setVisible(refundStandbyTextView, false);

        // isInEditMode is true in the layout editor preview; it is checked before any ticketDetail
        // field is read.
        if (isInEditMode()) {
            ViewVisibility.setVisible(this, true);
            ViewVisibility.setVisible(requestRefundButton, true);
        } else if (ticketDetail.mExtraFeature != null && ticketDetail.mExtraFeature.mSubscriptionType && ticketDetail.isExpired()) {
            ViewVisibility.setVisible(this, true);
            ViewVisibility.setVisible(subscriptionExpireTicketGuideView, true);
        } else if (ticketDetail.isExpired() && ticketDetail.getTicketStatus() == TICKET_STATE.ISSUED) {
            ViewVisibility.setVisible(this, true);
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

            // This check must come before the switch, which would throw NullPointerException on a
            // null enum.
            if (ticketDetail.getTicketStatus() == null) {
                ViewVisibility.setVisible(this, false);
            } else {
                switch (ticketDetail.getTicketStatus()) {
                    case USED: {
                        // A used ticket that has also expired hides the whole view.
                        if (ticketDetail.isExpired()) {
                            ViewVisibility.setVisible(this, false);
                        } else {
                            ViewVisibility.setVisible(this, true);
                            // The container shows only when mUseConfirmShowYn equals the decoded
                            // marker. equals is called on the decoded value, so a null flag yields
                            // false and hides the container instead of throwing.
                            ViewVisibility.setVisible(giftUseCompleteContainer,
                                    ApkCertLoader.decodeString("",
                                            (short) (KeyTable.currentKey() ^ 0x2375)).equals(ticketDetail.mUseConfirmShowYn));
                            // Each case sets all four state views explicitly, so its result does
                            // not depend on the reset at the top.
                            ViewVisibility.setVisible(rejectGiftDateTextView, false);
                            ViewVisibility.setVisible(refundCompleteTextView, false);
                            ViewVisibility.setVisible(refundStandbyTextView, false);
                        }
                        break;
                    }
                    case REJECT: {
                        ViewVisibility.setVisible(this, true);
                        ViewVisibility.setVisible(giftUseCompleteContainer, false);
                        ViewVisibility.setVisible(rejectGiftDateTextView, true);
                        ViewVisibility.setVisible(refundCompleteTextView, false);
                        ViewVisibility.setVisible(refundStandbyTextView, false);

                        // The reject date is formatted into the notice and parsed as HTML, so
                        // markup in the resource string is rendered.
                        Spanned rejectMessage = StringUtils2.fromHtml(buildRejectNoticeMessage());
                        rejectGiftDateTextView.setText(rejectMessage);
                        break;
                    }
                    case REFUNDING: {
                        ViewVisibility.setVisible(this, true);
                        ViewVisibility.setVisible(giftUseCompleteContainer, false);
                        ViewVisibility.setVisible(rejectGiftDateTextView, false);
                        ViewVisibility.setVisible(refundCompleteTextView, false);
                        ViewVisibility.setVisible(refundStandbyTextView, true);
                        break;
                    }
                    case REFUNDED: {
                        ViewVisibility.setVisible(this, true);
                        ViewVisibility.setVisible(giftUseCompleteContainer, false);
                        ViewVisibility.setVisible(rejectGiftDateTextView, false);
                        ViewVisibility.setVisible(refundCompleteTextView, true);
                        ViewVisibility.setVisible(refundStandbyTextView, false);
                        break;
                    }
                    // Any other status, such as ISSUED on an unexpired ticket, hides the whole
                    // view.
                    default:
                        ViewVisibility.setVisible(this, false);
                        break;
                }
            }
        }
    }

    // 거절 안내 문구를 리플렉션으로 만든다
    private String buildRejectNoticeMessage() {
        // Builds a class name with the loop below, looks up a method on that class taking an int
        // and an Object[], whose name comes from StringDecoder, and invokes it on the Context with
        // the reject-notice id and the reject date; the result is cast to String.
        try {
            Context context = getContext();
            int rejectNoticeMessageId = R.string.gift_shop_reject_notice_message;
            Object[] formatArgs = {ticketDetail.getRejectDate()};
            // The shift is the low 16 bits of OffsetProvider.offset() XOR a fixed mask.
            short shift = (short) (OffsetProvider.offset() ^ 0x62fd);
            // The array is sized to the char count, which is never below the code point count;
            // index then bounds the String built from it.
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toIndex(codePoint);
                // Table entries are reused cyclically: with four entries, position 5 uses entry 1.
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                // Each strategy index gains (2·shift + position) XOR the table entry; e.g. shift 1
                // at index 0 with entry 6 gives 2 XOR 6, so 4 is added.
                codePoints[index] = strategy.fromIndex(((shift + shift + index) ^ tableKey) + value);
                index++;
            }
            Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
            Class<?>[] parameterTypes = {int.class, Object[].class};
            Object[] arguments = {rejectNoticeMessageId, formatArgs};
            // The method-name key is read from MersenneRandom.nextInt() at call time and XORed
            // with ~0x9b4 before the short cast.
            int key = MersenneRandom.nextInt();
            Method method = contextClass.getMethod(StringDecoder.decode("", (short) (key ^ ~0x9b4)), parameterTypes);
            Object message;
            try {
                // An exception thrown by the target arrives wrapped in InvocationTargetException
                // and is unwrapped so the original cause propagates.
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
     * Routes a selector code to a click handler, with objArr[0] the view and objArr[1] the clicked
     * View. The divisor mixes a constant with MersenneRandom.nextInt() on each call. Negative
     * remainders and unmatched codes fall to default; every path returns null.
     */
    public static Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7:
                handleRejectDateClick((GiftShopPastSelfUseStateActionView) objArr[0], (View) objArr[1]);
                break;
            case 8:
                handleRefundCompleteClick((GiftShopPastSelfUseStateActionView) objArr[0], (View) objArr[1]);
                break;
            case 9:
                handleRefundStandbyClick((GiftShopPastSelfUseStateActionView) objArr[0], (View) objArr[1]);
                break;
            case 11:
                handleGiftUseContainerClick((GiftShopPastSelfUseStateActionView) objArr[0], (View) objArr[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Forwards to onGiftUseContainerClick only when a listener is set; the View argument is
     * unused.
     */
    public static void handleGiftUseContainerClick(final GiftShopPastSelfUseStateActionView giftShopSelfUseStateActionView, View v) {
        if (giftShopSelfUseStateActionView.giftStateActionViewListener != null) {
            giftShopSelfUseStateActionView.giftStateActionViewListener.onGiftUseContainerClick();
        }
    }

    /**
     * Forwards to onRejectDateClick under the same null guard.
     */
    public static void handleRejectDateClick(final GiftShopPastSelfUseStateActionView giftShopSelfUseStateActionView, View v) {
        if (giftShopSelfUseStateActionView.giftStateActionViewListener != null) {
            giftShopSelfUseStateActionView.giftStateActionViewListener.onRejectDateClick();
        }
    }

    /**
     * Forwards to onRefundClick under the same null guard.
     */
    public static void handleRefundCompleteClick(final GiftShopPastSelfUseStateActionView giftShopSelfUseStateActionView, View v) {
        if (giftShopSelfUseStateActionView.giftStateActionViewListener != null) {
            giftShopSelfUseStateActionView.giftStateActionViewListener.onRefundClick();
        }
    }

    /**
     * Forwards to onRefundStandbyClick under the same null guard.
     */
    public static void handleRefundStandbyClick(final GiftShopPastSelfUseStateActionView giftShopSelfUseStateActionView, View v) {
        if (giftShopSelfUseStateActionView.giftStateActionViewListener != null) {
            giftShopSelfUseStateActionView.giftStateActionViewListener.onRefundStandbyClick();
        }
    }

    /**
     * The erased cast lets any Throwable escape unchecked, with T inferred as RuntimeException.
     * The declared return value is never produced; it only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Instance counterpart of dispatchClick. Code 1 runs refreshBindings directly, without
     * refreshState's guard, so it needs a ticket already set; code 2 returns the ticket, 10 runs
     * refreshState, and 12 repeats onAttachedToWindow. Codes 9969 and 9970 mirror the two setters,
     * and other codes return null.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                refreshBindings();
                break;
            case 2:
                return ticketDetail;
            case 10:
                refreshState();
                break;
            case 12:
                super.onAttachedToWindow();
                refreshState();
                break;
            case 9969:
                giftStateActionViewListener = (GiftStateActionViewListener) objArr[0];
                break;
            case 9970:
                ticketDetail = (GiftTicketDetail) objArr[0];
                refreshState();
                break;
            default:
                return null;
        }
        return null;
    }
}
