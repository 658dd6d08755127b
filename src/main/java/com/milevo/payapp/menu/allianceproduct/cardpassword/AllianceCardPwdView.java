/*
 * A LinearLayout that inflates a layout holding one dot ImageView and switches that dot's enabled
 * state. All three constructors go through initView. initView, setActive and dispatch all pass an
 * integer code to handleCall. handleCall chooses its branch from that code, and it does nothing
 * for codes it does not match.
 */
package com.milevo.payapp.menu.allianceproduct.cardpassword;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.AppResources5;
import app.ui.MersenneRandom;

public class AllianceCardPwdView extends LinearLayout {

    public ImageView dotView;

    public AllianceCardPwdView(Context context) {
        super(context);
        initView(context);
    }

    public AllianceCardPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AllianceCardPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private Object handleCall(int code, Object... args) {
        // The case comes from code modulo (0x586c8949 XOR MersenneRandom.nextInt()). If that
        // divisor is zero, the modulo throws ArithmeticException.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // args[0] is cast to Boolean and unboxed, so a null or non-Boolean argument
                // throws.
                dotView.setEnabled((Boolean) args[0]);
                break;
            case 5:
                LayoutInflater.from((Context) args[0]).inflate(AppResources5.layout.alliance_card_password_view, this);
                dotView = findViewById(AppResources5.id.dot_view);
                // The dot starts disabled, and only the branch that calls setEnabled with the
                // caller's flag turns it on.
                dotView.setEnabled(false);
                break;
            default:
                return null;
        }
        return null;
    }

    private void initView(Context context) {
        // The context is passed on so that the inflating branch can build a LayoutInflater from
        // it.
        handleCall(642895, context);
    }

    public void setActive(boolean active) {
        handleCall(12131, active);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
