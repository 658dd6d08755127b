/*
 * Shows an image for a gift ticket in a LinearLayout and passes selfUseConfirmButton clicks to a
 * SelfUseConfirmClickListener holding this view. When the ticket is set and on attach, refreshView
 * asks the shared ImageLoader to load the ticket's getBiInfo().mBiImgUrl into thumbnailImageView.
 * The load uses the application instance as its context. setPaymentListener only stores the
 * ProgressView, which getPaymentListener and dispatch hand back out.
 */
package com.milevo.payapp.widget.giftshop.paymentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;

import app.ui.ProgressView;
import app.ui.GiftShopPaymentView;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.SecretKeys;
import app.ui.SeedProviderKq;
import app.ui.SelfUseConfirmClickListener;

public class GiftShopSelfUsePaymentView extends LinearLayout implements GiftShopPaymentView {

    public View contentView;
    public ImageView thumbnailView;
    public Button confirmButton;

    public ProgressView paymentListener;

    public GiftTicketDetail ticketDetail;


    public GiftShopSelfUsePaymentView(Context context) {
        this(context, null);
    }


    public GiftShopSelfUsePaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GiftShopSelfUsePaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        contentView = inflate(getContext(), R.layout.giftshop_self_use_view, this);

        thumbnailView = (ImageView) contentView.findViewById(R.id.thumbnailImageView);
        confirmButton = (Button) contentView.findViewById(R.id.selfUseConfirmButton);
        // clickListener is already non-null here, since field initializers run before this
        // constructor body.
        confirmButton.setOnClickListener(clickListener);
    }


    private void refreshView() {
        if ((contentView == null) || (thumbnailView == null) || (ticketDetail == null)) {
            return;
        }

        // Loads with the application object rather than this view's context, and runs again on
        // every attach and every ticket change.
        ImageLoader.getInstance().load(PaycoApplication.instance, thumbnailView, ticketDetail.getBiInfo().mBiImgUrl);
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


    @Override // GiftShopPaymentView
    public void setGiftTicketDetail(GiftTicketDetail data) {
        ticketDetail = data;

        refreshView();
    }


    // Routes a numeric call code to the matching member.
    @Override // GiftShopPaymentView
    public Object dispatch(int code, Object... args) {
        // Code 1 returns the ticket and code 2 the payment listener; a remainder outside the
        // listed cases, including any negative one, returns null with no effect.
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


    public OnClickListener clickListener = new SelfUseConfirmClickListener(this);
    public static final String token;

    // Decodes the obfuscated constant.
    static {
        // & binds tighter than ^, and the decimal operands equal the hex ones, so this is
        // (0x1729f723 ^ 0xff0d112) ^ 0xe726f337, a compile-time constant.
        int key = (0x1729f723 | 0xff0d112) & (~388626211 | ~267440402) ^ 0xe726f337;
        int seed = SecretKeys.value();
        // The short is the low 16 bits of seed XOR key, by the same bitwise identity as above.
        token = IntMath.decode("", (short) ((seed | key) & (~seed | ~key)));
    }
}
