/*
 * A FrameLayout holding one inflated TextView whose text callers can set. Every constructor calls
 * initView, and both initView and setText pass through one private opcode dispatcher whose switch
 * holds an inflate case and a set-text case. The set-text case needs titleView, so inflation has
 * to have run first.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import app.ui.MersenneRandom;

public class AvailableInstitutionTextView extends FrameLayout {
    public TextView titleView;

    public AvailableInstitutionTextView(Context context) {
        super(context);
        initView();
    }

    public AvailableInstitutionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AvailableInstitutionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchInstitutionEvent(int opcode, Object... args) {
        String text;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // A null text is passed through to TextView.setText unchanged; an empty args array
                // throws here instead.
                text = (String) args[0];
                titleView.setText(text);
                return null;
            case 5:
                // Inflating with this as root adds the layout as a child, so findViewById can find
                // titleTxt inside it; running this case again would add a second copy.
                inflate(getContext(), R.layout.activity_invoice_available_list_item_view, this);
                titleView = (TextView) findViewById(R.id.titleTxt);
                return null;
            default:
                return null;
        }
    }

    private void initView() {
        dispatchInstitutionEvent(1140225, new Object[0]);
    }

    public void setText(String text) {
        dispatchInstitutionEvent(836971, text);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchInstitutionEvent(opcode, args);
    }
}
