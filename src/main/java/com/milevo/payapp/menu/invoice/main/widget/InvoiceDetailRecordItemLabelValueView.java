/*
 * Shows one label/value row with a divider below it, inflated from its own layout. Label, value
 * and an optional value color are kept in fields and written into the text views by refresh. Every
 * setter calls refresh, and it runs again when the view is attached to a window. Values given
 * before attachment therefore appear once the view is attached.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.StringDecoder;

public class InvoiceDetailRecordItemLabelValueView extends LinearLayout {
    public TextView labelView;
    public TextView valueView;
    public View dividerView;

    public static final String DISPLAY_TAG;

    // Resolved at class load from an encoded literal
    static {
        int seedKey = IntMath2.combine(DispatchSeedProvider.seed(), 1609572490);
        int maskKey = IntMath.offset(1842258818, -1842265520);
        short shift = (short) IntMath2.combine(KeyProvider2.seed(), seedKey);
        short mask = (short) StringDecoder.mix(KeyProvider2.seed(), maskKey);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toOrdinal(codePoint) - IntMath.add(shift, index);
            decoded[index] = codec.fromOrdinal((value & mask) + (value | mask));
            index = IntMath.add(index, 1);
        }
        DISPLAY_TAG = new String(decoded, 0, index);
    }

    /**
     * Empty defaults keep refresh from setting null text on views built from XML. valueColor
     * starts null, which refresh treats as keeping the layout's own color.
     */
    public String label = "";
    public String value = "";
    public String valueColor;

    public InvoiceDetailRecordItemLabelValueView(Context context) {
        this(context, null);
    }

    public InvoiceDetailRecordItemLabelValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceDetailRecordItemLabelValueView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        initView();
    }

    /**
     * The fields are set before initView but are shown only when refresh runs, either on attach or
     * through a setter.
     */
    public InvoiceDetailRecordItemLabelValueView(Context context, String label, String value, String valueColor) {
        super(context);
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        initView();
    }

    /**
     * Runs on each attach, so a view that is detached and attached again shows the current field
     * values.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public String getLabel() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
        refresh();
    }

    public String getValue() {
        return value;
    }

    /**
     * dividerView exists only after initView has run. GONE also frees the space the divider took
     * up.
     */
    public void setBottomSplitVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_invoice_detail_label_value_born_item, this);
        labelView = findViewById(R.id.label);
        valueView = findViewById(R.id.value);
        dividerView = findViewById(R.id.divider);
    }

    /**
     * The null guard skips the update if the views were not found in the inflated layout. A
     * non-empty valueColor that is not a valid color makes Color.parseColor throw
     * IllegalArgumentException.
     */
    private void refresh() {
        if (labelView != null && valueView != null) {
            labelView.setText(label);
            valueView.setText(value);
            if (!TextUtils.isEmpty(valueColor)) {
                valueView.setTextColor(Color.parseColor(valueColor));
            }
        }
    }
}
