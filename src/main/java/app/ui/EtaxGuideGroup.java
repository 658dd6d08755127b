package app.ui;

import com.google.gson.annotations.Expose;

import java.util.List;

/** An e-tax guide group of an invoice: a title with either a link or guide items. */
public class EtaxGuideGroup {
    @Expose
    public String title;
    @Expose
    public KeyValuePair3 link;
    @Expose
    public List<EtaxGuideItem> items;
}
