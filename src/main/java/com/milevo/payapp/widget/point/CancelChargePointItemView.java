/*
 * Displays one CancelChargePointItem as a row with a radio button, a label, the item's mPgCodeName
 * and its order date text. Clicks on the row or the radio button go to one click listener created
 * with a reference to this view. The dispatch cases return or store the callback, store the item,
 * set radio button visibility, copy item fields into the views, or run the superclass attach and
 * then refresh. One more case writes a selection flag into the item and onto the radio button.
 */
package com.milevo.payapp.widget.point;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;

import app.ui.CancelChargeCallback;
import app.ui.CancelChargeClickListener;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.ViewVisibility;

public class CancelChargePointItemView extends RelativeLayout {
    public CancelChargeCallback listener;
    /**
     * Defaults to true, so the radio button shows unless a caller hides it.
     */
    public boolean radioButtonVisible = true;
    public View.OnClickListener clickListener = new CancelChargeClickListener(this);
    public View rootView;
    /**
     * Inflation inside this initializer sets rootView before the following initializers look up
     * their views, so their order matters.
     */
    public RadioButton radioButton = (RadioButton) (rootView = inflate(getContext(), ResourceIds6.layout.cancel_charge_point_item_view, this))
            .findViewById(ResourceIds6.id.radio_button);
    public TextView radioButtonLabel = (TextView) rootView.findViewById(ResourceIds6.id.radio_button_label);
    public TextView pgNameTextView = (TextView) rootView.findViewById(ResourceIds6.id.pg_name_text_view);
    public TextView orderDateTextView = (TextView) rootView.findViewById(ResourceIds6.id.order_date_text_view);
    public CancelChargePointItem item;

    public CancelChargePointItemView(Context context) {
        this(context, null);
    }

    public CancelChargePointItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelChargePointItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // rootView and radioButton are already set by the field initializers when the constructor
        // body runs, so the click listener can be attached here.
        rootView.setOnClickListener(clickListener);
        radioButton.setOnClickListener(clickListener);
    }

    public CancelChargePointItemView(CancelChargePointItem item, Context context) {
        // The chained constructor inflates and wires clicks before item is set; no refresh happens
        // here, so the item's fields appear only after a later refresh, such as the one on attach.
        this(context);
        this.item = item;
    }

    // Routes an operation id to the matching action
    private Object dispatch(int methodId, Object... args) {
        CancelChargeCallback result = null;
        // The case depends on methodId's remainder against a divisor mixing a constant with
        // MersenneRandom.nextInt(); only case 1 sets a return value.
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
                // Unboxing a null args[0] throws NullPointerException.
                radioButtonVisible = (Boolean) args[0];
                refresh();
                break;
            case 5:
                // Any missing view or item, or running in the layout editor, skips the update
                // entirely.
                if (rootView != null && radioButton != null && radioButtonLabel != null && pgNameTextView != null
                        && orderDateTextView != null && item != null && !isInEditMode()) {
                    ViewVisibility.setVisible(radioButton, radioButtonVisible);
                    // This case sets the radio button's selected state from the item, while case
                    // 11 sets its checked state.
                    radioButton.setSelected(item.mSelected);
                    radioButtonLabel.setText(item.getLabelText());
                    pgNameTextView.setText(item.mPgCodeName);
                    orderDateTextView.setText(item.getOrderDateText());
                }
                break;
            case 10:
                super.onAttachedToWindow();
                refresh();
                break;
            case 11:
                {
                    boolean selected = (Boolean) args[0];
                    // item must be non-null here, unlike in the guarded refresh case; the flag is
                    // written to the model first so a later refresh shows the same value.
                    item.mSelected = selected;
                    radioButton.setChecked(item.mSelected);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public CancelChargeCallback getListener() {
        return (CancelChargeCallback) dispatch(836971);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(909760);
    }

    public void setCancelChargePointItem(CancelChargePointItem item) {
        dispatch(873362, item);
    }

    public void setListener(CancelChargeCallback listener) {
        dispatch(533723, listener);
    }

    public void setRadioButtonVisible(boolean visible) {
        dispatch(849104, visible);
    }

    @Override
    public void setSelected(boolean selected) {
        dispatch(133441, selected);
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    public void refresh() {
        dispatch(1103835);
    }
}
