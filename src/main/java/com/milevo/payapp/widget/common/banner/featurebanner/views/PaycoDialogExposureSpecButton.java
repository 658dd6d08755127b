/*
 * Shows the button text of a dialog exposure spec in a label inflated from a layout. The static
 * refreshLabel fills the label both when a spec is set and when the view attaches to a window, so
 * the spec can be set before or after attachment.
 */
package com.milevo.payapp.widget.common.banner.featurebanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;

import app.ui.ResourceIds6;

/**
 * 다이얼로그의 ExposureSpec 버튼 문구를 보여주는 View
 */
public class PaycoDialogExposureSpecButton extends FrameLayout {
    public View rootView;
    public TextView labelView;

    public PaycoDialogExposureSpec exposureSpec;


    public PaycoDialogExposureSpecButton(Context context) {
        this(context, null);
    }

    public PaycoDialogExposureSpecButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoDialogExposureSpecButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root adds the layout as its children, so the
        // findViewById call below searches that inflated layout.
        rootView = inflate(getContext(), ResourceIds6.layout.payco_dialog_exposure_spec_button, this);
        labelView = (TextView) rootView.findViewById(ResourceIds6.id.button_label_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshLabel(this);
    }

    public void setPaycoDialogExposureSpec(PaycoDialogExposureSpec e) {
        this.exposureSpec = e;
        refreshLabel(this);
    }

    /**
     * Does nothing until both views and a spec are present. A null spec leaves any earlier label
     * text in place instead of clearing it.
     */
    public static void refreshLabel(PaycoDialogExposureSpecButton button) {
        if(button.rootView == null) {
            return;
        }

        if(button.labelView == null) {
            return;
        }

        if(button.exposureSpec == null) {
            return;
        }

        button.labelView.setText(button.exposureSpec.mButtonText);
        return;
    }

    public static final String placeholderText = "";

}
