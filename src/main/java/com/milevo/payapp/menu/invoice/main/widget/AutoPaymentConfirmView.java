/*
 * Inflates a confirm-item layout into this ConstraintLayout and keeps its title, subtitle, value
 * and indicator views in public fields. Callers fill the three texts with setData and show or hide
 * the indicator separately with setIndicatorVisibility.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;

/**
 * 자동 결제 확인 아이템 뷰
 * - 타이틀, 부가설명, 값을 설정할 수 있도록 처리함
 */

public class AutoPaymentConfirmView extends ConstraintLayout {

    public AppCompatTextView titleView;
    public TextView subtitleView;
    public TextView valueView;
    public View indicatorView;

    public AutoPaymentConfirmView(Context context) {
        super(context);
        init();
    }

    /**
     * Must run before setData or setIndicatorVisibility, since both use the view fields found
     * here; the single constructor calls it.
     */
    private void init() {
        inflate(getContext(), R.layout.view_autopayment_confirm_item, this);
        this.titleView = findViewById(R.id.item_title);
        this.subtitleView = findViewById(R.id.item_subtitle);
        this.valueView = findViewById(R.id.item_value);
        this.indicatorView = findViewById(R.id.iv_indicator);
    }

    public void setData(String itemTitle, String subtitle, String itemValue) {
        titleView.setText(itemTitle);
        // An empty or null subtitle collapses its row with GONE so it leaves no blank space. The
        // text is still set below, so a null subtitle also clears any earlier text.
        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(GONE);
        } else {
            subtitleView.setVisibility(VISIBLE);
        }
        subtitleView.setText(subtitle);
        valueView.setText(itemValue);
    }

    public void setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
    }
}
