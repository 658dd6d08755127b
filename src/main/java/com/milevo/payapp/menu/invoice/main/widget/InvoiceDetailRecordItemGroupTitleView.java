/*
 * A LinearLayout row with a title text and a bottom split line, built from an inflated layout. The
 * title string comes from the constructor and is written into the text view when the view is
 * attached to a window. Every method routes to a private opcode dispatcher, whose cases inflate,
 * refresh the title, show or hide the split, and run the attach sequence. The refresh case returns
 * quietly until inflation has found titleView.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import app.ui.MersenneRandom;
import app.ui.SeedProvider2;
import app.ui.StringDecoderL;

public class InvoiceDetailRecordItemGroupTitleView extends LinearLayout {
    public static final String titleLabel;
    public View bottomSplit;
    public String titleText = "";
    public TextView titleView;

    // Decodes the obfuscated constant at class load.
    static {
        int base = 0x74b802c8 ^ 0x34c8d2ef;
        // The parenthesised part equals base XOR the hex literal, since that literal and the
        // negative one are the same int; it is then XORed with the seed and cut to a short.
        titleLabel = StringDecoderL.decode("", (short) (SeedProvider2.seed() ^ (base | 0xbf8f03a4) & (~base | ~-1081146460)));
    }

    public InvoiceDetailRecordItemGroupTitleView(Context context, String title) {
        super(context);
        this.titleText = title;
        initView();
    }

    public InvoiceDetailRecordItemGroupTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public InvoiceDetailRecordItemGroupTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        dispatchTitleEvent(897626);
    }

    private void refreshTitle() {
        dispatchTitleEvent(315387);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchTitleEvent(int opcode, Object... args) {
        boolean enable;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                enable = ((Boolean) args[0]).booleanValue();
                View view = bottomSplit;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden split gives up its space;
                // bottomSplit must already be found by the inflate case, or this throws.
                int i = enable ? 0 : 8;
                view.setVisibility(i);
                return null;
            case 6:
                inflate(getContext(), R.layout.invoice_detail_record_item_group_title_layout, this);
                titleView = (TextView) findViewById(R.id.titleTxt);
                bottomSplit = findViewById(R.id.bottomSplit);
                return null;
            case 7:
                // A refresh can arrive before inflation has found the text view; it is then
                // skipped, and the title appears on the next refresh.
                if (titleView == null) {
                    return null;
                }
                titleView.setText(titleText);
                return null;
            case 8:
                // The super call that View requires runs first, and the refresh after it shows a
                // title stored before attachment; the AttributeSet constructors leave titleText
                // empty.
                super.onAttachedToWindow();
                refreshTitle();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        dispatchTitleEvent(1079578);
    }

    public void setBottomSplitVisible(boolean enable) {
        dispatchTitleEvent(630761, Boolean.valueOf(enable));
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchTitleEvent(opcode, args);
    }
}
