/*
 * Fills four text views in the one-unit delivery layout from a DeliveryUnit. The constructor
 * inflates the layout and keeps the four views, and setData then copies each of the four text
 * fields onto its view.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.DeliveryUnit;

public class ParcelDeliveryFirstUnitView extends FrameLayout {

    public View root;
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;

    public ParcelDeliveryFirstUnitView(Context context) {
        this(context, null);
    }

    public ParcelDeliveryFirstUnitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelDeliveryFirstUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        root = inflate(getContext(), R.layout.parcel_widget_deliver_one_unit, this);

        firstText = root.findViewById(R.id.first_textview);
        secondText = root.findViewById(R.id.second_textview);
        thirdText = root.findViewById(R.id.third_textview);
        fourthText = root.findViewById(R.id.fourth_textview);
    }

    /**
     * Each text field maps one to one onto a view; a null data argument throws
     * NullPointerException before any view changes.
     */
    public void setData(DeliveryUnit data) {
        firstText.setText(data.firstText);
        secondText.setText(data.secondText);
        thirdText.setText(data.thirdText);
        fourthText.setText(data.fourthText);
    }
}
