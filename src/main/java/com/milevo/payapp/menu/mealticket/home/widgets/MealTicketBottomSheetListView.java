/*
 * A LinearLayout that lists merchant-group titles inside a non-nested-scrolling ScrollView.
 * setViewWithData inflates one text row per group, binds its title and a click listener built from
 * this view and the group, and hides the divider indicator on the final row. Rows are appended to
 * the container; existing children are not removed first.
 */
package com.milevo.payapp.menu.mealticket.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.AppUtils2;
import app.ui.MealTicketGroupCallback;
import app.ui.MerchantsGroupClickListener;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

import java.util.List;

public class MealTicketBottomSheetListView extends LinearLayout{
    public static final String TAG;

    public ScrollView scrollView;
    public LinearLayout itemContainer;

    public List<MealTicketMerchantsGroup> merchantGroups;
    public MealTicketGroupCallback listener;

    static {
        int seed = RandomGenerator.value() ^ 0xb6e34efa;
        // Built from two 16-bit keys derived from the same runtime seed source.
        TAG = AppUtils2.decode("",
                (short) (SeedProviderT.value() ^ seed), (short) (SeedProviderT.value() ^ 0xffff9bb0));
    }

    public MealTicketBottomSheetListView(Context context) {
        super(context);
        initViews();
    }

    public MealTicketBottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.mealticket_home_bottom_sheet_view, this);
        scrollView = (ScrollView) findViewById(R.id.mealticket_home_bottom_sheet_scroll);
        itemContainer = (LinearLayout) findViewById(R.id.mealticket_home_bottom_sheet_list);

        // Stops the ScrollView from passing nested scroll events to an enclosing nested-scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(scrollView, false);
    }

    public void setViewWithData(List<MealTicketMerchantsGroup> merchants, MealTicketGroupCallback listener) {
        this.merchantGroups = merchants;
        this.listener = listener;

        // The list must be non-null; an empty list adds no rows.
        int size = merchantGroups.size();
        for(int i=0; i < size; i++) {
            // attachToRoot is false so the row takes layout params from the container but is added
            // explicitly below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.simple_bottom_sheet_text_item, itemContainer, false);
            bindItem(view, merchantGroups.get(i));
            itemContainer.addView(view);
            // Only the final row loses its indicator; with a single group that one row shows none.
            if (i == size - 1) {
                View indicatorView = view.findViewById(R.id.simple_bottom_sheet_text_item_indicator);
                indicatorView.setVisibility(GONE);
            }
        }
    }

    private void bindItem(View itemLayout, MealTicketMerchantsGroup item) {
        TextView itemTitle = (TextView) itemLayout.findViewById(R.id.simple_bottom_sheet_text_item_text);
        itemTitle.setText(item.getTitle());
        // The click target is the inner item view, not the whole inflated row.
        itemLayout.findViewById(R.id.simple_bottom_sheet_text_item).setOnClickListener(new MerchantsGroupClickListener(this, item));
    }
}
