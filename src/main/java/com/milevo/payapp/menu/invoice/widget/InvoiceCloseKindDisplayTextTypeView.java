/*
 * Shows a single close kind as read-only text and reports its code through the CloseKindDisplay
 * contract. The constructor inflates the layout, and setInvoiceCloseKindTypes keeps only the first
 * entry of the list it is given. The text is written both when a type is set and again when the
 * view is attached to a window, so the type may be set before or after the view enters the
 * hierarchy.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.invoice.InvoiceCloseKindType;

import java.util.List;

import app.ui.CloseKindDisplay;

/**
 * 발행사유를 변경하지 않고 텍스트로만 표시한다.
 */
public class InvoiceCloseKindDisplayTextTypeView extends RelativeLayout implements CloseKindDisplay {

    public TextView textView;
    public View rootView;
    public InvoiceCloseKindType closeKindType;

    public InvoiceCloseKindDisplayTextTypeView(Context context) {
        this(context, null, 0);
    }

    public InvoiceCloseKindDisplayTextTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceCloseKindDisplayTextTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout as children, so the returned
        // rootView is this view itself.
        rootView = inflate(getContext(), R.layout.invoice_close_kind_display_view, this);
        textView = (TextView) rootView.findViewById(R.id.text_close_kind);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshText();
    }

    private void refreshText() {
        // Skips the update until a type has been set; the view fields are filled in the
        // constructor, so closeKindType is the check that matters in practice.
        if (rootView != null && textView != null && closeKindType != null) {
            textView.setText(closeKindType.mText);
        }
    }

    @Override
    public void setInvoiceCloseKindTypes(List<InvoiceCloseKindType> closeKindTypes) {
        // 첫 번째 발행사유 타입만 사용한다.
        closeKindType = closeKindTypes.get(0);
        // Callers must pass at least one entry: an empty list makes get(0) above throw
        // IndexOutOfBoundsException.
        refreshText();
    }

    @Override
    public String getCloseKindCode() {
        // Returns an empty string rather than null before any type is set, unlike the radio list,
        // which returns null when nothing is selected.
        return (closeKindType == null) ? "" : closeKindType.mCode;
    }
}
