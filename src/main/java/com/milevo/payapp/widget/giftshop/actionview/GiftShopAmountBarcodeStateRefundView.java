/*
 * Shows a gift ticket's refund section. Based on the refund info of the attached GiftTicketDetail,
 * it makes either the automatic-refund panel or the manual-refund panel visible. The constructor
 * inflates the layout, looks up the child views and sets listeners on the two buttons. Both
 * setGiftTicketDetail and onAttachedToWindow run refreshRefundView, so the panels stay current
 * whichever of the two happens first. For manual refunds only, the serial number is filled in, and
 * the guide text comes from a reflective method call on the Context.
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

import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.GiftStateActionViewListener;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RefundClickListener2;
import app.ui.RefundInquiryClickListener;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopAmountBarcodeStateRefundView extends LinearLayout {
    public static final String decodedString;

    static {
        int firstKey = MersenneRandom.nextInt() ^ 0xa7936186;
        int secondKey = PcgRandom.nextInt() ^ 0xa740f249;
        int firstSeed = SeedGenerator.nextInt();
        int secondSeed = SeedGenerator.nextInt();
        decodedString = StringDecoder2.decode("", (short) (firstSeed ^ firstKey), (short) (secondSeed ^ secondKey));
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
     * The one- and two-argument constructors chain down to the three-argument one with null
     * attributes and a zero style attribute, so all setup happens there.
     */
    public GiftShopAmountBarcodeStateRefundView(Context context) {
        this(context, null);
    }

    public GiftShopAmountBarcodeStateRefundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopAmountBarcodeStateRefundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This view is passed as root, so the layout is attached to it and the returned view is
        // this view itself; the lookups below search inside it.
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_amount_barcode_state_refund_view, this);
        paycoRefundView = rootView.findViewById(AppResources5.id.payco_refund_view);
        agencyRefundView = rootView.findViewById(AppResources5.id.agency_refund_view);
        requestRefundButton = (Button) rootView.findViewById(AppResources5.id.request_refund_button);
        serialNumberTextView = (TextView) rootView.findViewById(AppResources5.id.serial_number_text_view);
        refundGuideTextView = (TextView) rootView.findViewById(AppResources5.id.refund_guide_text_view);
        inquiryRefundButton = rootView.findViewById(AppResources5.id.inquiry_refund_button);

        requestRefundButton.setOnClickListener(new RefundClickListener2(this));
        inquiryRefundButton.setOnClickListener(new RefundInquiryClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With the refresh in setGiftTicketDetail, this covers a detail that was set before the
        // view reached a window.
        refreshRefundView(this);
    }

    /**
     * Does nothing unless the five views it uses and the ticket detail are all non-null, and also
     * when the detail has no refund info. If isAutoRefund() is true, only the automatic panel is
     * shown and the guide is skipped. If it is false, only the manual panel is shown, and then the
     * serial number and guide text are filled in.
     */
    public static void refreshRefundView(GiftShopAmountBarcodeStateRefundView view) {
        if (view.rootView != null
                && view.paycoRefundView != null
                && view.agencyRefundView != null
                && view.serialNumberTextView != null
                && view.refundGuideTextView != null
                && view.giftTicketDetail != null) {

            final GiftShopRefundDetailInfo refundDetailInfo = view.giftTicketDetail.mRefundDetailInfo;

            if (refundDetailInfo != null) {
                view.updateRefundViews(refundDetailInfo);

                if (!refundDetailInfo.isAutoRefund()) {
                    view.updateRefundGuide(refundDetailInfo);
                }
            }
        }
    }

    private void updateRefundViews(GiftShopRefundDetailInfo refundDetailInfo) {
        if (refundDetailInfo == null) {
            return;
        }

        // One panel gets the flag and the other its negation, so they always receive opposite
        // visibility flags.
        ViewVisibility.setVisible(paycoRefundView, refundDetailInfo.isAutoRefund());
        ViewVisibility.setVisible(agencyRefundView, !refundDetailInfo.isAutoRefund());
    }

    private void updateRefundGuide(GiftShopRefundDetailInfo refundDetailInfo) {
        if (refundDetailInfo == null) {
            return;
        }

        // The serial number goes through StringUtils2.leftPad with width 4 and a pad string taken
        // from CertificateUtil.
        serialNumberTextView.setText(StringUtils2.leftPad(giftTicketDetail.mSerialNo, 4, CertificateUtil.decodeStringB("", (short) (SecureSeed.randomInt() ^ 0x4b6b))));
        Context context = getContext();
        // The format arguments are the refund contact text followed by the contact telephone
        // field, in that order.
        Object[] formatArgs = {refundDetailInfo.getRefundContactUs(), refundDetailInfo.mRefundContactUsTel};
        try {
            // The guide text is looked up reflectively through an encoded class and method name
            Class<?> contextClass = Class.forName(PayloadParser.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffd9ce)));
            // The method name is built one code point at a time. Each code point is decoded by its
            // CharCodec, offset by twice the key plus its index, and re-encoded. length counts the
            // filled slots of nameChars.
            short key = (short) (PcgRandom.nextInt() ^ 0x7689);
            int[] nameChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                nameChars[length] = codec.encode(key + key + length + codec.decode(codePoint));
                length++;
            }
            // The method must take an int and an Object array. It is invoked on the Context with
            // the guide string resource id and formatArgs, and its result is cast to String.
            Method method = contextClass.getMethod(new String(nameChars, 0, length), int.class, Object[].class);
            Object guideText;
            try {
                method.setAccessible(true);
                guideText = method.invoke(context, AppResources5.string.gift_shop_agency_refund_guide, formatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            refundGuideTextView.setText((String) guideText);
        } catch (Throwable thrown) {
            // Any failure, checked reflective ones included, is rethrown unchanged, so this method
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refreshes immediately, so swapping in a detail while the view is attached updates the
     * panels.
     */
    public void setGiftTicketDetail(GiftTicketDetail giftTicketDetail) {
        this.giftTicketDetail = giftTicketDetail;

        refreshRefundView(this);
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

    // Routes an encoded call code to the matching instance member
    public Object dispatch(int code, Object... args) {
        // The case is chosen by the code modulo a divisor formed by XORing a constant with
        // MersenneRandom.nextInt(). Unmatched results return null. The setter cases cast args[0],
        // so they need one argument of the matching type.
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
            case 12:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }

    // Routes an encoded call code to the matching static member
    public static Object dispatchStatic(int code, Object... args) {
        // Only case 11 acts: it refreshes the view passed in args[0], using the same divisor as
        // dispatch.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11:
                refreshRefundView((GiftShopAmountBarcodeStateRefundView) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); nothing is ever
     * returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
