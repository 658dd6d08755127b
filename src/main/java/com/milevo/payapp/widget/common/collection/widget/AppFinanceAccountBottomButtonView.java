/*
 * Shows the label of an AppFinanceAccountBottomButton model in a small inflated layout, with the
 * text drawn in white. All constructors funnel into the three-argument one, which inflates the
 * layout and looks up the label view before any model can be set. The label is applied whenever
 * the model is set and again each time the view is attached, through one static method that
 * quietly does nothing until the root view, the label view and the model all exist. Integer-keyed
 * dispatch methods reach the same setter, attach and label logic.
 */
package com.milevo.payapp.widget.common.collection.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.finance.AppFinanceAccountBottomButton;

import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.StringDecoder2;

public class AppFinanceAccountBottomButtonView extends FrameLayout {
    public View rootView;
    public TextView labelTextView;

    public AppFinanceAccountBottomButton bottomButton;

    public AppFinanceAccountBottomButtonView(Context context) {
        this(context, null);
    }

    public AppFinanceAccountBottomButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppFinanceAccountBottomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind();
    }

    public static final String decodedKey;

    static {
        // The expression (seed | xorMask) & (~seed | ~xorMask) is seed XOR xorMask, so the first
        // key is the low 16 bits of that XOR, and it changes with the random seed drawn at class
        // load.
        int xorMask = 0x35a186c1 ^ 0x35a1f0cb;
        int altMask = 0x253cb974 ^ 0x14d60038;
        int seed = SecureSeed.randomInt();
        decodedKey = StringDecoder2.decodeWithKeyB("",
                (short) ((seed | xorMask) & (~seed | ~xorMask)),
                (short) (SecureSeed.randomInt() ^ (~837469731 & altMask | ~altMask & 0x31eac623)));
    }


    /**
     * View.inflate with this as the root attaches the layout and returns the root, so rootView
     * ends up as this view, and findViewById searches the inflated children.
     */
    private void bind() {
        rootView = View.inflate(getContext(), ResourceIds6.layout.app_finance_account_bottom_button, this);
        labelTextView = (TextView) rootView.findViewById(ResourceIds6.id.button_label_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyLabel(this);
    }

    public void setAppFinanceAccountBottomButton(AppFinanceAccountBottomButton btn) {
        bottomButton = btn;
        applyLabel(this);
    }

    /**
     * Static and null-guarded, so it can run from the setter before attach or from
     * onAttachedToWindow before a model exists, and it has no effect until both views and the
     * model are present.
     */
    public static void applyLabel(AppFinanceAccountBottomButtonView view) {
        if (view.rootView == null) {
            return;
        }

        if (view.labelTextView == null) {
            return;
        }

        if (view.bottomButton == null) {
            return;
        }

        view.labelTextView.setTextColor(Color.WHITE);
        view.labelTextView.setText(view.bottomButton.mButtonLabel);
    }

    // Routes an operation id, reduced by a runtime-derived divisor, to the matching static member.
    public static Object dispatchStatic(int magicKey, Object... args) {
        // Java's % keeps the sign of magicKey, so a negative key never reaches case 6. A zero
        // divisor throws ArithmeticException.
        switch (magicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6 -> applyLabel((AppFinanceAccountBottomButtonView) args[0]);
            default -> {
            }
        }

        return null;
    }

    // Routes an operation id, reduced by a runtime-derived divisor, to the matching instance member.
    private Object dispatchInternal(int magicKey, Object... args) {
        // Case 1 repeats the model setter and case 7 repeats onAttachedToWindow, and both finish
        // by reapplying the label.
        switch (magicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1 -> {
                bottomButton = (AppFinanceAccountBottomButton) args[0];
                applyLabel(this);
            }
            case 7 -> {
                super.onAttachedToWindow();
                applyLabel(this);
            }
            default -> {
            }
        }

        return null;
    }

    public Object dispatch(int magicKey, Object... args) {
        return dispatchInternal(magicKey, args);
    }
}
