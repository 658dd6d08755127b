/*
 * Displays one gift receiver as a row: the receiver's name goes into the phone-number text view,
 * and a delete button gets a GiftReceiverClickListener2 built with this view. The constructors
 * inflate the layout and wire the button. The setters and the attach and detach overrides pass
 * fixed codes to handle, which picks a case from the code's remainder modulo a divisor computed at
 * run time. Attaching refreshes the text, and detaching clears the receiver and listener
 * references.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import app.ui.GiftReceiverClickListener2;
import app.ui.GiftReceiverListener3;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

@Deprecated
public class GiftShopGiftReceiverItemView extends LinearLayout {
    public static final String defaultText;

    /**
     * Must be non-null whenever the refresh case runs with the views present, because that case
     * reads the receiver's name without a null check.
     */
    public GiftReceiverPerson receiver;

    public View mainView;

    public ImageView deleteButton;
    public TextView phoneNumberView;
    public GiftReceiverListener3 itemListener;

    static {
        // The static block builds a 16-bit shift as seed XOR key, since (a | b) & (~a | ~b) is
        // XOR, plus an offset from a second PcgRandom value.
        int mask = ~355634050 & 0x33861a96 | ~864426646 & 0x15328b82;
        int key = ~-649383981 & mask | ~mask & 0xd94b2fd3;
        int seed = PcgRandom.getIntValue();
        short shift = (short) ((seed | key) & (~seed | ~key));
        short offset = (short) (PcgRandom.getIntValue() ^ (0x44c72ac8 ^ 0xbb388780));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Each character is transformed from shift + index + measured value − offset.
            chars[index] = strategy.transform(shift + index + strategy.measure(ch) - offset);
            // Increments the index by bitwise addition.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries of the array make up the string.
        defaultText = new String(chars, 0, index);
    }

    public GiftShopGiftReceiverItemView(Context context) {
        this(context, null);
    }

    public GiftShopGiftReceiverItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopGiftReceiverItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mainView = inflate(getContext(), ResourceIds6.layout.gift_shop_gift_receiver_item_view, this);
        deleteButton = (ImageView) mainView.findViewById(ResourceIds6.id.item_delete_button);
        phoneNumberView = (TextView) mainView.findViewById(ResourceIds6.id.phone_number_text_view);
        deleteButton.setOnClickListener(new GiftReceiverClickListener2(this));
    }

    /**
     * Stores the receiver after inflation without refreshing, so the name first appears when the
     * row is attached.
     */
    public GiftShopGiftReceiverItemView(GiftReceiverPerson receiver, Context context) {
        this(context);
        this.receiver = receiver;
    }

    private void updatePhoneNumber() {
        handle(788459);
    }

    // Routes each operation code to its handler.
    private Object handle(int code, Object... args) {
        // The code's remainder modulo a run-time divisor picks the case, and unmatched remainders
        // return null.
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 1:
                receiver = (GiftReceiverPerson) args[0];
                updatePhoneNumber();
                break;
            case 2:
                itemListener = (GiftReceiverListener3) args[0];
                break;
            case 8:
                // Repeats the constructor's inflation and wiring and points the fields at the
                // newly inflated views.
                mainView = inflate(getContext(), ResourceIds6.layout.gift_shop_gift_receiver_item_view, this);
                deleteButton = (ImageView) mainView.findViewById(ResourceIds6.id.item_delete_button);
                phoneNumberView = (TextView) mainView.findViewById(ResourceIds6.id.phone_number_text_view);
                deleteButton.setOnClickListener(new GiftReceiverClickListener2(this));
                break;
            case 9:
                // The refresh is skipped until all three views are found.
                if (mainView != null && deleteButton != null && phoneNumberView != null) {
                    phoneNumberView.setText(receiver.getReceiverName());
                }
                break;
            case 10:
                // The base attach runs before the text is refreshed.
                super.onAttachedToWindow();
                updatePhoneNumber();
                break;
            case 11:
                super.onDetachedFromWindow();
                // Once detached, the row needs a new receiver before it is attached again, because
                // the refresh reads the receiver.
                receiver = null;
                itemListener = null;
                break;
            default:
                return null;
        }
        return null;
    }

    private void initViews() {
        handle(12138);
    }

    @Override
    public void onAttachedToWindow() {
        handle(351780);
    }

    @Override
    public void onDetachedFromWindow() {
        handle(1067451);
    }

    public void setGiftReceiverPerson(GiftReceiverPerson receiver) {
        handle(921881, receiver);
    }

    public void setOnGiftReceiverItemViewListener(GiftReceiverListener3 listener) {
        handle(218342, listener);
    }

    /**
     * Gives outside code direct access to handle, using the same modulo selection.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
