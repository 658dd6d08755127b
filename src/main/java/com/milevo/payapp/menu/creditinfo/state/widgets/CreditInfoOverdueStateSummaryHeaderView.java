/*
 * Renders the overdue summary header: a title plus one LabelValueView per summary item. Each row's
 * label comes from a formatted string resource and its value from a formatted amount. bindView
 * runs from both setOverdueStateSummary and onAttachedToWindow, so the summary can be set at
 * either time. It returns early while the views or the summary are missing.
 */
package com.milevo.payapp.menu.creditinfo.state.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.creditinfo.state.OverdueStateSummary;
import com.milevo.payapp.model.creditinfo.state.OverdueStateSummaryItem;
import com.milevo.payapp.widget.common.LabelValueView;

import app.ui.AmountFormatter;
import app.ui.ResourceIds6;

public class CreditInfoOverdueStateSummaryHeaderView extends LinearLayout {

    public View mRootView;
    public TextView mTitleView;
    public LinearLayout mItemContainer;
    public OverdueStateSummary mSummary;

    /**
     * Row layout used for every item view that bindView builds.
     */
    public int mItemLayoutRes = ResourceIds6.layout.credit_info_overdue_state_summary_item_view;

    public CreditInfoOverdueStateSummaryHeaderView(Context context) {
        this(context, null);
    }

    public CreditInfoOverdueStateSummaryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoOverdueStateSummaryHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int layoutId = ResourceIds6.layout.credit_info_overdue_state_summary_header_view;
        mRootView = inflate(getContext(), layoutId, this);

        mTitleView = (TextView) mRootView.findViewById(ResourceIds6.id.title_text_view);
        mItemContainer = (LinearLayout) mRootView.findViewById(ResourceIds6.id.overdue_summary_item_container);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        bindView(this);
    }

    public static void bindView(CreditInfoOverdueStateSummaryHeaderView headerView) {
        if (headerView.mRootView == null ||
                headerView.mTitleView == null ||
                headerView.mItemContainer == null ||
                headerView.mSummary == null) {
            return;
        }

        headerView.mTitleView.setText(headerView.mSummary.mTitle);

        // With a null item list only the title is updated, and rows from an earlier bind stay in
        // the container.
        if (headerView.mSummary.mOverdueStateSummaryItems == null) {
            return;
        }

        // Rows are cleared before rebuilding so that binding twice does not duplicate them.
        if (headerView.mItemContainer.getChildCount() > 0) {
            headerView.mItemContainer.removeAllViews();
        }

        for (int i = 0, length = headerView.mSummary.mOverdueStateSummaryItems.size(); i < length; i++) {
            OverdueStateSummaryItem item = headerView.mSummary.mOverdueStateSummaryItems.get(i);

            // The label resource is formatted with the item's name and count as arguments, and it
            // is read through the application instance rather than the view's context.
            String label = PaycoApplication.instance.getString(ResourceIds6.string.credit_info_overdue_state_item_label,
                    item.mName, item.mCount);
            String amount = AmountFormatter.formatObject(item.mAmount);
            LabelValueView labelValueView = new LabelValueView(headerView.getContext(), headerView.mItemLayoutRes, label,
                    amount);
            headerView.mItemContainer.addView(labelValueView);
        }
    }

    public OverdueStateSummary getOverdueStateSummary() {
        return mSummary;
    }

    public void setOverdueStateSummary(OverdueStateSummary summary) {
        mSummary = summary;
        bindView(this);
    }
}
