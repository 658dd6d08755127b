/*
 * Shows a gift-shop refund's account details as a column of labelled rows, each a container paired
 * with a text view, all inflated from one layout. Callers hand in a RefundAccountInfo and,
 * optionally, a RefundTicketInfo. Each setter stores its object and reruns refreshRefundViews, and
 * attaching to a window does the same. That refresh first picks which containers to make visible
 * from the refund state, the refund method and, once refunded, whether the ticket is a manual
 * amount refund. It then fills the matching text views using the same branches. Nothing is filled
 * until accountInfo is set.
 */
package com.milevo.payapp.widget.giftshop;

import app.ui.OrderType;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.RefundAccountInfo;
import com.milevo.payapp.model.giftshop.RefundTicketInfo;
import com.milevo.payapp.widget.DashedLineView;

import app.ui.CipherKey;
import app.ui.CipherSeed;
import app.ui.StringUtils2;
import com.milevo.payapp.R;
import app.ui.OrderType.REFUND_METHOD;
import app.ui.StringCipher;
import app.ui.StringDecoder;

/**
 * 환불 계좌 정보 뷰
 */
public class GiftShopRefundAccountInfoView extends LinearLayout {
    /**
     * Assigned once, in the static block below, from StringDecoder; nothing else in this class
     * writes it.
     */
    final static public String emptyText;

    /**
     * Result of inflate with this as the root, so it is this view itself; every child lookup below
     * goes through it.
     */
    public View rootView;
    public DashedLineView dashLineView;

    // 신청일시
    public ViewGroup applyContainer;
    public TextView applyDateText;

    // 환불상태
    public ViewGroup stateContainer;
    public TextView stateText;

    // 완료일시
    public ViewGroup completeDateContainer;
    public TextView completeDateText;

    // 환불방법
    public ViewGroup methodContainer;
    public TextView methodText;

    // 은행명
    public ViewGroup bankNameContainer;
    public TextView bankNameText;

    // 예금주명
    public ViewGroup depositorNameContainer;
    public TextView depositorNameText;

    // 계좌번호
    public ViewGroup accountNoContainer;
    public TextView accountNoText;

    // 환불금액
    public ViewGroup amountContainer;
    public TextView amountText;

    // 예상환불금액
    public ViewGroup expectAmountContainer;
    public TextView expectAmountText;

    // 환불권 일련번호
    public ViewGroup ticketSerialNoContainer;
    public TextView ticketSerialNoText;

    /**
     * Required for any refresh: while it is null, refreshRefundViews returns without touching any
     * row.
     */
    public RefundAccountInfo accountInfo;
    /**
     * May stay null; the refunded branch then treats the refund as not being a manual amount
     * refund.
     */
    public RefundTicketInfo ticketInfo;

    static {
        // 인코딩된 문자열 디코딩
        int firstMask = 0x28fffc52 ^ 0xdbd4dba;
        int secondMask = ~897846976 & 0x74afa92e | ~1957669166 & 0x35840ec0;
        // Both masks are mixed with CipherKey.value() to form the two short arguments to
        // StringDecoder.decode, so the resulting text exists only at run time.
        emptyText = StringDecoder.decode("",
                (short) (CipherKey.value() ^ (~-625145073 & firstMask | ~firstMask & 0xdabd0b0f)),
                (short) (CipherKey.value() ^ (~-1093376954 & secondMask | ~secondMask & 0xbed46446)));
    }

    public GiftShopRefundAccountInfoView(Context context) {
        this(context, null);
    }

    public GiftShopRefundAccountInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopRefundAccountInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout's children to this LinearLayout; each findViewById below returns
        // null for an id the layout lacks, and the refresh guard checks every row for that.
        rootView = inflate(getContext(), R.layout.gift_shop_refund_account_info_view, this);

        dashLineView = (DashedLineView) rootView.findViewById(R.id.dash_line_view);

        applyContainer = (ViewGroup) rootView.findViewById(R.id.refund_apply_container);
        applyDateText = (TextView) rootView.findViewById(R.id.refund_apply_date_text_view);

        stateContainer = (ViewGroup) rootView.findViewById(R.id.refund_state_container);
        stateText = (TextView) rootView.findViewById(R.id.refund_state_text_view);

        completeDateContainer = (ViewGroup) rootView.findViewById(R.id.refund_complete_date_container);
        completeDateText = (TextView) rootView.findViewById(R.id.refund_complete_date_text_view);

        methodContainer = (ViewGroup) rootView.findViewById(R.id.refund_method_container);
        methodText = (TextView) rootView.findViewById(R.id.refund_method_text_view);

        bankNameContainer = (ViewGroup) rootView.findViewById(R.id.refund_bank_name_container);
        bankNameText = (TextView) rootView.findViewById(R.id.refund_bank_name_text_view);

        depositorNameContainer = (ViewGroup) rootView.findViewById(R.id.refund_depositor_name_container);
        depositorNameText = (TextView) rootView.findViewById(R.id.refund_depositor_name_text_view);

        accountNoContainer = (ViewGroup) rootView.findViewById(R.id.refund_account_no_container);
        accountNoText = (TextView) rootView.findViewById(R.id.refund_account_no_text_view);

        amountContainer = (ViewGroup) rootView.findViewById(R.id.refund_amount_container);
        amountText = (TextView) rootView.findViewById(R.id.refund_amount_text_view);

        expectAmountContainer = (ViewGroup) rootView.findViewById(R.id.refund_expect_amount_container);
        expectAmountText = (TextView) rootView.findViewById(R.id.refund_expect_amount_text_view);

        ticketSerialNoContainer = (ViewGroup) rootView.findViewById(R.id.refund_ticket_serial_no_container);
        ticketSerialNoText = (TextView) rootView.findViewById(R.id.refund_ticket_serial_no_text_view);

        // isInEditMode is true inside layout preview tools, and there the dash styling is skipped.
        if (!isInEditMode()) {
            // Line view 초기화
            dashLineView.setDashColor(ContextCompat.getColor(getContext(), R.color.gray_a8a8a8));
            dashLineView.setDashGap(2.0f);
            dashLineView.setDashLength(1.0f);
            dashLineView.setDashThickness(1.0f);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reapplies the current data on every attach, on top of the refresh that each setter
        // already runs.
        refreshRefundViews();
    }

    /**
     * Runs two passes over the same branching: the first switch only sets containers to VISIBLE,
     * and the second only sets texts, so a branch added to one switch needs the matching branch in
     * the other. No container is set to GONE or INVISIBLE here, so rows shown by an earlier
     * refresh stay shown.
     */
    private void refreshRefundViews() {
        // ticketInfo is not part of this check because only the refunded branch reads it, and that
        // branch does its own null test first.
        if (rootView == null || applyContainer == null || applyDateText == null || stateContainer == null
                || stateText == null || completeDateContainer == null || completeDateText == null
                || methodContainer == null || methodText == null || bankNameContainer == null
                || bankNameText == null || depositorNameContainer == null || depositorNameText == null
                || accountNoContainer == null || accountNoText == null || amountContainer == null
                || amountText == null || expectAmountContainer == null || expectAmountText == null
                || ticketSerialNoContainer == null || ticketSerialNoText == null || accountInfo == null) {
            return;
        }

        // 환불상태에 따라서, 뷰들의 표시여부를 결정한다.
        switch (accountInfo.getRefundState()) {
            // A null refund state throws NullPointerException at this enum switch. Any state other
            // than these three matches no case and leaves every row as it was.
            case NONE: // 환불 가능. 환불방법=포인트/계좌에 따라 다름.
                // Any method other than POINT, including null, takes the account branch, which
                // adds the bank, depositor and account number rows.
                if (accountInfo.getRefundMethod() == REFUND_METHOD.POINT) {
                    methodContainer.setVisibility(VISIBLE);
                    expectAmountContainer.setVisibility(VISIBLE);

                } else {
                    methodContainer.setVisibility(VISIBLE);
                    bankNameContainer.setVisibility(VISIBLE);
                    depositorNameContainer.setVisibility(VISIBLE);
                    accountNoContainer.setVisibility(VISIBLE);
                    expectAmountContainer.setVisibility(VISIBLE);
                }
                break;

            case REFUNDING: // 환불 진행중. 환불방법=포인트/계좌에 따라 다름.
                if (accountInfo.getRefundMethod() == REFUND_METHOD.POINT) {
                    applyContainer.setVisibility(VISIBLE);
                    stateContainer.setVisibility(VISIBLE);
                    methodContainer.setVisibility(VISIBLE);
                    amountContainer.setVisibility(VISIBLE);

                } else {
                    applyContainer.setVisibility(VISIBLE);
                    stateContainer.setVisibility(VISIBLE);
                    methodContainer.setVisibility(VISIBLE);
                    bankNameContainer.setVisibility(VISIBLE);
                    depositorNameContainer.setVisibility(VISIBLE);
                    accountNoContainer.setVisibility(VISIBLE);
                    amountContainer.setVisibility(VISIBLE);
                }
                break;

            case REFUNDED: // 환불 완료. 환불방법: 포인트/계좌, 상품: 수동환불/자동환불에 따라 다름.
                // A manual amount refund needs all three conditions: a ticket, an amount product
                // and manual refund. If ticketInfo is still null, for example because
                // setRefundTicketInfo has not run yet, the method-based rows are shown, and they
                // stay visible after a later call sets the ticket.
                if (ticketInfo != null && ticketInfo.isAmountProduct() && ticketInfo.isManualRefund()) {
                    completeDateContainer.setVisibility(VISIBLE);
                    ticketSerialNoContainer.setVisibility(VISIBLE);

                } else {
                    if (accountInfo.getRefundMethod() == REFUND_METHOD.POINT) {
                        applyContainer.setVisibility(VISIBLE);
                        completeDateContainer.setVisibility(VISIBLE);
                        methodContainer.setVisibility(VISIBLE);
                        amountContainer.setVisibility(VISIBLE);

                    } else {
                        applyContainer.setVisibility(VISIBLE);
                        completeDateContainer.setVisibility(VISIBLE);
                        methodContainer.setVisibility(VISIBLE);
                        bankNameContainer.setVisibility(VISIBLE);
                        depositorNameContainer.setVisibility(VISIBLE);
                        accountNoContainer.setVisibility(VISIBLE);
                        amountContainer.setVisibility(VISIBLE);
                    }
                }
                break;
        }

        // Second pass: it uses the same conditions as the visibility pass and writes the texts of
        // the rows that pass made visible.
        switch (accountInfo.getRefundState()) {
            case NONE: // 환불 가능. 환불방법=포인트/계좌에 따라 다름.
                if (accountInfo.getRefundMethod() == REFUND_METHOD.POINT) {
                    // 환불방법: 포인트 적립
                    methodText.setText(getResources().getString(R.string.gift_shop_refund_method_point));
                    // 예상환불금액
                    expectAmountText.setText(getResources().getString(R.string.gift_shop_refund_point_unit, accountInfo.getFormattedRefundAmount()));

                } else { // 환불방법= 계좌 입금
                    // 환불방법: 계좌 입금
                    methodText.setText(getResources().getString(R.string.gift_shop_refund_method_account));
                    // 은행명
                    bankNameText.setText(accountInfo.mAccountRefundBankName);
                    // 예금주명
                    depositorNameText.setText(accountInfo.mAccountRefundDepositorName);
                    // 계좌번호
                    accountNoText.setText(accountInfo.mAccountRefundAccountNoMasking);
                    // 예상환불금액: @원
                    expectAmountText.setText(getResources().getString(R.string.gift_shop_refund_won_unit, accountInfo.getFormattedRefundAmount()));
                }
                break;

            case REFUNDING: // 환불 진행중. 환불방법=포인트/계좌에 따라 다름.
                // The apply date goes through StringUtils2.formatApplyYmdt. The amount uses the
                // point-unit resource here and the won-unit resource in the account branch, and
                // both are fed getFormattedRefundAmount.
                if (accountInfo.getRefundMethod() == REFUND_METHOD.POINT) {
                    // 신청일
                    applyDateText.setText(StringUtils2.formatApplyYmdt(accountInfo.mRefundApplyYmdt));
                    // 환불상태: 환불중
                    stateText.setText(getResources().getString(R.string.gift_shop_refunding));
                    // 환불방법: 포인트 적립
                    methodText.setText(getResources().getString(R.string.gift_shop_refund_method_point));
                    // 환불금액
                    amountText.setText(getResources().getString(R.string.gift_shop_refund_point_unit, accountInfo.getFormattedRefundAmount()));

                } else { // 환불방법= 계좌 입금
                    // 신청일
                    applyDateText.setText(StringUtils2.formatApplyYmdt(accountInfo.mRefundApplyYmdt));
                    // 환불상태: 환불중
                    stateText.setText(getResources().getString(R.string.gift_shop_refunding));
                    // 환불방법: 계좌 입금
                    methodText.setText(getResources().getString(R.string.gift_shop_refund_method_account));
                    // 은행명
                    bankNameText.setText(accountInfo.mAccountRefundBankName);
                    // 예금주명
                    depositorNameText.setText(accountInfo.mAccountRefundDepositorName);
                    // 계좌번호
                    accountNoText.setText(accountInfo.mAccountRefundAccountNoMasking);
                    // 환불금액: @원
                    amountText.setText(getResources().getString(R.string.gift_shop_refund_won_unit, accountInfo.getFormattedRefundAmount()));
                }
                break;

            case REFUNDED: // 환불 완료. 환불방법: 포인트/계좌, 상품: 수동환불/자동환불에 따라 다름.
                // Must stay identical to the condition in the visibility pass; otherwise text
                // lands in a hidden row or a shown row stays blank.
                if (ticketInfo != null && ticketInfo.isAmountProduct() && ticketInfo.isManualRefund()) {
                    // 완료일
                    completeDateText.setText(StringUtils2.formatCompleteYmdt(accountInfo.mRefundCompleteYmdt));
                    // 환불권 일련번호
                    if (!StringUtils2.isEmpty(ticketInfo.mSerialNo)) {
                        // Only reached for a non-empty serial, so an empty one leaves
                        // ticketSerialNoText with whatever it held even though its row was made
                        // visible. Two separate CipherSeed reads feed the two short arguments of
                        // StringCipher.decode, and its result goes to formatGroups together with
                        // the serial number and 4.
                        int seed = CipherSeed.value();
                        int secondSeed = CipherSeed.value();
                        ticketSerialNoText.setText(
                                StringUtils2.formatGroups(
                                        ticketInfo.mSerialNo,
                                        4,
                                        StringCipher.decode("", (short) ((seed | 0x6da8) & (~seed | ~28072)),
                                                (short) (~13264 & secondSeed | ~secondSeed & 0x33d0))
                                )
                        );
                    }

                } else {
                    // Non-manual refunds split by method as in REFUNDING, but the completion date
                    // row takes the place of the state row.
                    if (accountInfo.getRefundMethod() == REFUND_METHOD.POINT) {
                        // 신청일
                        applyDateText.setText(StringUtils2.formatApplyYmdt(accountInfo.mRefundApplyYmdt));
                        // 완료일
                        completeDateText.setText(StringUtils2.formatCompleteYmdt(accountInfo.mRefundCompleteYmdt));
                        // 환불방법: 포인트 적립
                        methodText.setText(getResources().getString(R.string.gift_shop_refund_method_point));
                        // 환불금액
                        amountText.setText(getResources().getString(R.string.gift_shop_refund_point_unit, accountInfo.getFormattedRefundAmount()));

                    } else { // 환불방법= 계좌 입금
                        // 신청일
                        applyDateText.setText(StringUtils2.formatApplyYmdt(accountInfo.mRefundApplyYmdt));
                        // 완료일
                        completeDateText.setText(StringUtils2.formatCompleteYmdt(accountInfo.mRefundCompleteYmdt));
                        // 환불방법: 계좌 입금
                        methodText.setText(getResources().getString(R.string.gift_shop_refund_method_account));
                        // 은행명
                        bankNameText.setText(accountInfo.mAccountRefundBankName);
                        // 예금주명
                        depositorNameText.setText(accountInfo.mAccountRefundDepositorName);
                        // 계좌번호
                        accountNoText.setText(accountInfo.mAccountRefundAccountNoMasking);
                        // 환불금액: @원
                        amountText.setText(getResources().getString(R.string.gift_shop_refund_won_unit, accountInfo.getFormattedRefundAmount()));
                    }
                }
                break;
        }
    }

    /**
     * Stores the object and redraws at once; passing null makes the refresh return early, which
     * leaves the current rows and texts unchanged.
     */
    public void setRefundAccountInfo(RefundAccountInfo refundAccountInfo) {
        this.accountInfo = refundAccountInfo;
        refreshRefundViews();
    }

    public RefundTicketInfo getTicketInfo() {
        return ticketInfo;
    }

    /**
     * The refresh is skipped while accountInfo is null, so setting the ticket first only stores
     * it; the next setRefundAccountInfo call then uses it.
     */
    public void setRefundTicketInfo(RefundTicketInfo refundTicketInfo) {
        this.ticketInfo = refundTicketInfo;
        refreshRefundViews();
    }
}
