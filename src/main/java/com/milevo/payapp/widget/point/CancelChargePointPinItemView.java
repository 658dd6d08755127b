/*
 * Displays one CancelChargePointItem as a row with a ToggleImageView in the radio_button slot, a
 * label, the item's mPgCodeName and its order date text. It has no visibility flag. Clicks on the
 * row or the toggle go to one click listener holding this view. The dispatch cases return or store
 * the callback, store the item and refresh, or copy item fields into the views. Others run the
 * superclass attach and then refresh, or write a selection flag to the item and the toggle.
 */
package com.milevo.payapp.widget.point;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.ixdatro.payco.pds.views.toggle.ToggleImageView;

import app.ui.CancelChargeCallback;
import app.ui.MersenneRandom;
import app.ui.PinItemClickListener;
import app.ui.ResourceIds6;

public class CancelChargePointPinItemView extends RelativeLayout {
    public CancelChargeCallback listener;
    public View.OnClickListener clickListener = new PinItemClickListener(this);
    public View rootView;
    /**
     * The toggle is looked up under the radio_button id, and assigning rootView here lets the next
     * initializers find their views.
     */
    public ToggleImageView toggleImage = (ToggleImageView) (rootView = inflate(getContext(),
            ResourceIds6.layout.cancel_charge_point_pin_item_view, this)).findViewById(ResourceIds6.id.radio_button);
    public TextView radioButtonLabel = (TextView) rootView.findViewById(ResourceIds6.id.radio_button_label);
    public TextView pgNameTextView = (TextView) rootView.findViewById(ResourceIds6.id.pg_name_text_view);
    public TextView orderDateTextView = (TextView) rootView.findViewById(ResourceIds6.id.order_date_text_view);
    public CancelChargePointItem item;

    public CancelChargePointPinItemView(Context context) {
        this(context, null);
    }

    public CancelChargePointPinItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelChargePointPinItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView.setOnClickListener(clickListener);
        // The row and the toggle share one listener, so a click on either reaches the same
        // handler.
        toggleImage.setOnClickListener(clickListener);
    }

    public CancelChargePointPinItemView(CancelChargePointItem item, Context context) {
        this(context);
        // item is set after inflation; nothing from it is shown until a refresh, such as the one
        // on attach.
        this.item = item;
    }

    // Routes an operation id to the matching action
    private Object dispatch(int methodId, Object... args) {
        CancelChargeCallback result = null;
        // Only case 1 returns a non-null value; which case runs depends on methodId and
        // MersenneRandom.nextInt().
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = listener;
                break;
            case 2:
                item = (CancelChargePointItem) args[0];
                refresh();
                break;
            case 3:
                listener = (CancelChargeCallback) args[0];
                break;
            case 4:
                // A missing view or item, or the layout editor, skips the update and leaves the
                // prior text.
                if (rootView != null && toggleImage != null && radioButtonLabel != null && pgNameTextView != null
                        && orderDateTextView != null && item != null && !isInEditMode()) {
                    // Refresh copies the flag with setSelected, while case 10 uses setChecked.
                    toggleImage.setSelected(item.mSelected);
                    radioButtonLabel.setText(item.getLabelText());
                    pgNameTextView.setText(item.mPgCodeName);
                    orderDateTextView.setText(item.getOrderDateText());
                }
                break;
            case 9:
                super.onAttachedToWindow();
                refresh();
                break;
            case 10:
                {
                    // A null Boolean argument throws NullPointerException on unboxing, and item
                    // must already be set.
                    boolean selected = (Boolean) args[0];
                    item.mSelected = selected;
                    toggleImage.setChecked(item.mSelected);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public CancelChargeCallback getListener() {
        return (CancelChargeCallback) dispatch(376031);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(412429);
    }

    public void refresh() {
        dispatch(934014);
    }

    public void setCancelChargePointItem(CancelChargePointItem item) {
        dispatch(72782, item);
    }

    public void setListener(CancelChargeCallback listener) {
        dispatch(181953, listener);
    }

    @Override
    public void setSelected(boolean selected) {
        dispatch(1188750, selected);
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
