/*
 * Shows a single string value in an inflated layout, with every action routed through one dispatch
 * switch keyed by a method id. The constructors inflate the layout, setValue stores the value and
 * refreshes the text, and attaching also refreshes it. The Context/String constructor stores the
 * value before inflating but does not set the text; that waits for attach or setValue.
 */
package com.milevo.payapp.menu.mealticket.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.StringUtils2;
import app.ui.KeyProvider2;
import app.AppResources5;

@Deprecated
public class MealTicketDetailInformationValueView extends RelativeLayout {
    public View rootView;
    public TextView valueTextView;

    /**
     * Displayed value; an empty or null value leaves the text view unchanged.
     */
    public String value;

    public MealTicketDetailInformationValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MealTicketDetailInformationValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MealTicketDetailInformationValueView(Context context) {
        super(context);
        initView();
    }

    public MealTicketDetailInformationValueView(Context context, String value) {
        super(context);
        this.value = value;
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(594379, new Object[0]);
    }

    private void initView() {
        dispatch(388167, new Object[0]);
    }

    private void updateText() {
        dispatch(861238, new Object[0]);
    }

    ///////////////////////
    // getter / setter //
    /////////////////////

    public String getValue() {
        return (String)dispatch(497331, new Object[0]);
    }

    public void setValue(String value) {
        dispatch(994662, new Object[]{value});
    }

    // The method id selects the action
    private Object dispatch(int methodId, Object... parameters) {
        Object retVal = null;
        // The divisor depends on KeyProvider2.nextInt, so that value decides which case an id
        // reaches; any remainder not listed does nothing and returns null.
        switch (methodId % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1:
                retVal = this.value;
                break;
            case 2:
                value = (String)parameters[0];
                updateText();
                break;
            case 7:
                rootView = inflate(getContext(), AppResources5.layout.meal_ticket_detail_information_value_view, this);
                valueTextView = (TextView)rootView.findViewById(AppResources5.id.value_text_view);
                break;
            case 8:
                // Skips the update until inflation has happened and the value is non-empty, so the
                // previous text stays on screen.
                if (rootView == null || valueTextView == null || StringUtils2.isEmpty(value)) {
                    break;
                } else {
                    valueTextView.setText(value);
                    break;
                }
            case 9:
                // The superclass hook runs before the text is refreshed.
                super.onAttachedToWindow();
                updateText();
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Public entry to the private dispatch, with the same ids.
     */
    public Object callDispatch(int methodId, Object... parameters) {
        return dispatch(methodId, parameters);
    }
}
