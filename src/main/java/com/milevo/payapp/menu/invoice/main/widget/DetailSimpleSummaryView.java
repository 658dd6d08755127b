/*
 * Shows a list of label/value pairs as stacked rows inside the inflated row container. setData
 * rebuilds the container, adding one InvoiceLabelValueView per item, each aligned to the top with
 * a bottom margin of 12. Every constructor inflates the layout, so setData can be called right
 * after construction.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.milevo.payapp.R;

import app.ui.LabelValueItem;

public class DetailSimpleSummaryView extends FrameLayout {


    public LinearLayout rowContainer;

    public DetailSimpleSummaryView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DetailSimpleSummaryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DetailSimpleSummaryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_detail_simple_summary, this);
        rowContainer = findViewById(R.id.ll_row_container);
    }

    public void setData(List<LabelValueItem> labelValueItemList) {
        // A null list returns without clearing, so earlier rows stay. An empty list clears every
        // row.
        if (labelValueItemList == null) {
            return;
        }

        rowContainer.removeAllViews();
        for (LabelValueItem item : labelValueItemList) {
            // useHTML is false, so values show as plain text. valueColor is applied only if it is
            // non-empty, when the row refreshes on attach.
            InvoiceLabelValueView labelValueView = new InvoiceLabelValueView(getContext(), item.label, item.value, item.valueColor, false);
            labelValueView.setGravityCenter(false);
            // The 12 is converted by DensityHelper.dpToPx inside setItemVerticalMargin and set as
            // the row's bottom margin.
            labelValueView.setItemVerticalMargin(12);
            rowContainer.addView(labelValueView);
        }
    }
}
