/*
 * Shows a received gift message with its sender and hides the message container when there is no
 * text. The constructor inflates the layout and caches the container and both text views.
 * setGiftMessage and setSender each store a value and call refresh, which pushes both strings into
 * their views. dispatch maps reduced codes to the same getter, setters and refresh.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppResources5;
import app.ui.MersenneRandom;

public class GiftShopReceivedMessageView extends LinearLayout {

    public View rootView;
    public View messageContainer;
    public TextView messageTextView;
    public TextView senderTextView;
    public String message;
    public String sender;

    public GiftShopReceivedMessageView(Context context) {
        this(context, null);
    }

    public GiftShopReceivedMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopReceivedMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rootView = inflate(context, AppResources5.layout.gift_shop_received_message_view, this);
        messageContainer = rootView.findViewById(AppResources5.id.message_container);
        messageTextView = (TextView) rootView.findViewById(AppResources5.id.gift_message_text_view);
        senderTextView = (TextView) rootView.findViewById(AppResources5.id.sender_text_view);
    }

    /**
     * Needs the root and both text views. For example, a null or empty message hides the container
     * and a non-empty one shows it; the sender is set either way.
     */
    private void refresh() {
        if (rootView != null && messageTextView != null && senderTextView != null) {
            if (message == null || message.isEmpty()) {
                messageContainer.setVisibility(GONE);
            } else {
                messageContainer.setVisibility(VISIBLE);
            }
            messageTextView.setText(message);
            senderTextView.setText(sender);
        }
    }

    /**
     * Returns the live view rather than its text, so callers can style it directly.
     */
    public TextView getMessageTextView() {
        return messageTextView;
    }

    /**
     * Each setter redraws both fields, so setting the sender first and the message later still
     * ends with both shown.
     */
    public void setGiftMessage(String giftMessage) {
        this.message = giftMessage;
        refresh();
    }

    public void setSender(String sender) {
        this.sender = sender;
        refresh();
    }

    // Routes an encoded operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // result stays null except for remainder 1, which returns messageTextView. Remainders 2
        // and 3 store a value and redraw, 7 only redraws, and any other remainder returns null.
        TextView result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = messageTextView;
                break;
            case 2:
                message = (String) args[0];
                refresh();
                break;
            case 3:
                sender = (String) args[0];
                refresh();
                break;
            case 7:
                refresh();
                break;
            default:
                return null;
        }
        return result;
    }
}
