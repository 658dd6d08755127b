/*
 * Builds a flat variant of the red submit button by inflating a layout and reading text, side
 * padding, text size and the starting enabled state from its styleable attributes. Unlike the
 * plain red button, the text is applied only when a resource is given. Padding, text size and
 * enabled state are applied only outside the layout editor. Enabled state, click listeners and
 * text are then routed to the one inner Button.
 */
package com.milevo.payapp.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.DensityUtil;
import app.ui.ResourceIds6;

public class SubmitRedFlatButton extends FrameLayout {
    /**
     * Inner button from the inflated layout; set in init, which each constructor calls.
     */
    public Button button;

    public SubmitRedFlatButton(Context context) {
        super(context);
        init(null, 0);
    }

    public SubmitRedFlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SubmitRedFlatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Attributes are copied into locals and the array recycled before the layout is inflated.
     */
    private void init(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds6.styleable.SubmitRedFlatButton, defStyle, 0);

        int buttonStringResId = a.getResourceId(ResourceIds6.styleable.SubmitRedFlatButton_RedFlatBtnString, 0);
        int sidePadding = a.getInteger(ResourceIds6.styleable.SubmitRedFlatButton_RedFlatBtnPadding, 0);
        int textSize = a.getInteger(ResourceIds6.styleable.SubmitRedFlatButton_RedFlatBtnTextSize, 0);
        boolean enable = a.getBoolean(ResourceIds6.styleable.SubmitRedFlatButton_RedFlatBtnEnable, false);
        a.recycle();

        View view = inflate(getContext(), ResourceIds6.layout.widget_submit_red_flat_button, this);
        button = (Button)view.findViewById(ResourceIds6.id.submitRedFlatInternalBtn);
        // A missing text attribute yields 0, and the button then keeps whatever text its layout
        // defines.
        if (buttonStringResId != 0) {
            button.setText(buttonStringResId);
        }

        // In the layout editor none of this runs, so the preview shows the layout's defaults and
        // the button is not disabled.
        if (!isInEditMode()) {
            if (sidePadding != 0) {
                // The raw integer from the attribute is converted by DensityUtil.roundPx before
                // use as left and right padding on the wrapper.
                sidePadding = DensityUtil.roundPx(sidePadding);
                RelativeLayout wrap = (RelativeLayout)view.findViewById(ResourceIds6.id.widgetSubmitBtnWrap);
                wrap.setPadding(sidePadding, 0, sidePadding, 0);
            }
            if (textSize != 0) {
                // The int overload of TextView.setTextSize takes scaled pixels, so an attribute
                // value of 14 gives 14sp text.
                button.setTextSize(textSize);
            }

            // The enable attribute defaults to false, so outside the editor the button starts
            // disabled unless the XML enables it.
            setEnabled(enable);
        }
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Forwards to the inner button only; the frame's own enabled flag is unchanged.
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * Replaces the text at runtime, overriding any text resource given in XML.
     */
    public void setText(String text) {
        button.setText(text);
    }
}
