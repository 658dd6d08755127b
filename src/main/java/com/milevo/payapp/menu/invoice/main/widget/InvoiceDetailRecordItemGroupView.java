/*
 * A vertical LinearLayout that collects rows and computes one static string when the class loads.
 * Its single row-adding path builds an InvoiceDetailRecordEtaxLinkView labelled with a pair's key.
 * It gives the row full width and a 12 dp top margin, attaches a click listener holding this
 * group, the listener and the pair, and appends the row. Every constructor sets vertical
 * orientation, and the shorter ones chain to longer ones, so the same value is set more than once.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.DensityUtil;
import app.ui.InvoiceRecordClickListener;
import app.ui.TextReceiver2;
import app.ui.KeyValuePair3;
import app.ui.MersenneRandom;
import app.ui.SeedProvider2;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderN;

public class InvoiceDetailRecordItemGroupView extends LinearLayout {
    public static final String groupTag;

    // Decodes the obfuscated constant at class load.
    static {
        int base = 0x11faf470 ^ 0x1df1f1ba ^ 0xf3f4e564;
        int mask = SeedProviderQ.seed() ^ 0xb6e37777;
        int seed = SeedProvider2.seed();
        // Each short key is a seed XOR a constant; SeedProvider2.seed is called once for each key,
        // and each call's result is used as returned.
        groupTag = StringDecoderN.decode("", (short) ((seed | base) & (~seed | ~base)),
                (short) (SeedProvider2.seed() ^ mask));
    }

    public InvoiceDetailRecordItemGroupView(Context context) {
        this(context, null);
        setOrientation(VERTICAL);
    }

    public InvoiceDetailRecordItemGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setOrientation(VERTICAL);
    }

    public InvoiceDetailRecordItemGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchGroupEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                KeyValuePair3 keyValuePair = (KeyValuePair3) args[0];
                TextReceiver2 invoiceRecordListener = (TextReceiver2) args[1];
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the group's width
                // and is as tall as its content.
                LayoutParams layoutParams = new LayoutParams(-1, -2);
                // Margins in LayoutParams are in pixels, so the 12 dp value goes through
                // DensityUtil.dpToPx before it is stored.
                layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 12.0f);
                // Only the pair's key is read here, as the row label; the whole pair goes to the
                // click listener with the group and the receiver.
                InvoiceDetailRecordEtaxLinkView requestEtaxLinkView = new InvoiceDetailRecordEtaxLinkView(getContext(), keyValuePair.key);
                requestEtaxLinkView.setLayoutParams(layoutParams);
                requestEtaxLinkView.setOnClickListener(new InvoiceRecordClickListener(this, invoiceRecordListener, keyValuePair));
                // Rows are appended at the end, so they stack top to bottom in call order.
                addView(requestEtaxLinkView);
                return null;
            default:
                return null;
        }
    }

    private void addEtaxLink(KeyValuePair3 keyValuePair, TextReceiver2 invoiceRecordListener) {
        // Arguments go in the order the case casts them: the pair first, then the listener.
        dispatchGroupEvent(873365, keyValuePair, invoiceRecordListener);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchGroupEvent(opcode, args);
    }
}
