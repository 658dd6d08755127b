/*
 * Builds one CancelChargePointItemView row for each CancelChargePointItem in its data list. Every
 * row gets the same callback, created with a reference to this selector. Public methods forward
 * ids to dispatch, whose cases store the selector listener, rebuild the rows, or run the
 * superclass attach and then rebuild. setDataProvider stores the list before refreshing.
 */
package com.milevo.payapp.widget.point;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;

import app.ui.CancelChargeCallback;
import app.ui.CancelChargeItemSelector;
import app.ui.CancelTargetListener;
import app.ui.MersenneRandom;

import java.util.List;

public class CancelChargeTargetSelector extends LinearLayout {
    public List<CancelChargePointItem> mDataProvider;
    public CancelTargetListener mItemSelectorListener;
    public CancelChargePointItem mSelectedItem;
    /**
     * One instance shared by all rows built below.
     */
    public CancelChargeCallback mItemListener = new CancelChargeItemSelector(this);

    public CancelChargeTargetSelector(Context context) {
        this(context, null);
    }

    public CancelChargeTargetSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelChargeTargetSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Routes an operation id to the matching action
    private Object dispatch(int methodId, Object... args) {
        // The case depends on methodId and MersenneRandom.nextInt(); case 3 requires an argument.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                mItemSelectorListener = (CancelTargetListener) args[0];
                break;
            case 4:
                {
                    List<CancelChargePointItem> dataProvider = mDataProvider;
                    // With a null or empty list the old rows remain, because clearing only happens
                    // inside this check.
                    if (dataProvider != null && dataProvider.size() != 0) {
                        if (getChildCount() > 0) {
                            removeAllViews();
                        }
                        // Reads the field again; nothing between the two reads changes it, so both
                        // see the same list.
                        int count = mDataProvider.size();
                        for (int i = 0; i < count; i++) {
                            CancelChargePointItemView itemView = new CancelChargePointItemView(mDataProvider.get(i), getContext());
                            // Set directly on the field rather than through setListener.
                            itemView.listener = mItemListener;
                            addView(itemView);
                        }
                    }
                    break;
                }
            case 8:
                // The superclass attach runs before the rebuild.
                super.onAttachedToWindow();
                refreshItems();
                break;
            default:
                return null;
        }
        return null;
    }

    public void refreshItems() {
        dispatch(485204);
    }

    public List<CancelChargePointItem> getDataProvider() {
        return mDataProvider;
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(1006798);
    }

    public void setDataProvider(List<CancelChargePointItem> dataProvider) {
        // Stored before refreshItems so a rebuild sees the new list.
        mDataProvider = dataProvider;
        refreshItems();
    }

    public void setItemSelectorListener(CancelTargetListener l) {
        dispatch(1079573, l);
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
