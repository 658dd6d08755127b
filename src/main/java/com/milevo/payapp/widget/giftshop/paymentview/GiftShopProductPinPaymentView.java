/*
 * Shows a gift ticket's serial number in a LinearLayout and routes productPinConfirmButton clicks
 * to a ProductPinConfirmClickListener holding this view. The ticket comes through
 * setGiftTicketDetail and the ProgressView through setPaymentListener. refreshView writes
 * mSerialNo into the serialNo text view when the ticket is set and on attach, and does nothing
 * until a ticket exists. At class load a static block builds token by walking a string one code
 * point at a time.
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

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ProgressView;
import app.ui.GiftShopPaymentView;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.ProductPinConfirmClickListener;
import app.ui.SeedProviderKq;

public class GiftShopProductPinPaymentView extends LinearLayout implements GiftShopPaymentView {

    public View contentView;
    public TextView serialNoText;
    public Button confirmButton;

    public ProgressView paymentListener;


    public GiftShopProductPinPaymentView(Context context) {
        this(context, null);
    }


    public GiftShopProductPinPaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GiftShopProductPinPaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        contentView = inflate(getContext(), R.layout.giftshop_productpin_no_view, this);

        serialNoText = (TextView) contentView.findViewById(R.id.serialNo);

        confirmButton = (Button) contentView.findViewById(R.id.productPinConfirmButton);
        // This works because clickListener's field initializer has already run after super
        // returned.
        confirmButton.setOnClickListener(clickListener);
    }


    private void refreshView() {
        if ((contentView == null) || (serialNoText == null) || (ticketDetail == null)) {
            return;
        }

        serialNoText.setText(ticketDetail.mSerialNo);
    }


    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshView();
    }


    @Override // GiftShopPaymentView
    public void setPaymentListener(ProgressView listener) {
        paymentListener = listener;
    }


    public ProgressView getPaymentListener() {
        return paymentListener;
    }


    public GiftTicketDetail getTicketDetail() {
        return ticketDetail;
    }

    public GiftTicketDetail ticketDetail;

    @Override // GiftShopPaymentView
    public void setGiftTicketDetail(GiftTicketDetail data) {
        ticketDetail = data;

        refreshView();
    }


    // Routes a numeric call code to the matching member.
    @Override // GiftShopPaymentView
    public Object dispatch(int code, Object... args) {
        // Same code table as the other payment views, except that code 2 returns the payment
        // listener; a missing or wrongly typed args[0] throws.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                return getTicketDetail();
            case 2:
                return getPaymentListener();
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


    public OnClickListener clickListener = new ProductPinConfirmClickListener(this);
    public static final String token;

    // Decodes the obfuscated constant code point by code point.
    static {
        int key = IntMath2.mix(KeyProvider.value(), -803699098);
        int seed = KeyProvider2.value();
        // (seed | key) & (~seed | ~key) equals seed ^ key; the short cast keeps its low 16 bits.
        short shift = (short) ((seed | key) & (~seed | ~key));
        // Sized by char count, which is at least the number of code points, so surrogate pairs
        // leave unused slots at the end.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is mapped to a value by its CharCodec. That value is lowered by a
            // shift mixed with the current position, then mapped back.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.mix(shift, index));
            // index += 1, done bitwise
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index now counts the code points written, so only the filled part of the array becomes
        // the string.
        token = new String(codePoints, 0, index);
    }
}
