/*
 * Shows a gift ticket as a scannable barcode with its masked serial number, brand logo and
 * remaining balance. Setting a ticket and attaching to a window both call refreshViews, which
 * fills the texts and starts a background BarcodeGenerateAsyncTask sized from dimension resources.
 * The finished bitmap comes back through barcodeCallback, an AmountBarcodeImageUpdater built with
 * this view. Only the latest task is kept: each refresh drops the previous one, and detaching
 * clears its callback and releases it. dispatch exposes the same operations through numeric codes.
 */
package com.milevo.payapp.widget.giftshop.paymentview;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.util.BarcodeGenerateAsyncTask;

import app.ui.AmountBarcodeImageUpdater;
import app.ui.AmountFormatter;
import app.AppResources5;
import app.ui.BitmapCallback;
import app.ui.DrawableTinter;
import app.ui.GiftShopAmountClickListener;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.GiftShopPaymentView;
import app.ui.PositionedLabel;
import app.ui.ProgressView;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.TextFormatter2;

public class GiftShopAmountBarcodePaymentView extends LinearLayout implements GiftShopPaymentView {

    /**
     * Computed once in the static initializer below, from two SeedProvider3 values and the
     * ShortTable entries.
     */
    public static final String DECODED_TEXT;

    public GiftTicketDetail giftTicketDetail;
    public View rootView;
    public ImageView brandLogoImage;
    public ImageView barcodeImage;
    public TextView barcodeNumberText;
    public View usableBalanceContainer;
    public View useHistoryButton;
    public TextView balanceAmountText;
    /**
     * Read only in the constructor, so changing this or backgroundColorRes after construction does
     * not change the balance container's background.
     */
    public int backgroundDrawableRes = AppResources5.drawable.round_rect_1_1_ffffff;
    public int backgroundColorRes = AppResources5.color.gray_f9f9f9;

    /**
     * Latest barcode generation task, or null before the first refresh that reaches the barcode
     * step.
     */
    public BarcodeGenerateAsyncTask barcodeTask;

    /**
     * Created once per view and given to every new task, so successive tasks all report to the
     * same updater.
     */
    public BitmapCallback barcodeCallback = new AmountBarcodeImageUpdater(this);

    // Decodes the obfuscated text at class load time
    static {
        int seed = SeedProvider3.randomInt();
        int mask = 0x1929f9ad ^ 0xd7bca99f;
        int mixed = seed ^ mask;
        int secondSeed = SeedProvider3.randomInt();
        // The key is the low 16 bits of the second random value XORed with the first value and the
        // fixed mask.
        short key = (short) (secondSeed ^ mixed);
        // Sized to the source's char count; the real output length is tracked in length, because
        // the cursor yields code points and can yield fewer entries than there are chars.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short tableEntry = ShortTable.values[length % ShortTable.values.length];
            // Each code point is mapped to a value by its ShiftStrategy, offset by the ShortTable
            // entry for its index (cycling through the table) XORed with twice the key plus the
            // index, then mapped back.
            chars[length] = strategy.fromValue((tableEntry ^ (key + key + length)) + value);
            length++;
        }
        DECODED_TEXT = new String(chars, 0, length);
    }

    public GiftShopAmountBarcodePaymentView(Context context) {
        this(context, null);
    }

    public GiftShopAmountBarcodePaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopAmountBarcodePaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below search the inflated layout.
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_amount_barcode_payment_view, this);
        brandLogoImage = (ImageView) rootView.findViewById(AppResources5.id.brand_logo_image_view);
        barcodeImage = (ImageView) rootView.findViewById(AppResources5.id.barcode_image_view);
        barcodeNumberText = (TextView) rootView.findViewById(AppResources5.id.barcode_number_text_view);
        usableBalanceContainer = rootView.findViewById(AppResources5.id.usable_balance_amount_container);
        useHistoryButton = rootView.findViewById(AppResources5.id.use_history_button);
        balanceAmountText = (TextView) rootView.findViewById(AppResources5.id.balance_amount_text_view);
        ViewCompat.setBackground(usableBalanceContainer,
                DrawableTinter.createBackground(getContext(), backgroundDrawableRes, backgroundColorRes));
    }

    public ProgressView paymentListener;

    @Override
    public void setPaymentListener(ProgressView listener) {
        this.paymentListener = listener;
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail giftTicketDetail) {
        this.giftTicketDetail = giftTicketDetail;
        refreshViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing again on attach covers a ticket that was set before the view had a window.
        refreshViews();
        // A new listener is created on every attach and replaces any earlier one.
        useHistoryButton.setOnClickListener(new GiftShopAmountClickListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (barcodeTask != null) {
            // The callback is cleared before release, so the task no longer holds this view's
            // updater after detachment.
            barcodeTask.callback = null;
            barcodeTask.release();
        }
    }

    // Entry point for callers that address this view through numeric operation codes
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value taken from MersenneRandom, and only remainders 5, 6,
        // 7, 9970 and 10163 do anything. This method returns null for every code, and the setter
        // cases read args[0] without a length check.
        switch (code % (0x586c8949 ^ MersenneRandom.randomInt())) {
            case 5:
                refreshViews();
                break;
            case 6:
                onAttachedToWindow();
                break;
            case 7:
                onDetachedFromWindow();
                break;
            case 9970:
                setGiftTicketDetail((GiftTicketDetail) args[0]);
                break;
            case 10163:
                setPaymentListener((ProgressView) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    private void refreshViews() {
        // Returns without change until the views are found and a ticket has been set.
        if (rootView == null || brandLogoImage == null || barcodeImage == null || barcodeNumberText == null || balanceAmountText == null
                || giftTicketDetail == null) {
            return;
        }

        String barcodeNumber = giftTicketDetail.mSerialNo;
        // A null or empty serial leaves the previous texts and barcode in place.
        if (StringUtils2.isNullOrEmpty(barcodeNumber)) {
            return;
        }

        // Decodes the mask text used for the barcode number
        int missingIndexInitLength = MersenneRandom.randomInt();
        // The mask text is built by subtracting twice this key plus the index from each code
        // point's value.
        short maskKey = (short) (missingIndexInitLength ^ 0xffff82b2);
        int[] maskChars = new int["".length()];
        StringCursor maskCursor = new StringCursor("");
        int maskLength = 0;
        while (maskCursor.hasNext()) {
            int codePoint = maskCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            maskChars[maskLength] = strategy.fromValue(value - (maskKey + maskKey + maskLength));
            maskLength++;
        }
        // Only the displayed text is masked; the unmasked serial is kept in barcodeNumber for the
        // barcode itself.
        barcodeNumberText.setText(StringUtils2.maskText(barcodeNumber, 4, new String(maskChars, 0, maskLength)));
        // getBrandInfo() is not checked for null before its image URL is read.
        ImageLoader2.getInstance().loadImage(PaycoApplication.instance, brandLogoImage, giftTicketDetail.getBrandInfo().mBiImgUrl);

        // Decodes the suffix appended to the balance amount
        String balanceAmount = AmountFormatter.formatObject(giftTicketDetail.mBalanceAmount);
        // The suffix is built by adding this key plus the index to each code point's value.
        short suffixKey = (short) (SeedGenerator.randomInt() ^ 0x3922);
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            suffixChars[suffixLength] = strategy.fromValue(suffixKey + suffixLength + value);
            suffixLength++;
        }
        balanceAmountText.setText(TextFormatter2.concatNullable(balanceAmount, new String(suffixChars, 0, suffixLength)));

        int width = getResources().getDimensionPixelSize(AppResources5.dimen.gift_shop_barcode_width);
        int height = getResources().getDimensionPixelSize(AppResources5.dimen.gift_shop_barcode_height);

        // The label carries the target pixel size and the unmasked serial to the task.
        PositionedLabel label = new PositionedLabel(width, height, barcodeNumber);

        if (barcodeTask != null) {
            // cancel(false) does not interrupt a running task's thread; a task that is not running
            // is not cancelled here, only dropped.
            if (barcodeTask.getStatus() == AsyncTask.Status.RUNNING) {
                barcodeTask.cancel(false);
            }
            barcodeTask = null;
        }
        // An AsyncTask can be executed only once, so each refresh needs a fresh task.
        barcodeTask = new BarcodeGenerateAsyncTask();
        barcodeTask.callback = barcodeCallback;
        barcodeTask.execute(label);
    }
}
