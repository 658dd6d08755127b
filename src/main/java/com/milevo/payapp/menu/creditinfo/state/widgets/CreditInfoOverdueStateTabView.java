/*
 * Tab label for one overdue summary item, with a selected and an unselected text style. The item
 * may be set before or after attach: refreshLabel runs from both points and writes the label only
 * once the views and the item exist. setTabSelected changes only the text colour and weight, not
 * the label text.
 */
package com.milevo.payapp.menu.creditinfo.state.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.state.OverdueStateSummaryItem;

import app.ui.ResourceIds6;

public class CreditInfoOverdueStateTabView extends LinearLayout {

    public View mRootView;
    public TextView mLabelView;

    public OverdueStateSummaryItem mSummaryItem;

    public CreditInfoOverdueStateTabView(Context context) {
        this(context, null);
    }

    public CreditInfoOverdueStateTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoOverdueStateTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int layoutId = ResourceIds6.layout.credit_info_overdue_state_tab_view;
        mRootView = inflate(getContext(), layoutId, this);

        mLabelView = (TextView) mRootView.findViewById(ResourceIds6.id.tab_label_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshLabel(this);
    }

    /**
     * Static helper that takes the tab explicitly; it is the single place where the label text is
     * written.
     */
    public static void refreshLabel(CreditInfoOverdueStateTabView stateTabView) {
        if (stateTabView.mRootView == null || stateTabView.mLabelView == null
                || stateTabView.mSummaryItem == null) {
            return;
        }

        stateTabView.mLabelView.setText(stateTabView.mSummaryItem.getName());
    }

    /**
     * Uses mLabelView without a check, so it relies on the constructor having found the label. A
     * selected tab gets the black colour resource in bold, and any other tab gets the dark black
     * resource at normal weight.
     */
    public void setTabSelected(boolean selected) {
        if (selected) {
            mLabelView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
            mLabelView.setTypeface(null, Typeface.BOLD);
        } else {
            mLabelView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black_dark));
            mLabelView.setTypeface(null, Typeface.NORMAL);
        }
    }

    public OverdueStateSummaryItem getOverdueStateSummaryItem() {
        return mSummaryItem;
    }

    public void setOverdueStateSummaryItem(OverdueStateSummaryItem summaryItem) {
        mSummaryItem = summaryItem;
        refreshLabel(this);
    }
}
