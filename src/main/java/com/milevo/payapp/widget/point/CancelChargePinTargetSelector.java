/*
 * Shows one CancelChargePointPinItemView for each CancelChargePointItem in its data list. Every
 * row is wired to a single shared callback that holds a reference back to this selector. Public
 * methods forward fixed ids, with any arguments, to a private dispatch whose switch picks a case
 * from the id's remainder. Its cases store the selector listener, rebuild the child rows, or run
 * the superclass attach and then rebuild. setDataProvider stores the list before refreshing, so a
 * rebuild always reads the new list.
 */
package com.milevo.payapp.widget.point;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;

import app.ui.CancelChargeCallback;
import app.ui.CancelTargetListener;
import app.ui.MersenneRandom;
import app.ui.PinTargetItemListener;

import java.util.List;

public class CancelChargePinTargetSelector extends LinearLayout {
    public CancelTargetListener mItemSelectorListener;
    public List<CancelChargePointItem> mDataProvider;
    public CancelChargePointItem mSelectedItem;
    /**
     * One callback instance is created per selector and handed to every row built below, so all
     * rows report to the same object.
     */
    public CancelChargeCallback mItemListener = new PinTargetItemListener(this);

    public CancelChargePinTargetSelector(Context context) {
        this(context, null);
    }

    public CancelChargePinTargetSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelChargePinTargetSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Routes an operation id to the matching action
    private Object dispatch(int methodId, Object... args) {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so the case reached depends
        // on that value as well as on methodId; case 3 reads args[0] and throws
        // ArrayIndexOutOfBoundsException when called with no arguments.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                mItemSelectorListener = (CancelTargetListener) args[0];
                break;
            case 4:
                {
                    List<CancelChargePointItem> dataProvider = this.mDataProvider;
                    // A null or empty list leaves the current rows in place, because
                    // removeAllViews only runs inside this check.
                    if (dataProvider != null && dataProvider.size() != 0) {
                        if (getChildCount() > 0) {
                            removeAllViews();
                        }
                        int count = this.mDataProvider.size();
                        // (i & 1) + (i | 1) equals i + 1, since a & b plus a | b always equals a +
                        // b; for i = 2 it gives 0 + 3 = 3.
                        for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
                            CancelChargePointPinItemView itemView = new CancelChargePointPinItemView(this.mDataProvider.get(i),
                                    getContext());
                            // Rows get the shared callback through the field directly, not through
                            // setListener.
                            itemView.listener = mItemListener;
                            addView(itemView);
                        }
                    }
                    break;
                }
            case 8:
                // The superclass attach runs before the rows are rebuilt.
                super.onAttachedToWindow();
                refreshItems();
                break;
            default:
                return null;
        }
        return null;
    }

    public void refreshItems() {
        dispatch(291124);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(121308);
    }

    public List<CancelChargePointItem> getDataProvider() {
        return mDataProvider;
    }

    public void setDataProvider(List<CancelChargePointItem> dataProvider) {
        // The list is stored first so the refresh below sees the new list.
        this.mDataProvider = dataProvider;
        refreshItems();
    }

    public void setItemSelectorListener(CancelTargetListener l) {
        dispatch(303253, l);
    }

    /**
     * Lets outside code reach any dispatch case by id, passing the arguments through unchanged.
     */
    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
