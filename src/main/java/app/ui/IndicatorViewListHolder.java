/*
 * Gson model mapping the JSON field indicatorViewList to a ProductItem list; Gson can build it
 * with the no-argument constructor before filling the field.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndicatorViewListHolder {

    @SerializedName("indicatorViewList")
    @Expose
    public List<ProductItem> indicatorViews;

    public IndicatorViewListHolder() {}

    public IndicatorViewListHolder(List<ProductItem> indicatorViews) {
        this.indicatorViews = indicatorViews;
    }

    public void setIndicatorViews(List<ProductItem> indicatorViews) {
        this.indicatorViews = indicatorViews;
    }
}
