/*
 * A ConstraintLayout widget that inflates a place-sort row and shows a place label in it.
 * setMerchantGroupList stores the merchant groups and the group callback and only then puts a
 * click listener, built around this view, on the row, so the row has no click handling until that
 * call.
 */
package com.milevo.payapp.menu.mealticket.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

import app.ui.DialogType2;
import app.ui.MealTicketGroupCallback;
import app.ui.MerchantSheetClickListener;
import app.ui.ResourceIds6;

import java.util.List;

@Deprecated
public class MealTicketMapPlaceSelectorView extends ConstraintLayout
{
    /**
     * A fixed pixel-free constant with no use in this class; it is public and final, so callers
     * read it as is.
     */
    public final int itemHeight = 278;

    public List<MealTicketMerchantsGroup> merchantGroups;

    public FrameLayout sortItemView;
    public TextView placeTextView;

    public MealTicketGroupCallback groupListener;
    public DialogType2 selectionListener;

    public MealTicketMapPlaceSelectorView(Context context)
    {
        this(context, null);
    }

    public MealTicketMapPlaceSelectorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Inflating with this as the root attaches the layout to this view, which is why the
        // findViewById calls below can find the row and label.
        inflate(getContext(), ResourceIds6.layout.meal_ticket_home_place_sort_item, this);

        sortItemView = findViewById(ResourceIds6.id.meal_ticket_home_place_sort_item);
        placeTextView = findViewById(ResourceIds6.id.txt_meal_ticket_home_place);
    }

    public void setMerchantGroupList(List<MealTicketMerchantsGroup> list, MealTicketGroupCallback groupListener)
    {
        this.merchantGroups = list;
        this.groupListener = groupListener;
        // Each call builds a fresh listener and replaces any earlier one on the row.
        sortItemView.setOnClickListener(new MerchantSheetClickListener(this));
    }

    public void setTxtPlaceText(final String param)
    {
        placeTextView.setText(param);
    }

    public String getTxtPlaceText()
    {
        return placeTextView.getText().toString();
    }
}
