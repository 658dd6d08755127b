/*
 * A LinearLayout that inflates an indication layout holding a TextView and a FrameLayout button,
 * and routes its setters through an integer-coded dispatcher. Each public setter passes its own
 * code. dispatchCommand picks a branch from that code's remainder against a MersenneRandom-derived
 * value, casts args[0] to the type that branch expects, and returns null in every case.
 */
package com.milevo.payapp.menu.giftshop.renewal.my.hold.popup;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public class CustomIndicationView extends LinearLayout {
    public TextView indicateText;
    public FrameLayout rightButton;

    public CustomIndicationView(Context context) {
        this(context, null);
    }

    public CustomIndicationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getContext() returns the context given to super, so this matches the constructor's
        // context argument.
        View view = inflate(getContext(), ResourceIds6.layout.giftshop_my_popup_indication_view, this);
        this.indicateText = (TextView) view.findViewById(ResourceIds6.id.indicateText);
        this.rightButton = (FrameLayout) view.findViewById(ResourceIds6.id.rightButton);
    }

    private Object dispatchCommand(int commandCode, Object... args) {
        // A mismatched argument type for the branch taken, such as a String reaching the Spanned
        // branch, throws ClassCastException.
        switch (commandCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.rightButton.setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case 2:
                // A Spanned keeps its styling spans; the String branch below sets plain text.
                this.indicateText.setText((Spanned) args[0]);
                return null;
            case 3:
                this.indicateText.setText((String) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The listener goes on rightButton, the FrameLayout.
     */
    public void setImageOnClickListener(View.OnClickListener listener) {
        dispatchCommand(303251, listener);
    }

    public void setIndicateText(Spanned text) {
        dispatchCommand(824842, text);
    }

    public void setIndicateText(String text) {
        dispatchCommand(1103833, text);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }
}
