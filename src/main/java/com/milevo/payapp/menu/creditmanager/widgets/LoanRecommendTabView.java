/*
 * Inflates a tab layout into this RelativeLayout and shows a stored label in its TextView. The
 * label is read and written through one private handler keyed by an integer code taken modulo a
 * divisor built from SeedProviderKq. Setting the label stores it and refreshes the text, and
 * attaching to the window runs the framework's attach step and then refreshes again, so a label
 * set before the view is attached still appears.
 */
package com.milevo.payapp.menu.creditmanager.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.StringUtils2;
import app.ui.SeedProviderKq;

public class LoanRecommendTabView extends RelativeLayout {

    public View view;
    public String tabLabel;
    public TextView labelView;

    public LoanRecommendTabView(Context context) {
        this(context, null);
    }

    public LoanRecommendTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanRecommendTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        view = inflate(getContext(), R.layout.credit_menu_loan_recommend_tab_view, this);
        labelView = (TextView) view.findViewById(R.id.credit_menu_loan_recommend_tab_view_label);
    }

    private Object handle(int code, Object... args) {
        String result = null;
        // 요청 코드에 따라 동작을 분기한다
        switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                result = tabLabel;
                break;
            case 2:
                tabLabel = (String) args[0];
                refreshLabel();
                break;
            case 6:
                // A label that StringUtils2 treats as empty leaves the current text unchanged
                // instead of clearing it.
                if(view != null && labelView != null && !StringUtils2.isEmpty(tabLabel)) {
                    labelView.setText(tabLabel);
                }
                break;
            case 7:
                // Android requires overrides of onAttachedToWindow to call the superclass version;
                // the refresh afterwards applies any label set earlier.
                super.onAttachedToWindow();
                refreshLabel();
                break;
            default:
                return null;
        }
        return result;
    }

    public String getTabLabel() {
        return (String) handle(714241);
    }

    public void setTabLabel(String tabLabel) {
        handle(46082, tabLabel);
    }

    private void refreshLabel() {
        handle(583686);
    }

    @Override
    public void onAttachedToWindow() {
        handle(61447);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
