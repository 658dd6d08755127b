package app.ui;

import com.google.gson.annotations.Expose;

public class EtaxGuideItem {
    @Expose
    public String title;
    @Expose
    public String text;
}
