package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Payment notice shown by ParcelPopupView: date, subtitle, an optional link, and detail lines
 * (the first line is the heading, the rest are listed under it).
 */
public class ParcelPopupData implements Serializable {
    public String date;
    public String subtitle;
    public ParcelPopupLink link;
    public List<String> details;
}
