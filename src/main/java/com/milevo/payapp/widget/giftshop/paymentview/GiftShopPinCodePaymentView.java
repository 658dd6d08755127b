/*
 * Shows a gift ticket's PIN in a LinearLayout and hands confirm-button clicks to a
 * PinCodeConfirmClickListener holding this view. The caller gives the ticket through
 * setGiftTicketDetail and a ProgressView through setPaymentListener. refreshView copies the
 * ticket's mPinNo into the serialNo text view. It runs both when the ticket is set and when the
 * view is attached, so either order shows the PIN. dispatch reaches the same members by an integer
 * code.
 */
package com.milevo.payapp.widget.giftshop.paymentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;

import app.ui.ProgressView;
import app.ui.GiftShopPaymentView;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.PinCodeConfirmClickListener;
import app.ui.SeedProvider;
import app.ui.SeedProviderKq;

public class GiftShopPinCodePaymentView extends LinearLayout implements GiftShopPaymentView {

    public View contentView;
    public ProgressView paymentListener;
    public TextView pinNoText;
    public Button confirmButton;

    public GiftTicketDetail ticketDetail;


    public GiftShopPinCodePaymentView(Context context) {
        this(context, null);
    }


    public GiftShopPinCodePaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GiftShopPinCodePaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        contentView = inflate(getContext(), R.layout.giftshop_pin_no_view, this);

        pinNoText = (TextView) contentView.findViewById(R.id.serialNo);
        confirmButton = (Button) contentView.findViewById(R.id.confirmButton);
        // clickListener is declared further down, but field initializers run right after super
        // returns, so it is already set here.
        confirmButton.setOnClickListener(clickListener);
    }


    private void refreshView() {
        // Until setGiftTicketDetail supplies a ticket this does nothing, so an early attach leaves
        // the text untouched.
        if ((contentView == null) || (pinNoText == null) || (ticketDetail == null)) {
            return;
        }

        pinNoText.setText(ticketDetail.mPinNo);
    }


    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshView();
    }


    @Override // GiftShopPaymentView
    public void setGiftTicketDetail(GiftTicketDetail data) {
        ticketDetail = data;

        refreshView();
    }


    @Override // GiftShopPaymentView
    public void setPaymentListener(ProgressView listener) {
        paymentListener = listener;
    }


    public GiftTicketDetail getTicketDetail() {
        return ticketDetail;
    }


    public String getPinNo() {
        // Returns an empty string when no ticket is set; otherwise mPinNo as stored, which can
        // itself be null.
        return ticketDetail == null ? "" : ticketDetail.mPinNo;
    }


    // Routes a numeric call code to the matching member.
    @Override // GiftShopPaymentView
    public Object dispatch(int code, Object... args) {
        // A negative code leaves a remainder of zero or below and falls to default; cases that
        // take an argument read args[0] without a length check and cast it, so a missing or
        // wrongly typed argument throws.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                return getTicketDetail();
            case 2:
                return getPinNo();
            case 7:
                refreshView();
                return null;
            case 8:
                super.onAttachedToWindow();
                refreshView();
                return null;
            case 6500:
                setGiftTicketDetail((GiftTicketDetail) args[0]);
                return null;
            case 6662:
                setPaymentListener((ProgressView) args[0]);
                return null;
            default:
                return null;
        }
    }


    public OnClickListener clickListener = new PinCodeConfirmClickListener(this);
    public static final String token;

    // Decodes the obfuscated constant.
    static {
        // ~c & seed | ~seed & c is seed XOR c here, and the short cast keeps only the low 16 bits
        // of the mixed key.
        int seed = SeedProvider.value();
        token = IntMath.decode("",
                (short) IntMath2.mix(KeyProvider.value(), ~158480412 & seed | ~seed & 0x972381c));
    }
}
