/*
 * Shows the title and description of a CreditInfoNoItem in a relative layout. The item can be set
 * before or after the view is attached. Setting it through handleState redraws at once, and
 * onAttachedToWindow redraws again so an item set earlier appears once the view is in a window.
 * The getter and setter pass fixed codes to handleState, which picks its branch from the remainder
 * it computes.
 */
package com.milevo.payapp.menu.creditinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.state.CreditInfoNoItem;

import app.AppResources5;
import app.ui.MersenneRandom;

public class CreditInfoNoItemView extends RelativeLayout {

    public View rootView;
    public CreditInfoNoItem item;
    public TextView titleTextView;
    public TextView descriptionTextView;

    public CreditInfoNoItemView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CreditInfoNoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoNoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), AppResources5.layout.credit_info_no_item_view, this);
        titleTextView = (TextView) rootView.findViewById(AppResources5.id.no_item_title_text_view);
        descriptionTextView = (TextView) rootView.findViewById(AppResources5.id.no_item_description_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    /**
     * Does nothing while any view reference or the item is still null, so a call before an item is
     * set leaves the texts as inflated.
     */
    private void refresh() {
        if (rootView == null || titleTextView == null || descriptionTextView == null || item == null) {
            return;
        }
        titleTextView.setText(item.mTitle);
        descriptionTextView.setText(item.mDescription);
    }

    public CreditInfoNoItem getCreditInfoNoItem() {
        // Returns null whenever the remainder computed in handleState is not 1.
        return (CreditInfoNoItem) handleState(849101);
    }

    public void setCreditInfoNoItem(CreditInfoNoItem item2) {
        handleState(266862, item2);
    }

    // Dispatches by operation code
    private Object handleState(int stateValue, Object... param) {
        // Remainders 1 and 2 read and write the item, 6 only redraws, and 7 repeats the attach
        // sequence. Anything else returns null.
        switch (stateValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.item;
            case 2:
                this.item = (CreditInfoNoItem) param[0];
                refresh();
                break;
            case 6:
                refresh();
                break;
            case 7:
                // Calls the superclass attach directly, so this branch mirrors onAttachedToWindow
                // without going through the override.
                super.onAttachedToWindow();
                refresh();
                break;
        }
        return null;
    }

    public Object dispatch(int stateValue, Object... param) {
        return handleState(stateValue, param);
    }
}
