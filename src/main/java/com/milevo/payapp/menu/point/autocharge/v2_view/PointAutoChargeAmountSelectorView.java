/*
 * Shows one charge amount with a message and an arrow, and lets callers bind it, disable it and
 * read it back. Every public method boxes its arguments and routes through dispatchCommand. The
 * bind branch calls setSelectedAmount, so a bind re-enters dispatchCommand before it attaches the
 * click listener. All getters parse or return moneyTextView's text, so they reflect the last text
 * set rather than a stored number.
 */
package com.milevo.payapp.menu.point.autocharge.v2_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;

public class PointAutoChargeAmountSelectorView extends ConstraintLayout {

    public ConstraintLayout container;
    public TextView moneyTextView;
    public ImageView arrowImageView;
    public TextView messageTextView;

    public PointAutoChargeAmountSelectorView(Context context) {
        this(context, null);
    }

    public PointAutoChargeAmountSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), ResourceIds6.layout.point_auto_charge_amount_selector_view, this);
        container = findViewById(ResourceIds6.id.point_auto_charge_amount_container);
        moneyTextView = findViewById(ResourceIds6.id.point_auto_charge_amount_selector_money_textview);
        arrowImageView = findViewById(ResourceIds6.id.point_auto_charge_amount_selector_arrow);
        messageTextView = findViewById(ResourceIds6.id.point_auto_charge_amount_selector_message_textview);
    }

    public void bindAmount(String money, String message, View.OnClickListener listener, boolean isDisabled) {
        Object[] _args = new Object[] {money, message, listener, Boolean.valueOf(isDisabled)};
        // Boxes money, message, listener and disabled flag in the order the bind branch reads them
        // at indexes 0 to 3.
        dispatchCommand(545882, _args);
    }

    public void setSelectedAmount(String money, String message, boolean isDisabled) {
        Object[] _args = new Object[] {money, message, Boolean.valueOf(isDisabled)};
        dispatchCommand(1140253, _args);
    }

    public String getAmountText() {
        return (String) dispatchCommand(533748);
    }

    public int getAmount() {
        // The result is unboxed with intValue, so this depends on reaching the branch that returns
        // the scaled amount as an Integer.
        return ((Integer) dispatchCommand(1006819)).intValue();
    }

    public String getMoneyText() {
        return (String) dispatchCommand(194111);
    }

    public String getAmountDigits() {
        return (String) dispatchCommand(655050);
    }

    private Object dispatchCommand(int commandId, Object... _args) {
        // The command id selects the operation to run
        switch (commandId % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 0x1c:
                // Builds on getAmount, so the text carries the ×10000 scaling: a displayed "3"
                // becomes "30000".
                return Integer.toString(getAmount());
            case 0x1d:
                // Parses the displayed text and multiplies it by 10000, so "5" gives 50000. The
                // product is an int, so a parsed value of 214749 or more overflows.
                return StringUtils2.parseInt(moneyTextView.getText().toString()) * 10000;
            case 0x1e:
                // Returns the displayed text exactly as shown.
                return moneyTextView.getText().toString();
            case 0x1f:
                // Parses the displayed text and turns it back into a string without scaling, so
                // "5" gives "5", unlike the ×10000 amount branch.
                return Integer.toString(StringUtils2.parseInt(moneyTextView.getText().toString()));
            case 0x20:
                String money = (String) _args[0];
                String message = (String) _args[1];
                View.OnClickListener listener = (View.OnClickListener) _args[2];
                boolean isDisabledAmount = ((Boolean) _args[3]).booleanValue();
                // Text, colours and enabled state are applied first and the listener second. For a
                // disabled amount the container was just disabled, so the listener is attached to
                // a view that is not enabled.
                setSelectedAmount(money, message, isDisabledAmount);
                container.setOnClickListener(listener);
                return null;
            case 0x21:
                String money1 = (String) _args[0];
                String message1 = (String) _args[1];
                boolean isDisabledAmount1 = ((Boolean) _args[2]).booleanValue();
                moneyTextView.setText(money1);
                messageTextView.setText(message1);
                // The enabled state is the inverse of the disabled flag.
                container.setEnabled(!isDisabledAmount1);
                if (isDisabledAmount1) {
                    // A disabled amount shows red text and an arrow at alpha 0.2. The else branch
                    // resets the text to black and the arrow to full alpha, so rebinding restores
                    // the normal look.
                    moneyTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_red));
                    messageTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_red));
                    arrowImageView.setAlpha(0.2f);
                } else {
                    moneyTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
                    messageTextView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
                    arrowImageView.setAlpha(1.0f);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // Exposes dispatchCommand to outside callers with any code and arguments.
        return dispatchCommand(code, args);
    }

}
