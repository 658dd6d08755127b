/*
 * Shows one digit cell that switches between a text view holding a single digit and a placeholder
 * view when empty. Public methods forward fixed ids to handleCall, which picks a case by
 * remainder. The numberText and emptyView fields are found after inflation in initView and are
 * used by the other cases, so initView must run first. The cell's value lives only in the text
 * view; getNumber reads it back and returns null instead of an empty string when no digit is set.
 */
package com.milevo.payapp.menu.payment.v2.qr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ResourceIds6;
import app.ui.StringUtils2;
import app.ui.MersenneRandom;

public class QrAuthCodeNumberView extends RelativeLayout {

    public QrAuthCodeNumberView(Context context) {
        super(context);
        initView(context);
    }

    public QrAuthCodeNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QrAuthCodeNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TextView numberText;
    public View emptyView;

    private void initView(Context context) {
        handleCall(885498, context);
    }

    public String getNumber() {
        return (String) handleCall(485201, new Object[0]);
    }

    public void clear() {
        handleCall(36392, new Object[0]);
    }

    public void setNumber(int num) {
        handleCall(982533, Integer.valueOf(num));
    }

    public void setNumber(String num) {
        handleCall(181954, num);
    }

    public Object dispatchCall(int call, Object... args) {
        return handleCall(call, args);
    }

    // Routes each call id to its handler by the remainder of the id.
    private Object handleCall(int call, Object... args) {
        // The only value handed back. It stays null except in the case that reads the text.
        String str = null;
        switch (call % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                int num = ((Integer) args[0]).intValue();
                // A value outside 0–9 empties the cell instead of showing it. For example,
                // setNumber(10) and setNumber(-1) both clear it.
                if (num >= 10 || num < 0) {
                    clear();
                    break;
                } else {
                    this.numberText.setText(String.valueOf(num));
                    // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the digit and the
                    // placeholder is shown.
                    this.numberText.setVisibility(0);
                    this.emptyView.setVisibility(8);
                    break;
                }
            }
            case 4:
                // The text is parsed first, so non-numeric input throws NumberFormatException; a
                // parsed value then gets the same range check as the int overload.
                setNumber(Integer.parseInt((String) args[0]));
                break;
            case 1:
                str = this.numberText.getText().toString();
                // An empty cell is reported as null, so callers can tell "no digit" apart from a
                // digit.
                if (StringUtils2.isEmpty(str)) {
                    str = null;
                }
                break;
            case 2:
                this.numberText.setText("");
                this.numberText.setVisibility(8);
                this.emptyView.setVisibility(0);
                break;
            case 8:
                // Attached to this view, so the two child lookups below search the inflated
                // layout.
                LayoutInflater.from((Context) args[0]).inflate(ResourceIds6.layout.qr_auth_code_number, this, true);
                this.emptyView = findViewById(ResourceIds6.id.empty_view);
                this.numberText = (TextView) findViewById(ResourceIds6.id.number_view);
                break;
            default:
                return null;
        }
        return str;
    }
}
