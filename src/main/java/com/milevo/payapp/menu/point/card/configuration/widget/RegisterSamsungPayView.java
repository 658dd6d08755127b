/*
 * Inflates a Samsung Pay registration layout into this frame, keeps references to its content area
 * and register button, and sets the button label from text built in the constructor. State changes
 * go through handleEvent, which both setState and dispatch call. Its one real case hides or shows
 * the register button depending on whether pay is ready, and it attaches click listeners that wrap
 * the same SamsungPayRegisterListener to both the content area and the button. Any other code does
 * nothing and returns null.
 */
package com.milevo.payapp.menu.point.card.configuration.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.SamsungPayContentClickListener;
import app.ui.DispatchKey;
import app.ui.SamsungPayRegisterClickListener;
import app.ui.SeedProvider2;
import app.ui.SamsungPayRegisterListener;
import app.ui.StringUtils2;
import app.ui.TextCipher;

public class RegisterSamsungPayView extends FrameLayout {
    public ConstraintLayout contentLayout;
    public TextView registerButton;

    public RegisterSamsungPayView(Context context) {
        this(context, null);
    }

    public RegisterSamsungPayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterSamsungPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before the findViewById calls below, because the child views exist
        // only once the layout is attached to this frame.
        inflate(getContext(), R.layout.layout_register_samsung_pay, this);

        contentLayout = (ConstraintLayout) findViewById(R.id.clLayout);
        TextView button = this.registerButton = (TextView) findViewById(R.id.tvRegister);
        int seed = SeedProvider2.seed();
        // The expression equals seed XOR 0x3a86 truncated to 16 bits, since (a | c) & (~a | ~c) is
        // a XOR c.
        short key = (short) ((seed | 0x3a86) & (~seed | ~14982));
        // decodes the obfuscated button label one code point at a time
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output value is the codec value plus twice the key plus the character's
            // position. With key 3, the character at position 2 is shifted by 8 before it is
            // converted back.
            codePoints[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
            length = TextCipher.sum(length, 1);
        }
        // Only the first length entries are turned into the string.
        button.setText(StringUtils2.toDisplayText(new String(codePoints, 0, length)));
    }

    private Object handleEvent(int code, Object... args) {
        // Only the remainder of code modulo a DispatchKey-derived value picks the case. Any
        // remainder without a case falls to default and returns null.
        switch (code % (0xa00ffc5f ^ DispatchKey.key())) {
            case 1: {
                boolean isPayReady = (Boolean) args[0];
                SamsungPayRegisterListener listener = (SamsungPayRegisterListener) args[1];
                // GONE frees the button's layout space when pay is ready, and VISIBLE restores it
                // otherwise.
                registerButton.setVisibility(isPayReady ? GONE : VISIBLE);
                // setOnClickListener replaces any earlier listener, so calling this again does not
                // stack handlers.
                contentLayout.setOnClickListener(new SamsungPayContentClickListener(listener));
                registerButton.setOnClickListener(new SamsungPayRegisterClickListener(listener));
                return null;
            }
            default:
                return null;
        }
    }

    public void setState(boolean isPayReady, SamsungPayRegisterListener listener) {
        handleEvent(422401, isPayReady, listener);
    }

    /**
     * Codes and args are forwarded unchanged. The args must match the types the selected case
     * casts to, or a ClassCastException is thrown.
     */
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

}
