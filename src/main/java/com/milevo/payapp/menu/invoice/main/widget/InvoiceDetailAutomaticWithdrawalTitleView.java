/*
 * A LinearLayout that inflates its title layout in the constructor and keeps the found
 * AppCompatTextView, so text can be set at any time after construction. setText reaches that view
 * only through a private opcode dispatcher whose one non-default case writes the text.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.milevo.payapp.R;
import app.ui.MersenneRandom;

public class InvoiceDetailAutomaticWithdrawalTitleView extends LinearLayout {

    public AppCompatTextView titleText;

    public InvoiceDetailAutomaticWithdrawalTitleView(Context context) {
        super(context);

        inflate(getContext(), R.layout.widget_invoice_detail_automatic_withdrawal_title, this);
        titleText = (AppCompatTextView) findViewById(R.id.automatic_withdrawal_title_text);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchTitleEvent(int opcode, Object... args) {
        String text;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // args[0] must be a String or null; an empty args array throws
                // ArrayIndexOutOfBoundsException before the view is touched.
                text = (String) args[0];
                titleText.setText(text);
                return null;
            default:
                return null;
        }
    }

    public void setText(String text) {
        dispatchTitleEvent(861231, text);
    }

    /**
     * Every path through the dispatcher returns null, so callers get nothing back from this
     * method.
     */
    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchTitleEvent(opcode, args);
    }
}
