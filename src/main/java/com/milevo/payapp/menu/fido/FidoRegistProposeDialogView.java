/*
 * Frame layout whose three constructors each inflate the same dialog layout into it. A static
 * initializer computes `proposeText` once, when the class is initialized, and every instance
 * shares it.
 */
package com.milevo.payapp.menu.fido;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import com.milevo.payapp.R;
import app.ui.SeedProviderT;

public class FidoRegistProposeDialogView extends FrameLayout {
    /**
     * A static final field that is assigned only in the static block below.
     */
    public static final String proposeText;

    static {
        // Decodes the encoded string literal with a key and a per-position step.
        int keyMask = 0x49a5c18a ^ 0xb65a50ea;
        int stepMask = 0x63aa6acb ^ 0x9c55fe32;
        // Key and step come from two successive `nextSeed` calls, so swapping these calls changes
        // both values.
        int keySeed = SeedProviderT.nextSeed();
        short key = (short) (keyMask ^ keySeed);
        int stepSeed = SeedProviderT.nextSeed();
        short step = (short) (stepSeed ^ stepMask);
        // Sized by UTF-16 units. Code points never outnumber them, and only the first `index`
        // entries become the string.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int mask = index * step;
            chars[index] = codec.fromValue(value - (key ^ mask));
            index++;
        }
        proposeText = new String(chars, 0, index);
    }
    
    public FidoRegistProposeDialogView(Context context) {
        super(context);

        // Attaches the layout into this frame; the three constructors differ only in which
        // superclass constructor they call.
        inflate(context, R.layout.widget_fido_regist_propose_dialog_view, this);
     
    }
    
    public FidoRegistProposeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.widget_fido_regist_propose_dialog_view, this);
    }

    public FidoRegistProposeDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.widget_fido_regist_propose_dialog_view, this);
    }
}
