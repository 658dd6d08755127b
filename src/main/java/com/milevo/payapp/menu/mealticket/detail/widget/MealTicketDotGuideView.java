/*
 * Shows one guide line with a dot by inflating a layout that holds a GuideWithDotView and passing
 * the label to it. The label is applied on attach and on setValue. A label given to the
 * constructor is stored but only shown once the view is attached, because initViews does not apply
 * it.
 */
package com.milevo.payapp.menu.mealticket.detail.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.widget.GuideWithDotView;

import app.ui.ResourceIds6;
import app.ui.StringUtils2;

public class MealTicketDotGuideView extends RelativeLayout {
    public GuideWithDotView guideView;
    public View rootView;
    public String label;

    public MealTicketDotGuideView(Context context) {
        super(context);
        initViews();
    }

    public MealTicketDotGuideView(Context context, String label) {
        super(context);
        this.label = label;
        initViews();
    }

    private void initViews() {
        rootView = inflate(getContext(), ResourceIds6.layout.meal_ticket_dot_guide_view, this);
        guideView = (GuideWithDotView) rootView.findViewById(ResourceIds6.id.guide_with_dot_view);
    }

    private void updateLabel() {
        // An empty label leaves the guide view's previous label in place instead of clearing it.
        if (rootView == null || guideView == null || StringUtils2.isEmpty(label))
            return;

        guideView.setLabel(label);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLabel();
    }

    public String getLabel() {
        return label;
    }

    public void setValue(String label) {
        this.label = label;
        updateLabel();
    }
}
