/*
 * A LinearLayout row that shows a label in the titleTxt view of an inflated layout, and computes
 * one static string when the class loads. Constructors call initView, which routes to the
 * dispatcher's inflate case; onAttachedToWindow routes to a case that only calls the superclass.
 * The label is copied into the text view only during inflation, so later changes to linkLabel do
 * not reach the screen.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderB;

public class InvoiceDetailRecordEtaxLinkView extends LinearLayout {
    public static final String linkText;
    public String linkLabel = "";
    public TextView titleView;

    // Decodes the obfuscated constant at class load.
    static {
        int keySeed = KeyTable.seed();
        // The AND/OR form equals keySeed XOR 0xd913c8ad, because that hex literal and the negative
        // literal are the same 32-bit int; the key passed below likewise reduces to seed XOR mask,
        // cut to a short.
        int mask = ~-653014867 & keySeed | ~keySeed & 0xd913c8ad;
        int seed = SeedProviderQ.seed();
        linkText = StringDecoderB.decode("",
                (short) (~mask & seed | ~seed & mask));
    }

    public InvoiceDetailRecordEtaxLinkView(Context context, String label) {
        super(context);
        this.linkLabel = label;
        initView();
    }

    public InvoiceDetailRecordEtaxLinkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public InvoiceDetailRecordEtaxLinkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        dispatchLinkEvent(121305);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchLinkEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                inflate(getContext(), R.layout.invoice_detail_record_item_etaxguide_link_layout, this);
                titleView = (TextView) findViewById(R.id.titleTxt);
                // linkLabel is still its empty default in the AttributeSet constructors, so views
                // built that way show no text here.
                titleView.setText(linkLabel);
                return null;
            case 6:
                // Nothing else happens on attach; the super call is kept because View requires it
                // for this callback.
                super.onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        dispatchLinkEvent(181956);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchLinkEvent(opcode, args);
    }
}
