/*
 * A tab view that shows a text label and an icon whose visibility can be switched. Each setter
 * stores its value and calls refresh, and attaching to a window calls refresh again. As a result,
 * the label and icon follow the latest stored values, including values set before the view was
 * attached.
 */
package com.milevo.payapp.menu.shoppingsaving.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.AnimationUtil;

public class ShoppingSavingTabView extends LinearLayout {

    public View rootView;

    public ImageView icon;
    public TextView labelView;

    public String tabLabel;
    /**
     * Defaults to false; refresh passes it to AnimationUtil.setVisible for the icon.
     */
    public boolean iconVisible;

    public ShoppingSavingTabView(Context context) {
        this(context, null);
    }

    public ShoppingSavingTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShoppingSavingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView    = inflate(getContext(), R.layout.shopping_saving_tab_view, this);
        icon        = rootView.findViewById(R.id.shopping_saving_tab_view_icon);
        labelView   = rootView.findViewById(R.id.shopping_saving_tab_view_label);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the stored label and icon state each time the view is attached.
        refresh();
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        refresh();
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    public void setTabLabel(String tabLabel) {
        this.tabLabel = tabLabel;
        refresh();
    }

    public String getTabLabel() {
        return tabLabel;
    }

    /**
     * Returns without changes if any of the inflated views is missing; otherwise it pushes both
     * stored fields to the views in one pass.
     */
    private void refresh() {
        if (rootView == null || icon == null || labelView == null) {
            return;
        }

        labelView.setText(tabLabel);
        AnimationUtil.setVisible(icon, iconVisible);
    }

}
