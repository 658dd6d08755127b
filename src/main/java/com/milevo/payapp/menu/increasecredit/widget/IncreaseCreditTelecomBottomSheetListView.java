/*
 * Bottom-sheet list that inflates its own layout and then fills an inner container with one row
 * per telecom item. setViewWithData keeps the list and listener in public fields. For each item it
 * inflates a row, binds the label and a click handler, and appends the row to itemContainer. The
 * last row's divider is hidden. The constructor turns off nested scrolling on the inner
 * ScrollView, so the list scrolls only inside the sheet.
 */
package com.milevo.payapp.menu.increasecredit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;

import java.util.List;

import app.ui.ItemClickHandler;
import app.ui.ItemClickListener;
import app.ui.TelecomItem;

public class IncreaseCreditTelecomBottomSheetListView extends LinearLayout {

    public ScrollView scrollView;
    public LinearLayout itemContainer;

    public List<TelecomItem> items;
    public ItemClickListener itemListener;

    public IncreaseCreditTelecomBottomSheetListView(Context context) {
        this(context, null);
    }

    public IncreaseCreditTelecomBottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.widget_increase_credit_telecom_bottom_sheet_list_view, this);

        scrollView = findViewById(R.id.scroll_view);
        itemContainer = findViewById(R.id.item_container);
        // With nested scrolling disabled, the ScrollView does not pass its scroll deltas to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(scrollView, false);
    }

    public void setViewWithData(List<TelecomItem> items, ItemClickListener itemListener) {
        this.items = items;
        this.itemListener = itemListener;

        int size = items.size();
        // Rows are appended to whatever itemContainer already holds, and nothing is removed first.
        // An empty list adds no rows, and a null list throws at items.size().
        for (int i = 0; i < size; ++i) {
            // Passing false for attachToRoot returns the row itself, with layout params built for
            // itemContainer. addView then attaches it below.
            View child = LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.item_increase_credit_telecom_bottom_sheet_list, itemContainer, false);

            TelecomItem item = items.get(i);
            bindItem(child, item);

            itemContainer.addView(child);

            // the last row has no divider
            if (i == size - 1) {
                // With three items, only i == 2 matches size - 1, so only the third row's border
                // is set to GONE.
                View border = child.findViewById(R.id.border);
                border.setVisibility(GONE);
            }
        }
    }

    private void bindItem(View child, TelecomItem item) {
        ((TextView) child.findViewById(R.id.name)).setText(item.label);
        // The click handler goes on the inner view with id item, not on the whole inflated row. It
        // is given this list view and the bound item.
        child.findViewById(R.id.item).setOnClickListener(new ItemClickHandler(this, item));
    }
}
