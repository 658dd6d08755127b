/*
 * Lists the charge amounts a user can pick in a RecyclerView. setViewWithData builds an
 * AmountSelectorAdapter from the amounts, whether one is already chosen, which one it is, and the
 * listener. It then installs that adapter with a vertical LinearLayoutManager. The list reuses the
 * same layout and view id as the account dialog view.
 */
package com.milevo.payapp.menu.point.autocharge.v2_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AmountSelectorAdapter;
import app.ui.ListenerCallback;
import app.ui.ResourceIds6;

import java.util.List;

public class PointAutoChargeAmountDialogView extends ConstraintLayout {

    public RecyclerView recyclerView;
    public AmountSelectorAdapter adapter;

    public PointAutoChargeAmountDialogView(Context context) {
        this(context, null);
    }

    public PointAutoChargeAmountDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), ResourceIds6.layout.point_auto_charge_account_selector_list_view, this);
        recyclerView = findViewById(ResourceIds6.id.point_auto_charge_account_selector_list_view);
    }

    public void setViewWithData(List<Integer> amountList, boolean hasSelectedAmount, int selectedAmount, ListenerCallback listener) {
        // A fresh adapter replaces the previous one on each call, so earlier selection state is
        // not kept.
        adapter = new AmountSelectorAdapter(getContext(), amountList, hasSelectedAmount, selectedAmount, listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public Object dispatch(int code, Object... args) {
        // Ignores its code and arguments and always returns null.
        return null;
    }

}
