/*
 * Renders one tab label for a credit-history item and switches its look between selected and
 * unselected. The instance setters go through handleState, which either stores the item or applies
 * the selection style, depending on a code's remainder. The label text is written by the static
 * dispatchUpdateLabel, reached through updateLabel. It is written both when an item is set and
 * when the view is attached, so an item given before attachment is shown afterward. Selection
 * changes only color and weight, never the text.
 */
package com.milevo.payapp.menu.creditinfo.detail.history.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistoryItem;

import app.AppResources5;
import app.ui.MersenneRandom;

public class CreditInfoDetailTabView extends LinearLayout {

    public View rootView;
    public TextView labelTextView;
    public CreditInfoChangeHistoryItem historyItem;

    public CreditInfoDetailTabView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CreditInfoDetailTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoDetailTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), AppResources5.layout.credit_info_detail_tab_view, this);
        // This is the only child looked up; updateLabel later checks it together with rootView and
        // historyItem before writing.
        labelTextView = (TextView) rootView.findViewById(AppResources5.id.tab_label_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLabel(this);
    }

    public void setCreditInfoDetailTab(CreditInfoChangeHistoryItem item) {
        handleState(885491, item);
    }

    public void setTabSelected(boolean selected) {
        handleState(824842, selected);
    }

    // Dispatches by operation code
    private Object handleState(int stateValue, Object... param) {
        // Remainder 1 stores the item and redraws, 2 applies the selection style, and 7 repeats
        // the attach sequence. Other remainders do nothing.
        switch (stateValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.historyItem = (CreditInfoChangeHistoryItem) param[0];
                updateLabel(this);
                break;
            case 2:
                // The boolean arrives boxed in the varargs array and is unboxed here, so a null
                // entry throws.
                if (((Boolean) param[0]).booleanValue()) {
                    labelTextView.setTextColor(this.getResources().getColor(AppResources5.color.payco_black));
                    // With a null typeface the view falls back to the default family in the given
                    // style.
                    labelTextView.setTypeface(null, Typeface.BOLD);
                    break;
                }
                labelTextView.setTextColor(getResources().getColor(AppResources5.color.payco_black_dark));
                labelTextView.setTypeface(null, Typeface.NORMAL);
                break;
            case 7:
                super.onAttachedToWindow();
                updateLabel(this);
                break;
        }
        return null;
    }

    public Object dispatch(int stateValue, Object... param) {
        return handleState(stateValue, param);
    }

    /**
     * Static, so the update runs on whichever tab is passed as param[0]. Only remainder 6 acts,
     * and it returns early while the root, label or item is missing.
     */
    public static Object dispatchUpdateLabel(int stateValue, Object... param) {
        switch (stateValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                CreditInfoDetailTabView tabView = (CreditInfoDetailTabView) param[0];
                if (tabView.rootView == null || tabView.labelTextView == null || tabView.historyItem == null) {
                    return null;
                }
                // The tab text is the history item's getOverdueStateLabel() value.
                tabView.labelTextView.setText(tabView.historyItem.getOverdueStateLabel());
                break;
        }
        return null;
    }

    public static void updateLabel(CreditInfoDetailTabView tabView) {
        dispatchUpdateLabel(181956, new Object[]{tabView});
    }
}
