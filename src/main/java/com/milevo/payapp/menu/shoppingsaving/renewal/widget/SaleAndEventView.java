/*
 * Builds a sale-and-event card from a SaleAndEventData. Each setItems call clears the sale rows
 * and the arrow, then either shows the empty message or creates one SaleItem per sale entry and
 * one EventItem per event entry. Sale items fill a two-item top row and overflow into a bottom
 * row. An arrow wired to an ArrowClickListener is added once there are three or more sale items.
 * The listener from setItemEventListener is handed to each item as it is created, so it must be
 * set before setItems for those items to receive it.
 */
package com.milevo.payapp.menu.shoppingsaving.renewal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.point.card.configuration.widget.C8B1ShadowWrapperView;

import java.util.List;

import app.ui.ArrowClickListener;
import app.ui.SaleAndEventListener;
import app.ui.EventItemData;
import app.ui.SaleAndEventData;
import app.ui.SaleItemData;

public class SaleAndEventView extends FrameLayout {
    public FrameLayout emptyLayout;
    public TextView emptyText;
    public C8B1ShadowWrapperView shadowWrapperView;
    public LinearLayout saleLayout;
    /**
     * Read only while setItems builds items; replacing it later does not reach items already
     * created.
     */
    public SaleAndEventListener eventListener;
    public LinearLayout topRow;
    public LinearLayout bottomRow;
    public LinearLayout eventLayout;
    public FrameLayout arrowContainer;

    public SaleAndEventView(Context context) {
        this(context, null);
    }

    public SaleAndEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaleAndEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(getContext(), R.layout.shopping_saving_sale_and_event_widget_view, this);
        emptyLayout = rootView.findViewById(R.id.sale_and_event_empty_layout);
        emptyText   = rootView.findViewById(R.id.sale_and_event_empty_text);
        shadowWrapperView = rootView.findViewById(R.id.sale_and_event_sale_shadow_wrapper);
        saleLayout  = rootView.findViewById(R.id.sale_and_event_sale_layout);
        topRow      = rootView.findViewById(R.id.sale_and_event_top_row);
        bottomRow   = rootView.findViewById(R.id.sale_and_event_bottom_row);
        eventLayout = rootView.findViewById(R.id.sale_and_event_event_layout);
        arrowContainer = rootView.findViewById(R.id.sale_and_event_arrow_container);
    }

    public void setItemEventListener(SaleAndEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * emptyMessage is used only when data is null or both lists are empty; otherwise the sale and
     * event sections are toggled independently, and saleLayout becomes visible if either has
     * entries.
     */
    public void setItems(String emptyMessage, SaleAndEventData data) {
        // sale item 삭제
        topRow.removeAllViews();
        bottomRow.removeAllViews();
        arrowContainer.removeAllViews();

        // Null data and two empty lists take the same path, which hides the whole content area and
        // returns before any item is built.
        if (null == data || (data.getSaleItems().isEmpty() && data.getEventItems().isEmpty())) {
            emptyText.setText(emptyMessage);
            emptyLayout.setVisibility(VISIBLE);
            saleLayout.setVisibility(GONE);
            return;
        }

        // event, sale item setting
        List<SaleItemData> saleItemList = data.getSaleItems();
        List<EventItemData> eventItemList = data.getEventItems();

        if (saleItemList.isEmpty() && eventItemList.isEmpty()) {
            saleLayout.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
            return;
        }

        if (!saleItemList.isEmpty()) {
            for (int i = 0; i < saleItemList.size(); i++) {
                SaleItem saleItem = new SaleItem(getContext());
                saleItem.setItem(saleItemList.get(i), eventListener, i);
                // Indices 0 and 1 go to the top row; with five sale items, indices 2, 3 and 4 all
                // land in the bottom row.
                if (i < 2) {
                    topRow.addView(saleItem);
                } else {
                    bottomRow.addView(saleItem);
                }
            }

            // Three is the first count that puts an item in the bottom row, so the arrow appears
            // exactly when the bottom row is non-empty.
            if(saleItemList.size() >= 3){
                SaleAndEventArrow arrow = new SaleAndEventArrow(getContext());
                arrowContainer.addView(arrow);

                arrow.setOnClickListener(new ArrowClickListener(this, arrow));
            }

            saleLayout.setVisibility(VISIBLE);
            shadowWrapperView.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
        } else {
            // With no sale items only the shadow wrapper is hidden, and saleLayout stays visible
            // for the event section.
            shadowWrapperView.setVisibility(GONE);
        }

        if (!eventItemList.isEmpty()) {
            for (int i = 0; i < eventItemList.size(); i++) {
                EventItem eventItem = new EventItem(getContext());
                // Event items receive the listener but no position index, unlike sale items.
                eventItem.setItem(eventItemList.get(i), eventListener);
                eventLayout.addView(eventItem);
            }

            saleLayout.setVisibility(VISIBLE);
            eventLayout.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
        } else {
            eventLayout.setVisibility(GONE);
        }
    }

}
