/*
 * Shows refund guidance whose caution text and second row depend on the refund method. POINT uses
 * one guide string and hides the second row, while any other method uses another string and shows
 * the row. setRefundMethod stores the method and redraws right away, and each attach to a window
 * applies it again.
 */
package com.milevo.payapp.widget.giftshop;

import app.ui.OrderType;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.widget.DashedLineView;

import com.milevo.payapp.R;
import app.ui.OrderType.REFUND_METHOD;

public class GiftShopRefundGuideView extends LinearLayout {

    public View rootView;
    public TextView cautionText;
    public DashedLineView dashLineView;
    public ViewGroup secondRowContainer;

    /**
     * Null until set; while it is null, refreshGuide changes nothing.
     */
    public REFUND_METHOD refundMethod;

    public GiftShopRefundGuideView(Context context) {
        this(context, null);
    }

    public GiftShopRefundGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopRefundGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.gift_shop_refund_guide_view, this);

        cautionText = (TextView) rootView.findViewById(R.id.caution_text_view);
        dashLineView = (DashedLineView) rootView.findViewById(R.id.dash_line_view);
        secondRowContainer = (ViewGroup) rootView.findViewById(R.id.guide_second_row_container);

        // Skipped in layout preview tools, where isInEditMode is true.
        if (!isInEditMode()) {
            dashLineView.setDashColor(ContextCompat.getColor(getContext(), R.color.gray_a8a8a8));
            dashLineView.setDashGap(2.0f);
            dashLineView.setDashLength(1.0f);
            dashLineView.setDashThickness(1.0f);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshGuide();
    }

    public void setRefundMethod(REFUND_METHOD refundMethod) {
        this.refundMethod = refundMethod;
        refreshGuide();
    }

    public REFUND_METHOD getRefundMethod() {
        return refundMethod;
    }

    private void refreshGuide() {
        if (rootView == null || cautionText == null) {
            return;
        }

        REFUND_METHOD refundMethod = this.refundMethod;
        if (refundMethod == null) {
            return;
        }

        // Only the string and the second row's visibility differ between methods; any non-null
        // method other than POINT counts as the account case.
        if (refundMethod == REFUND_METHOD.POINT) {
            cautionText.setText(getResources().getString(R.string.gift_shop_refund_guide_3));
            secondRowContainer.setVisibility(GONE);

        } else {
            cautionText.setText(getResources().getString(R.string.gift_shop_refund_guide_4));
            secondRowContainer.setVisibility(VISIBLE);
        }
    }
}
