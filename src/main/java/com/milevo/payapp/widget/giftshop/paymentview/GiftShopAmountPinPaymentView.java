/*
 * Shows a gift ticket's PIN code and remaining balance, with buttons to copy the PIN and open the
 * use history. Both click listeners are created once in the constructor with this view, while the
 * texts are refilled by refreshViews whenever a ticket is set or the view attaches. Public getters
 * for the ticket and payment listener are also reachable through dispatch codes 1 and 2. No
 * background work is started here, so detaching needs no cleanup.
 */
package com.milevo.payapp.widget.giftshop.paymentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;

import app.ui.AmountFormatter;
import app.ui.AmountPinPaymentClickListener;
import app.AppResources5;
import app.ui.AppUtils2;
import app.ui.DrawableTinter;
import app.ui.MersenneRandom;
import app.ui.GiftShopPaymentView;
import app.ui.PinPaymentClickListener2;
import app.ui.ProgressView;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextFormatter2;

public class GiftShopAmountPinPaymentView extends LinearLayout implements GiftShopPaymentView {

    /**
     * Computed once in the static initializer below from two MersenneRandom values.
     */
    public static final String DECODED_TEXT;

    public GiftTicketDetail giftTicketDetail;

    public View rootView;
    public TextView pinCodeText;
    public Button copyPinButton;
    public View usableBalanceContainer;
    public View useHistoryButton;
    public TextView balanceAmountText;

    public int backgroundDrawableRes = AppResources5.drawable.round_rect_1_1_ffffff;
    public int backgroundColorRes = AppResources5.color.gray_f9f9f9;

    // Decodes the obfuscated text at class load time
    static {
        int seed = MersenneRandom.randomInt();
        // The key is the low 16 bits of the second random value XORed with the first value and a
        // fixed mask.
        short key = (short) (MersenneRandom.randomInt() ^ (seed ^ 0xa7935e58));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            // Each code point's strategy value is shifted up by three times the key plus the index
            // before being mapped back.
            chars[length] = strategy.fromValue(key + key + key + length + value);
            length++;
        }
        DECODED_TEXT = new String(chars, 0, length);
    }

    public GiftShopAmountPinPaymentView(Context context) {
        this(context, null);
    }

    public GiftShopAmountPinPaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopAmountPinPaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rootView = inflate(getContext(), AppResources5.layout.gift_shop_amount_pin_payment_view, this);
        pinCodeText = (TextView) rootView.findViewById(AppResources5.id.pin_code_text_view);
        copyPinButton = (Button) rootView.findViewById(AppResources5.id.copy_pin_code_button);
        usableBalanceContainer = rootView.findViewById(AppResources5.id.usable_balance_amount_container);
        useHistoryButton = rootView.findViewById(AppResources5.id.use_history_button);
        balanceAmountText = (TextView) rootView.findViewById(AppResources5.id.balance_amount_text_view);

        // The background is tinted once here; backgroundDrawableRes and backgroundColorRes are not
        // read again.
        ViewCompat.setBackground(usableBalanceContainer, DrawableTinter.createBackground(getContext(), backgroundDrawableRes, backgroundColorRes));

        // Unlike the barcode views, listeners are attached once at construction rather than on
        // each attach.
        copyPinButton.setOnClickListener(new AmountPinPaymentClickListener(this));
        useHistoryButton.setOnClickListener(new PinPaymentClickListener2(this));
    }

    public ProgressView paymentListener;

    public ProgressView getPaymentListener() {
        return paymentListener;
    }

    @Override
    public void setPaymentListener(ProgressView listener) {
        this.paymentListener = listener;
    }

    public GiftTicketDetail getGiftTicketDetail() {
        return giftTicketDetail;
    }

    @Override
    public void setGiftTicketDetail(GiftTicketDetail giftTicketDetail) {
        this.giftTicketDetail = giftTicketDetail;
        refreshViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshViews();
    }

    // Entry point for callers that address this view through numeric operation codes
    @Override
    public Object dispatch(int code, Object... args) {
        Object result = null;
        // Codes 1 and 2 return the ticket or payment listener; every other code returns null,
        // including the ones that act.
        switch (code % (0x586c8949 ^ MersenneRandom.randomInt())) {
            case 1:
                result = getGiftTicketDetail();
                break;
            case 2:
                result = getPaymentListener();
                break;
            case 7:
                refreshViews();
                break;
            case 8:
                onAttachedToWindow();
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

    private void refreshViews() {
        // copyPinButton is not checked, because refreshViews never touches it.
        if (rootView == null || pinCodeText == null || balanceAmountText == null
                || giftTicketDetail == null) {
            return;
        }
        // The serial is shown in full here, not masked as in the barcode views.
        pinCodeText.setText(giftTicketDetail.mSerialNo);
        String balanceAmount = AmountFormatter.formatObject(giftTicketDetail.mBalanceAmount);
        int seed = SeedGenerator.randomInt();
        // The suffix comes from AppUtils2.decodeWithOffset, called with two keys derived from
        // separate SeedGenerator values.
        balanceAmountText.setText(TextFormatter2.concatNullable(balanceAmount, AppUtils2.decodeWithOffset("", (short) (seed ^ 0x34cb), (short) (SeedGenerator.randomInt() ^ 0x5bd))));
    }
}
