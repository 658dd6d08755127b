/*
 * A LinearLayout that inflates a subtitle layout in its only constructor. setText passes its text
 * through a private opcode dispatcher, which writes it to the AppCompatTextView found during
 * construction.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.milevo.payapp.R;
import app.ui.MersenneRandom;

public class InvoiceDetailRecordItemGroupSubtitleView extends LinearLayout {
    public AppCompatTextView subtitleText;

    public InvoiceDetailRecordItemGroupSubtitleView(Context context) {
        super(context);
        inflate(getContext(), R.layout.invoice_detail_record_item_group_subtitle, this);
        subtitleText = (AppCompatTextView) findViewById(R.id.invoice_detail_record_subtitle_text);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchSubtitleEvent(int opcode, Object... args) {
        String text;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Callers of invokeDispatch must put a String or null first; an empty array or
                // another type throws here.
                text = (String) args[0];
                subtitleText.setText(text);
                return null;
            default:
                return null;
        }
    }

    public void setText(String text) {
        dispatchSubtitleEvent(181951, text);
    }

    /**
     * Remainders without a case return null and change nothing.
     */
    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchSubtitleEvent(opcode, args);
    }
}
