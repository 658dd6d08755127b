/*
 * A dialog body that lists the payment methods of a MileagePaymentInfo in a vertical RecyclerView.
 * The constructor inflates the layout and finds the list, and setViewWithData later supplies the
 * adapter, the selection callback and the index of the currently selected bank.
 */
package com.milevo.payapp.menu.point.atmwithdraw.amount;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionCallback9;
import app.ui.ItemListAdapter4;
import app.ui.MersenneRandom;
import app.ui.MileagePaymentInfo;
import com.milevo.payapp.R;

public class PointAtmChargeAccountDialogView extends ConstraintLayout {
    public ItemListAdapter4 adapter;
    public RecyclerView recyclerView;

    public PointAtmChargeAccountDialogView(Context context) {
        // Delegates so that both constructors inflate the layout and look up the list.
        this(context, null);
    }

    public PointAtmChargeAccountDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly, so findViewById below
        // can locate the list.
        inflate(getContext(), R.layout.widget_point_atm_charge_account_dialog_view, this);
        recyclerView = (RecyclerView) findViewById(R.id.point_auto_charge_account_selector_list_view);
    }

    public void setViewWithData(final MileagePaymentInfo autoChargeInfo
            , final ActionCallback9 onItemSelectListener, int currentBankIndex) {
        // A new adapter replaces any earlier one on each call, using the current index from the
        // caller.
        adapter = new ItemListAdapter4(getContext(), autoChargeInfo.getPaymentMethodInfoList()
                , onItemSelectListener, currentBankIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int i, Object... args) {
        // Only a remainder of 28 reaches setViewWithData; its third argument is unboxed from
        // Integer, so a null there throws NullPointerException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 28:
                setViewWithData((MileagePaymentInfo) args[0], (ActionCallback9) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }
}
