package app.ui;

import java.io.Serializable;

/**
 * One weight class of the parcel goods form: key identifies it in ParcelGsnItemWeightListView,
 * weightText is the label shown on its radio button.
 */
public class ParcelWeightItem implements Serializable {
    public int key;
    public String weightText;
}
