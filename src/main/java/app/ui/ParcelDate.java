package app.ui;

import java.io.Serializable;

/**
 * One selectable pickup date of the parcel date list; text is the label shown on its radio button.
 */
public class ParcelDate implements Serializable {
    public String text;
}
