package app.ui;

import java.io.Serializable;

/**
 * Link under a parcel payment notice: the underlined text shown and the page it opens.
 */
public class ParcelPopupLink implements Serializable {
    public String text;
    public String url;
}
