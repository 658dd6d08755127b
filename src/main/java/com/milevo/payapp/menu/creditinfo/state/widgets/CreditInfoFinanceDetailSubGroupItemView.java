/*
 * Shows one sub-group of finance detail rows: a sub title container above a list container that is
 * filled with one LabelValueView per detail entry. Data may arrive before or after attach, so
 * setCreditInfoFinanceDetail and onAttachedToWindow both call the static layoutSubGroup. That
 * method returns early until the views and the detail are present. It then sets the sub title and
 * the list's padding, and calls updateLayout, which rebuilds the rows.
 */
package com.milevo.payapp.menu.creditinfo.state.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.state.CreditInfoFinanceDetail;
import com.milevo.payapp.widget.common.LabelValueView;

import app.DensityUtil;
import app.ui.ResourceIds6;
import app.ui.ViewVisibility;

public class CreditInfoFinanceDetailSubGroupItemView extends LinearLayout {
    public View mRootView;
    public CreditInfoFinanceDetail mFinanceDetail;
    public LinearLayout mSubTitleContainer;
    public TextView mSubTitleView;
    public LinearLayout mDetailListContainer;
    /**
     * Layout that every row is inflated with; it is passed to each LabelValueView built in
     * updateLayout.
     */
    public int mItemLayoutRes = ResourceIds6.layout.credit_info_finance_detail_sub_item_view;
    /**
     * Indent amount handed to DensityUtil.roundPx; the result becomes either the left padding or
     * the top padding of the row container, depending on the detail.
     */
    public int mIndentDp = 10;

    public CreditInfoFinanceDetailSubGroupItemView(Context context) {
        this(context, null);
    }

    public CreditInfoFinanceDetailSubGroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoFinanceDetailSubGroupItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mRootView = inflate(getContext(),ResourceIds6.layout.credit_info_finance_detail_sub_group_item_view , this);
        mSubTitleContainer = (LinearLayout) mRootView.findViewById(ResourceIds6.id.sub_title_container);
        mSubTitleView = (TextView) mRootView.findViewById(ResourceIds6.id.sub_title_text_view);
        mDetailListContainer = (LinearLayout) mRootView.findViewById(ResourceIds6.id.detail_list_container);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        layoutSubGroup(this);
    }

    /**
     * Static, so it takes the view explicitly and reads its fields directly; the null guard here
     * is what lets updateLayout use mFinanceDetail without checking it.
     */
    public static void layoutSubGroup(CreditInfoFinanceDetailSubGroupItemView subGroupView) {
        if (subGroupView.mRootView == null ||
                subGroupView.mSubTitleContainer == null ||
                subGroupView.mSubTitleView == null ||
                subGroupView.mDetailListContainer == null ||
                subGroupView.mFinanceDetail == null) {
            return;
        }

        // The sub title container's visibility follows hasDetails(), and the same flag picks the
        // padding below.
        ViewVisibility.setVisible(subGroupView.mSubTitleContainer, subGroupView.mFinanceDetail.hasDetails());

        LinearLayout.LayoutParams layoutParams = (LayoutParams) subGroupView.mDetailListContainer.getLayoutParams();
        int paddingLeft = DensityUtil.roundPx(subGroupView.mIndentDp);
        int paddingTop = 0;

        // Indent the list beside the sub title when it is shown, otherwise space it from the top.
        if (subGroupView.mFinanceDetail.hasDetails()) {
            subGroupView.mSubTitleView.setText(subGroupView.mFinanceDetail.mSubTitle);
        } else {
            // With the default of 10, a detail whose hasDetails() is false gets padding (0,
            // roundPx(10), 0, 0); one whose hasDetails() is true gets (roundPx(10), 0, 0, 0).
            paddingTop = paddingLeft;
            paddingLeft = 0;
        }
        subGroupView.mDetailListContainer.setPadding(paddingLeft, paddingTop, 0, 0);
        subGroupView.mDetailListContainer.requestLayout();

        subGroupView.updateLayout();
    }

    private void updateLayout() {
        // The list container's visibility follows hasSubTitle(); when that is false, rows from an
        // earlier bind stay in the container but are hidden.
        ViewVisibility.setVisible(mDetailListContainer, mFinanceDetail.hasSubTitle());
        if (!mFinanceDetail.hasSubTitle()) {
            return;
        }

        // Clearing first keeps repeated binds, from both attach and the setter, from stacking
        // duplicate rows.
        if (mDetailListContainer.getChildCount() > 0) {
            mDetailListContainer.removeAllViews();
        }

        for (int i = 0, length = mFinanceDetail.mDetails.size(); i < length; i++) {
            String label = mFinanceDetail.mDetails.get(i).mLabel;
            String value = mFinanceDetail.mDetails.get(i).mValue;
            // Each entry's label and value are read by index, so a detail list of three entries
            // yields three rows in the same order.
            LabelValueView labelValueView = new LabelValueView(getContext(), mItemLayoutRes, label, value);
            mDetailListContainer.addView(labelValueView);
        }
        mDetailListContainer.requestLayout();
    }

    public CreditInfoFinanceDetail getDetail() {
        return mFinanceDetail;
    }

    public void setCreditInfoFinanceDetail(CreditInfoFinanceDetail financeDetail) {
        mFinanceDetail = financeDetail;
        layoutSubGroup(this);
    }
}
