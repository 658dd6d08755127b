/*
 * Shows a gift ticket's barcode, masked number and brand logo, without a balance. The number to
 * encode is stored separately from the ticket: setGiftTicketDetail copies the ticket's serial into
 * it, and setBarcodeNumber can replace it later. Each change calls refreshViews, which updates the
 * texts and starts a background BarcodeGenerateAsyncTask whose bitmap returns through a
 * BarcodeBitmapCallback. Only the latest task is kept, and detaching clears its callback and
 * releases it.
 */
package com.milevo.payapp.widget.giftshop.paymentview;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.util.BarcodeGenerateAsyncTask;

import app.AppResources5;
import app.ui.BarcodeBitmapCallback;
import app.ui.BitmapCallback;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.OrderType;
import app.ui.GiftShopPaymentView;
import app.ui.PositionedLabel;
import app.ui.ProgressView;
import app.ui.SecureSeed;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

public class GiftShopBarcodePaymentView extends LinearLayout implements GiftShopPaymentView {

    public GiftTicketDetail giftTicketDetail;

    public View rootView;
    public ImageView brandLogoImage;
    public ImageView barcodeImage;
    public TextView barcodeNumberText;

    /**
     * Once a ticket has been set this can differ from its serial, and refreshViews encodes and
     * shows this value rather than the ticket's serial.
     */
    public String barcodeNumber;

    /**
     * refreshViews does not read the tab type; setting it only stores the value and triggers a
     * refresh.
     */
    public OrderType.MY_TAB_TYPE tabType;

    public BarcodeGenerateAsyncTask barcodeTask;

    public BitmapCallback barcodeCallback = new BarcodeBitmapCallback(this);

    public GiftShopBarcodePaymentView(Context context) {
        this(context, null);
    }

    public GiftShopBarcodePaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopBarcodePaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_barcode_payment_view, this);
        brandLogoImage = (ImageView) rootView.findViewById(AppResources5.id.brand_logo_image_view);
        barcodeImage = (ImageView) rootView.findViewById(AppResources5.id.barcode_image_view);
        barcodeNumberText = (TextView) rootView.findViewById(AppResources5.id.barcode_number_text_view);
        isInEditMode();
    }

    public ProgressView paymentListener;

    @Override
    public void setPaymentListener(ProgressView listener) {
        this.paymentListener = listener;
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail giftTicketDetail) {
        this.giftTicketDetail = giftTicketDetail;
        // The ticket must not be null: its serial is read here, before refreshViews' null check.
        this.barcodeNumber = this.giftTicketDetail.mSerialNo;
        refreshViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (barcodeTask != null) {
            // The callback is cleared before release, so the task no longer holds this view's
            // callback after detachment.
            barcodeTask.callback = null;
            barcodeTask.release();
        }
    }

    public void setBarcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
        // Refreshing generates a new barcode for the new number once a ticket is present; before
        // that the number is only stored.
        refreshViews();
    }

    private void refreshViews() {
        // Returns until the views are found and a ticket has been set, even if a barcode number is
        // already stored.
        if (rootView == null || barcodeImage == null || barcodeNumberText == null || brandLogoImage == null || giftTicketDetail == null) {
            return;
        }

        if (barcodeNumber == null || barcodeNumber.isEmpty()) {
            return;
        }

        // The mask text comes from StringDecoder2.decodeWithKeyA, called with two keys derived
        // from separate SecureSeed values.
        short decodeKey = (short) (SecureSeed.randomInt() ^ 0x5806);
        int versionAndMunge = SecureSeed.randomInt();
        barcodeNumberText.setText(StringUtils2.maskText(barcodeNumber, 4, StringDecoder2.decodeWithKeyA(",", decodeKey, (short) (versionAndMunge ^ 0x8a8))));
        // getBrandInfo() is not checked for null before its image URL is read.
        ImageLoader2.getInstance().loadImage(PaycoApplication.instance, brandLogoImage, giftTicketDetail.getBrandInfo().mBiImgUrl);

        if (barcodeNumber == null || barcodeNumber.isEmpty())
            return;

        int width = getResources().getDimensionPixelSize(AppResources5.dimen.gift_shop_barcode_width);
        int height = getResources().getDimensionPixelSize(AppResources5.dimen.gift_shop_barcode_height);

        // The label carries the target pixel size and the unmasked number to the task.
        PositionedLabel label = new PositionedLabel(width, height, barcodeNumber);

        if (barcodeTask != null) {
            // cancel(false) does not interrupt a running task's thread; a task that is not running
            // is dropped without being cancelled.
            if (barcodeTask.getStatus() == AsyncTask.Status.RUNNING) {
                barcodeTask.cancel(false);
            }
            barcodeTask = null;
        }
        // An AsyncTask can be executed only once, so every refresh creates a new task.
        barcodeTask = new BarcodeGenerateAsyncTask();
        barcodeTask.callback = barcodeCallback;
        barcodeTask.execute(label);
    }

    public OrderType.MY_TAB_TYPE getTabType() {
        return tabType;
    }

    public void setTabType(OrderType.MY_TAB_TYPE tabType) {
        this.tabType = tabType;
        refreshViews();
    }

    // Entry point for callers that address this view through numeric operation codes
    @Override
    public Object dispatch(int code, Object... args) {
        OrderType.MY_TAB_TYPE result = null;
        // The code is reduced modulo a value taken from MersenneRandom; only code 1 returns a
        // value (the tab type), and the setter cases read args[0] without a length check.
        switch (code % (0x586c8949 ^ MersenneRandom.randomInt())) {
            case 1:
                result = getTabType();
                break;
            case 2:
                setBarcodeNumber((String) args[0]);
                break;
            case 3:
                setTabType((OrderType.MY_TAB_TYPE) args[0]);
                break;
            case 7:
                refreshViews();
                break;
            case 8:
                onAttachedToWindow();
                break;
            case 9:
                onDetachedFromWindow();
                break;
            case 9970:
                setGiftTicketDetail((GiftTicketDetail) args[0]);
                break;
            case 10163:
                setPaymentListener((ProgressView) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
