/*
 * Builds one ParcelRadioDateButton per date inside an inflated container. Each button is kept in
 * radioButtons and gets a click listener that knows this view, the button's index and its date.
 * The owning screen supplies an OnDateClickListener through setClickListener.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.milevo.payapp.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.DateItemClickListener;
import app.ui.OnDateClickListener;
import app.ui.ParcelDate;

public class ParcelDateListView extends FrameLayout {

    public LinearLayout listContainer;

    public List<ParcelRadioDateButton> radioButtons;
    public OnDateClickListener clickListener;

    public ParcelDateListView(Context context) {
        this(context, null);
    }

    public ParcelDateListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelDateListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = inflate(getContext(), R.layout.parcel_widget_date_list_layout, this);

        radioButtons = new ArrayList<>();
        listContainer = root.findViewById(R.id.list_container);
    }

    /**
     * Each call appends: earlier buttons stay in both listContainer and radioButtons, and index
     * restarts at zero. An empty list adds nothing, and a null list throws NullPointerException.
     */
    public void setDateList(List<ParcelDate> dateList) {
        int index = 0;
        for (ParcelDate date : dateList) {
            ParcelRadioDateButton dateButtonView = new ParcelRadioDateButton(getContext());
            listContainer.addView(dateButtonView);
            // Buttons go into the container and into radioButtons in the same order.
            radioButtons.add(dateButtonView);

            dateButtonView.setDate(date);
            dateButtonView.setVisibility(View.VISIBLE);
            dateButtonView.setClickListener(new DateItemClickListener(this, index, date));
            index++;
        }
    }

    public void setClickListener(OnDateClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
