/*
 * Shows a gift ticket's refund section. Based on the attached GiftTicketDetail's refund info, it
 * makes either the automatic-refund panel or the manual-refund panel visible. The constructor
 * inflates the layout and sets the two button listeners. The refresh runs only from
 * onAttachedToWindow or dispatch code 11, so a detail must be set before attachment to appear. For
 * manual refunds, the serial number is shown unpadded and the guide text comes from a reflective
 * call on the Context.
 */
package com.milevo.payapp.widget.giftshop.actionview;

import app.AppResources5;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftShopRefundDetailInfo;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;

import app.ui.ApkCertLoader;
import app.ui.ByteUtils4;
import app.ui.GiftStateActionViewListener;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RegisterBank;
import app.ui.Sha256Util;
import app.ui.RefundViewClickListener;
import app.ui.SeedProviderT;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.GiftShopRefundContactClickListener;
public class GiftShopAmountPinCodeStateRefundView extends LinearLayout {
    public static final String decodedString;

    static {
        // Three KeyTable values are read in this fixed order and XOR-mixed into the two shorts
        // passed to the loader.
        int secondKey = KeyTable.getIntValue() ^ 0x26ec5140;
        int firstSeed = KeyTable.getIntValue();
        decodedString = ApkCertLoader.decodeStringWithKey("", (short) (firstSeed ^ 0x15e), (short) (KeyTable.getIntValue() ^ secondKey));
    }

    /**
     * 자동 환불/수기 환불 View
     */
    public View rootView;
    public View paycoRefundView;   // 자동 환불 - PAYCO 환불 내역 보기, 환불 신청/환불 조회
    public View agencyRefundView;  // 수기 환불 - 환불 안내
    public Button requestRefundButton;
    public TextView serialNumberTextView;
    public TextView refundGuideTextView;
    public View inquiryRefundButton;

    public GiftStateActionViewListener actionViewListener;
    public GiftTicketDetail giftTicketDetail;

    /**
     * The shorter constructors chain to the three-argument one with null attributes and a zero
     * style attribute.
     */
    public GiftShopAmountPinCodeStateRefundView(Context context) {
        this(context, null);
    }

    public GiftShopAmountPinCodeStateRefundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopAmountPinCodeStateRefundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because this view is the root, the layout attaches to it and rootView is this view
        // itself.
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_amount_pincode_state_refund_view, this);
        paycoRefundView = rootView.findViewById(AppResources5.id.payco_refund_view);
        agencyRefundView = rootView.findViewById(AppResources5.id.agency_refund_view);
        requestRefundButton = (Button) rootView.findViewById(AppResources5.id.request_refund_button);
        serialNumberTextView = (TextView) rootView.findViewById(AppResources5.id.serial_number_text_view);
        refundGuideTextView = (TextView) rootView.findViewById(AppResources5.id.refund_guide_text_view);
        inquiryRefundButton = rootView.findViewById(AppResources5.id.inquiry_refund_button);

        requestRefundButton.setOnClickListener(new RefundViewClickListener(this));
        inquiryRefundButton.setOnClickListener(new app.ui.GiftShopRefundContactClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Apart from dispatch code 11, this is the only place the panels are brought up to date.
        refreshRefundView();
    }

    /**
     * Returns early if any of the five views or the detail is null, and does nothing if there is
     * no refund info. If isAutoRefund() is false, the manual panel is shown and the guide is
     * filled in. If it is true, only the automatic panel is shown.
     */
    private void refreshRefundView() {
        if (rootView == null
                || paycoRefundView == null
                || agencyRefundView == null
                || serialNumberTextView == null
                || refundGuideTextView == null
                || giftTicketDetail == null) {
            return;
        }

        GiftShopRefundDetailInfo refundDetailInfo = giftTicketDetail.mRefundDetailInfo;

        if (refundDetailInfo != null) {
            updateRefundViews(refundDetailInfo);

            if (!refundDetailInfo.isAutoRefund()) {
                updateRefundGuide(refundDetailInfo);
            }
        }
    }

    private void updateRefundViews(GiftShopRefundDetailInfo refundDetailInfo) {
        if (refundDetailInfo == null) {
            return;
        }

        // The two panels always receive opposite visibility flags.
        ViewVisibility.setVisible(paycoRefundView, refundDetailInfo.isAutoRefund());
        ViewVisibility.setVisible(agencyRefundView, !refundDetailInfo.isAutoRefund());
    }

    private void updateRefundGuide(GiftShopRefundDetailInfo refundDetailInfo) {
        if (refundDetailInfo == null) {
            return;
        }

        // The serial number is shown as stored, with no padding.
        serialNumberTextView.setText(giftTicketDetail.mSerialNo);
        Context context = getContext();
        // The format arguments are the contact text, then the telephone field.
        Object[] formatArgs = {refundDetailInfo.getRefundContactUs(), refundDetailInfo.mRefundContactUsTel};
        try {
            // The guide text is looked up reflectively through an encoded class and method name
            Class<?> contextClass = Class.forName(ByteUtils4.decode("", (short) (SeedProviderT.nextInt() ^ 0xffffb31d), (short) (SeedProviderT.nextInt() ^ 0xffff8512)));
            Method method = contextClass.getMethod(Sha256Util.decode("", (short) (RegisterBank.nextInt() ^ 0x641e)), int.class, Object[].class);
            Object guideText;
            try {
                method.setAccessible(true);
                guideText = method.invoke(context, AppResources5.string.gift_shop_agency_refund_guide, formatArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the invoked method's own exception propagate.
                throw e.getCause();
            }
            refundGuideTextView.setText((String) guideText);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged without declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores the detail; the screen changes on the next attach or through dispatch code 11.
     */
    public void setGiftTicketDetail(GiftTicketDetail giftTicketDetail) {
        this.giftTicketDetail = giftTicketDetail;
    }

    public void setActionViewListener(GiftStateActionViewListener actionViewListener) {
        this.actionViewListener = actionViewListener;
    }

    public GiftStateActionViewListener getActionViewListener() {
        return actionViewListener;
    }

    public GiftTicketDetail getGiftTicketDetail() {
        return giftTicketDetail;
    }

    // Routes an encoded call code to the matching member
    public Object dispatch(int code, Object... args) {
        // The divisor is a constant XORed with MersenneRandom.nextInt(), and unmatched results
        // return null. The setter cases need args[0] of the matching type.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return actionViewListener;
            case 2:
                return giftTicketDetail;
            case 3:
                setActionViewListener((GiftStateActionViewListener) args[0]);
                return null;
            case 4:
                setGiftTicketDetail((GiftTicketDetail) args[0]);
                return null;
            case 9:
                updateRefundGuide((GiftShopRefundDetailInfo) args[0]);
                return null;
            case 10:
                updateRefundViews((GiftShopRefundDetailInfo) args[0]);
                return null;
            case 11:
                refreshRefundView();
                return null;
            case 12:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }

    /**
     * The unchecked, erased cast rethrows the original Throwable; the return type only lets
     * callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
