/*
 * A LinearLayout row for a record item title, with a split line under it, built from an inflated
 * layout, plus a static string computed when the class loads. The constructor stores the title,
 * and the attach sequence writes it into the text view after the super call. Every method routes
 * to a private opcode dispatcher whose cases inflate, refresh the text, toggle the split and
 * handle attach. Both titleView and bottomSplit are filled only by the inflate case, and the other
 * cases depend on them.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import app.ui.MersenneRandom;
import app.ui.SeedProvider;
import app.ui.StringDecoderN;

public class InvoiceDetailRecordItemTitleView extends LinearLayout {
    public static final String titleKey;
    public View bottomSplit;
    public String titleText = "";
    public TextView titleView;

    // Decodes the obfuscated constant at class load.
    static {
        int base = ~-239001617 & 0xe3ec429 | ~238994473 & 0xf1c11fef;
        int mask = 0x2824568a ^ 0xd7dbc7dc;
        int seed = SeedProvider.seed();
        int secondSeed = SeedProvider.seed();
        // Both short keys are XORs: the first is seed XOR base, written as (seed | base) & (~seed
        // | ~base), and the second is secondSeed XOR mask, written as the two-sided AND/OR form.
        titleKey = StringDecoderN.unscramble("",
                (short) ((seed | base) & (~seed | ~base)), (short) (~mask & secondSeed | ~secondSeed & mask));
    }

    public InvoiceDetailRecordItemTitleView(Context context, String title) {
        super(context);
        this.titleText = title;
        initView();
    }

    public InvoiceDetailRecordItemTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public InvoiceDetailRecordItemTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        dispatchTitleEvent(849106);
    }

    private void refreshTitle() {
        dispatchTitleEvent(861237);
    }

    // Routes an opcode to its handler; the divisor comes from a runtime key.
    private Object dispatchTitleEvent(int opcode, Object... args) {
        boolean enable;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                enable = ((Boolean) args[0]).booleanValue();
                View view = bottomSplit;
                int i = enable ? 0 : 8;
                // Visibility 0 shows the split and 8 removes it from layout; with no inflation
                // yet, bottomSplit is null and this call throws.
                view.setVisibility(i);
                return null;
            case 6:
                inflate(getContext(), R.layout.invoice_detail_record_item_title_layout, this);
                titleView = (TextView) findViewById(R.id.titleTxt);
                bottomSplit = findViewById(R.id.bottomSplit);
                return null;
            case 7:
                // If inflation has not found the text view, the refresh does nothing, and the
                // stored title waits for the next refresh.
                if (titleView == null) {
                    return null;
                }
                titleView.setText(titleText);
                return null;
            case 8:
                // View requires the super call; the refresh that follows shows the title stored by
                // the constructor, or an empty string for the AttributeSet constructors.
                super.onAttachedToWindow();
                refreshTitle();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        dispatchTitleEvent(946148);
    }

    public void setBottomSplitVisible(boolean enable) {
        // The Boolean is boxed because the dispatcher takes Object arguments, and the visibility
        // case unboxes it again.
        dispatchTitleEvent(994661, Boolean.valueOf(enable));
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchTitleEvent(opcode, args);
    }
}
