/*
 * A FrameLayout that inflates a layout into itself, binds a confirm and a cancel view, and gives
 * each a click listener that holds this view. Every constructor ends in init, so the buttons are
 * wired no matter how the view is created. A CultureLandChoiceListener is kept in eventListener,
 * set either through setEvent or through handle code 1. A static label string is built once when
 * the class loads.
 */
package com.milevo.payapp.menu.point.charge.giftcard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CultureLandCancelClickListener;
import app.ui.CultureLandChoiceListener;
import app.ui.CultureLandConfirmClickListener;
import app.ui.DispatchSeed;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SumDecoder;

public class CultureLandChoiceDialogView extends FrameLayout {
    /**
     * Assigned once in the static block, from a seed read at class load time.
     */
    public static final String label;

    /**
     * Stays null until setEvent or handle code 1 assigns it.
     */
    public CultureLandChoiceListener eventListener;
    public View confirmButton;
    public View cancelButton;

    static {
        int key = IntMath.combine(DispatchSeed.get(), -26968329);
        // The 16-bit offset combines DispatchSeed with a key that was itself derived from
        // DispatchSeed.
        short s = (short) IntMath2.combine(DispatchSeed.get(), key);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output code is value + s + index.
            codes[length] = codec.fromValue(SumDecoder.add(s + length, codec.toValue(codePoint)));
            length++;
        }
        label = new String(codes, 0, length);
    }

    public CultureLandChoiceDialogView(Context context) {
        super(context);
        init(context);
    }

    public CultureLandChoiceDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CultureLandChoiceDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates straight into this view, which is why the findViewById calls below can find the
        // buttons.
        inflate(context, 2131495290, this);

        confirmButton = findViewById(R.id.confirmButton);
        cancelButton = findViewById(R.id.cancelButton);

        cancelButton.setOnClickListener(new CultureLandCancelClickListener(this));
        confirmButton.setOnClickListener(new CultureLandConfirmClickListener(this));

    }

    public void setEvent(CultureLandChoiceListener ev) {
        this.eventListener = ev;
    }

    // Routes obfuscated call codes to the matching member
    public Object handle(int code, Object... args) {
        // Same seed-derived modulo routing as elsewhere; code 6 runs init again, which inflates
        // the layout into this view a second time and replaces both listeners.
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1:
                eventListener = (CultureLandChoiceListener) args[0];
                break;
            case 6:
                init((Context) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
