/*
 * Inflates a horizontally scrolling row of three ParcelRadioButton views and binds recent parcel
 * addresses to them in layout order. setAddressList fills buttons from the first one, shows each
 * and gives it a RecentAddressClickListener built from this widget, its position and the button.
 * clearSelection unselects every button and resets selectedIndex.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import app.ui.ParcelAddress;
import app.ui.IntMath;
import app.ui.OnAddressClickListener;
import app.ui.RecentAddressClickListener;

/**
 * Shows up to 3 {@link ParcelRadioButton parcel radio buttons} for recent destinations.
 */

public class ParcelRecentDestination extends HorizontalScrollView {

    public List<ParcelRadioButton> radioButtons;

    public List<ParcelAddress> addressList;

    /**
     * -1 means no button is selected, and clearSelection restores this value.
     */
    public int selectedIndex = -1;

    public OnAddressClickListener clickListener;

    public ParcelRecentDestination(Context context) {
        this(context, null);
    }

    public ParcelRecentDestination(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelRecentDestination(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = inflate(getContext(), 2131494713, this);

        ParcelRadioButton prbNew = (ParcelRadioButton) v.findViewById(2131302245);
        ParcelRadioButton prbA = (ParcelRadioButton) v.findViewById(2131302248);
        ParcelRadioButton prbB = (ParcelRadioButton) v.findViewById(2131302251);

        // The add order fixes each button's index (0, 1, 2), which matches the order value that
        // setAddressList passes to each listener.
        radioButtons = new ArrayList<>();
        radioButtons.add(prbNew);
        radioButtons.add(prbA);
        radioButtons.add(prbB);
    }

    /**
     * Uncheck all of the radio buttons.
     */
    public void clearSelection() {
        for (ParcelRadioButton prb : radioButtons) {
            // toggle flips the state, so it is called only on selected buttons, which turns them
            // off without selecting the others.
            if (prb.isSelected()) {
                prb.toggle();
            }
        }
        selectedIndex = -1;
    }

    /**
     * Set the recent addresses for display.
     *
     * @param addrList list of addresses, at most one per radio button
     */
    public void setAddressList(List<ParcelAddress> addrList) {
        addressList = addrList;

        int order = 0;
        // Addresses map to buttons by position from 0. The list must hold at most three entries,
        // or radioButtons.get throws IndexOutOfBoundsException, and a null list throws on
        // iteration. Buttons past the list's end are left as they were.
        for (ParcelAddress addr : addrList) {
            ParcelRadioButton prb = radioButtons.get(order);
            prb.setAddress(addr);
            prb.setVisibility(View.VISIBLE);
            prb.setClickListener(new RecentAddressClickListener(this, order, prb));
            order = IntMath.add(order, 1);
        }
    }

    public void setClickListener(OnAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
