/*
 * A LinearLayout that only inflates a divider layout, reached through initView and a private
 * opcode dispatcher. When the class loads, it also builds a static string by walking the code
 * points of an input string. Each code point is decoded by a CharCodec chosen for it, offset by a
 * short key plus the code point's index, and encoded back.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milevo.payapp.R;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.MersenneRandom;

public class InvoiceDetailRecordItemDividerView extends LinearLayout {
    public static final String dividerText;

    // Decodes the obfuscated constant at class load.
    static {
        int base = ~864104617 & 0x1c457095 | ~474312853 & 0x338130a9;
        int mask = ~-801394763 & base | ~base & 0xd03bafb5;
        int seed = MersenneRandom.nextInt();
        // (seed | mask) & (~seed | ~mask) is seed XOR mask, and mask itself reduces to base XOR
        // the hex literal, since that literal and the negative one are the same int.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        // Sizing by char length is enough, because a string never has more code points than chars;
        // the String built below reads only the first count entries.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int shift = key;
            int carry = count;
            // The loop adds carry to shift using only XOR and AND: with key 5 and index 3, 5^3 is
            // 6 with carry 2, 6^2 is 4 with carry 4, 4^4 is 0 with carry 8, 0^8 is 8 with carry 0,
            // giving 8, which is 5 plus 3.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[count] = codec.encode(shift + value);
            // (count & 1) + (count | 1) equals count + 1 for any int; count 2 gives 0 + 3 = 3 and
            // count 3 gives 1 + 3 = 4.
            count = (count & 1) + (count | 1);
        }
        dividerText = new String(codePoints, 0, count);
    }

    public InvoiceDetailRecordItemDividerView(Context context) {
        super(context);
        initView();
    }

    public InvoiceDetailRecordItemDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public InvoiceDetailRecordItemDividerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchDividerEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // The inflated layout is attached to this view and no child is looked up, so the
                // divider has no state to update later.
                inflate(getContext(), R.layout.invoice_detail_record_item_divider_layout, this);
                return null;
            default:
                return null;
        }
    }

    private void initView() {
        dispatchDividerEvent(849105);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchDividerEvent(opcode, args);
    }
}
