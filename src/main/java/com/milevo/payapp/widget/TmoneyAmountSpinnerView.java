/*
 * Pair of spinners for picking an amount and a unit. String arrays supply the displayed items and
 * parallel int arrays supply the values. initViews inflates the layout, loads both array sets,
 * installs adapters and attaches selection listeners that receive this view. setInitAmount
 * preselects values by matching the given ints to spinner positions. The chosen values are kept in
 * selectedAmount and selectedUnit for the getters.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.milevo.payapp.R;

import app.ui.AmountSelectListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger;
import app.ui.ResetAdaptersRunnable;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.UnitAdapter;
import app.ui.UnitSelectListener;

public class TmoneyAmountSpinnerView extends FrameLayout{
    public final String label;
    public int[] unitValues;
    public int[] amountValues;
    public Spinner amountSpinner;
    public Spinner unitSpinner;
    public int selectedUnit;
    public int selectedAmount;
    public View spinnerLayout;

    public TmoneyAmountSpinnerView(Context context) {
        super(context);
        label = StringDecoder3.decode("", (short) IntMath.combine(SeedProvider.get(), 28542));
        initViews();
    }

    public TmoneyAmountSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = "";
        initViews();
    }

    public TmoneyAmountSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        label = "";
        initViews();
    }


    public int getSelectedUnit() {
        return selectedUnit;
    }

    public int getSelectedAmount() {
        return selectedAmount;
    }

    public void initViews() {

        // Inflating with this view as root attaches the layout here, so the returned view is this
        // FrameLayout and the lookups search its children.
        spinnerLayout = inflate(getContext(), R.layout.tmoney_spinner_layout, this);
        amountSpinner = (Spinner) spinnerLayout.findViewById(R.id.amountSpinner);
        unitSpinner = (Spinner) spinnerLayout.findViewById(R.id.unitSpinner);

        // Index i of each int array must correspond to item i of the matching string array,
        // because selections are resolved by position.
        amountValues = getResources().getIntArray(R.array.init_amount_int_values);
        unitValues = getResources().getIntArray(R.array.init_unit_int_values);

        /**
         * initialize available values
         */
        UnitAdapter unitAdapter = new UnitAdapter(this, getContext(), R.layout.tmoney_spinner_item_layout, getResources().getStringArray(R.array.init_unit_values));
        ArrayAdapter<String> amountAdapter = new ArrayAdapter<>(getContext(), R.layout.tmoney_spinner_item_layout, getResources().getStringArray(R.array.init_amount_values));

        amountSpinner.setAdapter(amountAdapter);
        unitSpinner.setAdapter(unitAdapter);

        setSpinnerItemListener();
    }


    public void setSpinnerItemListener() {
        amountSpinner.setOnItemSelectedListener(new AmountSelectListener(this));
        unitSpinner.setOnItemSelectedListener(new UnitSelectListener(this));
    }

    /**
     * Selects the initial amount and unit with the selection listeners detached;
     * the listeners are handled again after a short delay.
     *
     * @param amount initial amount value
     * @param unit   initial unit value
     */
    public void setInitAmount(int amount, int unit) {
        // The listeners are removed so that the setSelection calls below do not trigger them.
        amountSpinner.setOnItemSelectedListener(null);
        unitSpinner.setOnItemSelectedListener(null);

        selectAmount(amount);
        selectUnit(unit);

        // getHandler() is null until the view is attached to a window, so call this only after
        // attachment. The runnable is posted to run 500 ms later.
        getHandler().postDelayed(new ResetAdaptersRunnable(this), 500);
    }

    private void selectUnit(int initUnit) {
        Logger.log(StringDecoder2.decode("", (short) (KeyProvider.get() ^ 0x6a76)),
                StringDecoder.decode("", (short) IntMath2.combine(KeyProvider2.get(), -31258),
                        (short) StringDecoder.combine(KeyProvider2.get(), -20037)),
                new Object[]{initUnit});
        // Linear search for the first equal value. For example, with unitValues {1, 5, 10} and
        // initUnit 5, the spinner moves to position 1. When nothing matches, the spinner and
        // selectedUnit keep their previous state.
        for (int i = 0; i < unitValues.length; i++) {
            if (initUnit == unitValues[i]) {
                unitSpinner.setSelection(i);
                selectedUnit = unitValues[i];
                break;
            }
        }
    }

    private void selectAmount(int initAmount) {
        Logger.log("", "", new Object[]{initAmount});
        // Same lookup for amounts. An unmatched amount leaves selectedAmount unchanged, which is 0
        // if nothing was selected before.
        for (int i = 0; i < amountValues.length; i++) {
            if (initAmount == amountValues[i]) {
                amountSpinner.setSelection(i);
                selectedAmount = amountValues[i];
                break;
            }
        }
    }

    private void resetAdapters() {
        // Builds fresh adapters from the same resources as initViews. No selection listeners are
        // attached here.
        UnitAdapter unitAdapter = new UnitAdapter(this, getContext(), R.layout.tmoney_spinner_item_layout, getResources().getStringArray(R.array.init_unit_values));
        ArrayAdapter<String> amountAdapter = new ArrayAdapter<>(getContext(), R.layout.tmoney_spinner_item_layout, getResources().getStringArray(R.array.init_amount_values));
        amountSpinner.setAdapter(amountAdapter);
        unitSpinner.setAdapter(unitAdapter);
    }
}
