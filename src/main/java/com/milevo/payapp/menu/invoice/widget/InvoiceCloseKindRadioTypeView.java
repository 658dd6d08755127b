/*
 * Builds a column of close-kind radio items from a list of InvoiceCloseKindType objects and
 * reports which one is selected. setInvoiceCloseKindTypes stores the list and rebuilds the rows,
 * and attaching to a window rebuilds them again. Each row gets its own model object from the list
 * and the same shared item listener. Because rows write their selection straight into those model
 * objects, getCloseKindCode can answer by scanning the list alone, without reading the child
 * views.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.Space;

import com.milevo.payapp.R;
import com.milevo.payapp.model.invoice.InvoiceCloseKindType;

import java.util.List;

import app.ui.CloseKindClickListener;
import app.ui.CloseKindDisplay;
import app.ui.DensityHelper;
import app.ui.InvoiceCloseKindItemListener;
import app.ui.CloseKindItemSelectionListener;

public class InvoiceCloseKindRadioTypeView extends LinearLayout implements CloseKindDisplay {

    public InvoiceCloseKindType closeKindType;

    public List<InvoiceCloseKindType> closeKindTypes;

    public LinearLayout typeContainer;
    public View rootView;

    public CloseKindClickListener clickListener;

    /**
     * One listener instance, built around this view, is handed to every item row.
     */
    public InvoiceCloseKindItemListener itemListener = new CloseKindItemSelectionListener(this);

    public InvoiceCloseKindRadioTypeView(Context context) {
        this(context, null, 0);
    }

    public InvoiceCloseKindRadioTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceCloseKindRadioTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.invoice_close_kind_radio_type_view, this);
        typeContainer = (LinearLayout) rootView.findViewById(R.id.container_data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshItems();
    }

    private void refreshItems() {
        if (rootView != null && typeContainer != null) {
            // A null or empty list leaves the container's existing children in place rather than
            // clearing them.
            if (closeKindTypes != null && closeKindTypes.size() != 0) {

                // Clearing first stops repeated refreshes, such as the one on attach after a
                // setter call, from stacking duplicate rows.
                typeContainer.removeAllViews();

                int count = closeKindTypes.size();
                InvoiceCloseKindRadioTypeItemView typeItemView;
                Space space;
                for (int i = 0; i < count; i++) {
                    typeItemView = new InvoiceCloseKindRadioTypeItemView(getContext(), closeKindTypes.get(i));
                    typeItemView.setOnInvoiceCloseKindItemListener(itemListener);
                    typeContainer.addView(typeItemView);

                    // Spacers go only between rows: three types give three rows and two spaces,
                    // five children in all.
                    if (i < count - 1) {
                        space = DensityHelper.createSpace(getContext(), 1.0F);
                        typeContainer.addView(space);
                    }
                }
            }
        }
    }

    @Override
    public void setInvoiceCloseKindTypes(List<InvoiceCloseKindType> closeKindTypes) {
        this.closeKindTypes = closeKindTypes;
        refreshItems();
    }

    public void setOnClickTypeListener(CloseKindClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public String getCloseKindCode() {
        String code = null;

        // Returns the code of the first entry whose mSelected is true, or null when the list is
        // null, empty or has nothing selected.
        if (closeKindTypes != null && closeKindTypes.size() != 0) {
            for (int i = 0; i < closeKindTypes.size(); i++) {
                if (closeKindTypes.get(i).mSelected) {
                    code = closeKindTypes.get(i).mCode;
                    break;
                }
            }
        }

        return code;
    }
}
