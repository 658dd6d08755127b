/*
 * Builds a set of weight radio buttons from ParcelWeightItem entries and tracks the selected one.
 * setDateList creates one button per item, adds it to the container and stores it in buttonMap
 * under item.key, then selects key 0. selectItem clears any selected button and then toggles the
 * target, or the first inserted button when the key is absent. getSelectedItem returns the item of
 * the first selected button it finds. Every public method goes through one dispatcher that picks
 * its case from the code modulo a runtime value.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.ParcelWeightClickListener;
import app.ui.ParcelWeightItem;
import app.ui.ParcelWeightItemClickListener;
import app.ui.SeedProvider;

public class ParcelGsnItemWeightListView extends FrameLayout {

    public LinearLayout container;
    public ParcelWeightClickListener clickListener;
    /**
     * Insertion order decides both the fallback button in selectItem and the scan order in
     * getSelectedItem; a duplicate key replaces the map entry while the earlier button stays in
     * the container.
     */
    public LinkedHashMap<Integer, ParcelRadioWeightButton> buttonMap;

    public ParcelGsnItemWeightListView(Context context) {
        this(context, null);
    }

    public ParcelGsnItemWeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelGsnItemWeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), 2131494691, this);
        this.buttonMap = new LinkedHashMap<>();
        this.container = (LinearLayout) view.findViewById(2131299469);
    }

    public void setDateList(List<ParcelWeightItem> items) {
        dispatchWeightListView(422404, items);
    }

    private void clearSelection() {
        dispatchWeightListView(199688);
    }

    public void setClickListener(ParcelWeightClickListener listener) {
        dispatchWeightListView(161283, listener);
    }

    public void selectItem(int key) {
        dispatchWeightListView(384002, key);
    }

    public ParcelWeightItem getSelectedItem() {
        return (ParcelWeightItem) dispatchWeightListView(261121);
    }

    // Operation codes are reduced by a modulus provided at runtime.
    @SuppressWarnings("unchecked")
    private Object dispatchWeightListView(int code, Object... args) {
        // Only the selected-item case assigns this, so every other case returns null.
        ParcelWeightItem selectedItem = null;
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                if (this.buttonMap.isEmpty()) {
                    break;
                }
                for (ParcelRadioWeightButton button : this.buttonMap.values()) {
                    if (button.isSelected()) {
                        selectedItem = button.itemWeight;
                        break;
                    }
                }
                break;
            case 2: {
                int key = (Integer) args[0];
                // Clearing first means the toggle below acts on a button that is not selected.
                clearSelection();
                ParcelRadioWeightButton radioButton = this.buttonMap.get(key);
                if (radioButton != null) {
                    radioButton.toggle();
                } else if (!this.buttonMap.isEmpty()) {
                    ParcelRadioWeightButton target = this.buttonMap.values().iterator().next();
                    target.toggle();
                }
                break;
            }
            case 3:
                this.clickListener = (ParcelWeightClickListener) args[0];
                break;
            case 4:
                // Existing buttons are not removed, so a second setDateList adds to the buttons
                // and map already present.
                for (ParcelWeightItem item : (List<ParcelWeightItem>) args[0]) {
                    ParcelRadioWeightButton radioButton = new ParcelRadioWeightButton(getContext());
                    radioButton.setId(View.generateViewId());
                    this.container.addView(radioButton);
                    this.buttonMap.put(item.key, radioButton);
                    radioButton.setItemWeight(item);
                    radioButton.setVisibility(VISIBLE);
                    radioButton.setClickListener(new ParcelWeightItemClickListener(this, radioButton, item));
                }
                // Selects the key-0 button or, failing that, the first button added.
                selectItem(0);
                break;
            case 8:
                // Only buttons that are selected are toggled; the rest are left as they are.
                if (!this.buttonMap.isEmpty()) {
                    for (ParcelRadioWeightButton radioButton : this.buttonMap.values()) {
                        if (radioButton.isSelected()) {
                            radioButton.toggle();
                        }
                    }
                }
                break;
            default:
                return null;
        }
        return selectedItem;
    }

    public Object invokeWeightListView(int code, Object... args) {
        return dispatchWeightListView(code, args);
    }
}
