/*
 * Shows a single tab title from a stored label. Storing a label refreshes the title, and the
 * attach case refreshes it again. Calls go through dispatch, which picks a case from the id's
 * remainder against a divisor mixing a constant with MersenneRandom.nextInt().
 */
package com.milevo.payapp.widget.point;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public class CancelTargetPointTabView extends LinearLayout {
    public String tabLabel = "";
    public View rootView;
    /**
     * Inflation in this initializer assigns rootView and finds the title view before the
     * constructor body runs.
     */
    public TextView tabTitleTextView = (TextView) (rootView = inflate(getContext(), ResourceIds6.layout.cancel_charge_point_tab_view, this))
            .findViewById(ResourceIds6.id.tab_title_text_view);

    public CancelTargetPointTabView(Context context) {
        this(context, null);
    }

    public CancelTargetPointTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelTargetPointTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void refresh() {
        dispatch(812715);
    }

    // Routes an operation id to the matching action
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // args[0] must be a String or null; it is stored before the refresh reads it.
                tabLabel = (String) args[0];
                refresh();
                break;
            case 5:
                // With no root or title view the text is left as is.
                if (rootView != null) {
                    TextView titleView = tabTitleTextView;
                    if (titleView == null) {
                        break;
                    }
                    titleView.setText(tabLabel);
                }
                break;
            case 6:
                // The superclass attach runs first, then the title is written.
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(424556);
    }

    public void setTabLabel(String tabLabel) {
        dispatch(897621, tabLabel);
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
