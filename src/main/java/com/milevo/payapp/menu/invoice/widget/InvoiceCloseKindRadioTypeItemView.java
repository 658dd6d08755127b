/*
 * Shows one close-kind choice as a radio button with a label, mirroring an InvoiceCloseKindType's
 * mSelected flag and mText. Clicks on the whole row and on the radio button go to the same
 * listener, which is built around this view. setSelected writes the new state into the model
 * object before checking the button, so the model and the button stay in step.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.invoice.InvoiceCloseKindType;

import app.ui.InvoiceCloseKindItemListener;
import app.ui.CloseKindRadioItemClickListener;

public class InvoiceCloseKindRadioTypeItemView extends LinearLayout {

    public InvoiceCloseKindType closeKindType;
    public InvoiceCloseKindItemListener itemListener;

    public RadioButton radioButton;
    public TextView labelView;
    public View rootView;

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it to the row and the button.
     */
    public View.OnClickListener clickListener = new CloseKindRadioItemClickListener(this);

    public InvoiceCloseKindRadioTypeItemView(Context context) {
        super(context);

        rootView = inflate(getContext(), R.layout.invoice_close_kind_radio_type_item, this);
        this.radioButton = (RadioButton) rootView.findViewById(R.id.radio_close_kind);
        this.labelView = (TextView) rootView.findViewById(R.id.text_close_kind_label);

        rootView.setOnClickListener(clickListener);
        radioButton.setOnClickListener(clickListener);
    }

    public InvoiceCloseKindRadioTypeItemView(Context context, InvoiceCloseKindType closeKindType) {
        // No refresh happens here; the label and check state are drawn once the view is attached
        // to a window.
        this(context);
        this.closeKindType = closeKindType;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshView();
    }

    private void refreshView() {
        // Binding is skipped until a model has been given, so an item built with only a Context
        // stays blank.
        if (rootView != null && radioButton != null && labelView != null && closeKindType != null) {
            radioButton.setChecked(closeKindType.mSelected);
            labelView.setText(closeKindType.mText);
        }
    }

    public void setInvoiceCloseKindType(InvoiceCloseKindType closeKindType) {
        this.closeKindType = closeKindType;
        refreshView();
    }

    public void setOnInvoiceCloseKindItemListener(InvoiceCloseKindItemListener listener) {
        this.itemListener = listener;
    }

    public InvoiceCloseKindItemListener getItemListener() {
        return itemListener;
    }

    /**
     * closeKindType must be set before this is called, since it is written to without a null
     * check.
     */
    @Override
    public void setSelected(boolean selected) {
        closeKindType.mSelected = selected;

        radioButton.setChecked(closeKindType.mSelected);
    }
}
