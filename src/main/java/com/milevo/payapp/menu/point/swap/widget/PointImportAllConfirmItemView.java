/*
 * Custom FrameLayout row in the import-all confirmation list that inflates its own layout into
 * itself and shows a title, a value and one of two check icons. Each constructor calls init, so
 * the child views are bound before setText runs. The long overload formats the value through
 * AmountFormatter, while the String overload shows the value as given.
 */
package com.milevo.payapp.menu.point.swap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.AmountFormatter;
import app.ui.IntMath2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.OffsetSeed;

public class PointImportAllConfirmItemView extends FrameLayout {
    /**
     * Built once when the class loads, from a literal and a key that XORs OffsetSeed with a
     * constant.
     */
    public static final String TAG = LabelDecoder.decode("", (short) (OffsetSeed.value() ^ (0x3a5bad46 ^ 0x3a5b8949)));
    
    public TextView titleText;
    public TextView valueText;
    public View uncheckedIcon;
    public View checkedIcon;
    
    public PointImportAllConfirmItemView(Context context) {
        super(context);
        init(null, 0);
    }
    
    public PointImportAllConfirmItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    
    public PointImportAllConfirmItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
    
    private void init(AttributeSet attrs, int defStyle) {
        // Inflate the content
        Context context = getContext();
        // Both offset and shift come from KeySeed; each code point's value drops by offset plus
        // index plus shift, so with offset 4, shift 2 and index 1 a value v becomes v - 7.
        short serviceOffset = (short) (KeySeed.value() ^ 0xffffd7fb);
        short serviceShift = (short) IntMath2.mix(KeySeed.value(), -19254);
        int[] serviceCodes = new int["".length()];
        CodePointIterator serviceIterator = new CodePointIterator("");
        int serviceLength = 0;
        while (serviceIterator.hasNext()) {
            int codePoint = serviceIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            serviceCodes[serviceLength] = codec.fromValue(codec.toValue(codePoint) - (serviceOffset + serviceLength) - serviceShift);
            serviceLength = KeyDecoder.add(serviceLength, 1);
        }
        // The built string names the system service, and the result is cast to LayoutInflater, so
        // inflation depends on that name resolving to the layout inflater.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(new String(serviceCodes, 0, serviceLength));
        // With attachToRoot true the layout's views become children of this FrameLayout, so the
        // lookups below search this view's own subtree.
        inflater.inflate(R.layout.paypoint_swap_menu_page_item_paypoint_import_all_confirm_item, this, true);
        
        titleText = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_import_all_confirm_item__title);
        valueText = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_import_all_confirm_item__value);
        uncheckedIcon = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_import_all_confirm_item__unchecked_icon);
        checkedIcon = findViewById(R.id.paypoint_swap_menu_page_item_paypoint_import_all_confirm_item__checked_icon);
    }
    
    /**
     * Exactly one icon is visible after each call: checkedIcon when isChecked is true,
     * uncheckedIcon otherwise; GONE also removes the hidden icon from layout.
     */
    public void setText(String title, long value, boolean isChecked) {
        titleText.setText(title);
        valueText.setText(AmountFormatter.formatObject(value));
        if (isChecked) {
            uncheckedIcon.setVisibility(View.GONE);
            checkedIcon.setVisibility(View.VISIBLE);
        } else {
            uncheckedIcon.setVisibility(View.VISIBLE);
            checkedIcon.setVisibility(View.GONE);
        }
    }
    
    /**
     * Same as the long overload, except the value text is shown unformatted.
     */
    public void setText(String title, String value, boolean isChecked) {
        titleText.setText(title);
        valueText.setText(value);
        if (isChecked) {
            uncheckedIcon.setVisibility(View.GONE);
            checkedIcon.setVisibility(View.VISIBLE);
        } else {
            uncheckedIcon.setVisibility(View.VISIBLE);
            checkedIcon.setVisibility(View.GONE);
        }
    }
}
