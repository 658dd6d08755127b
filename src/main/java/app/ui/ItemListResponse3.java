/*
 * Serializable base type holding a Gson-mapped list of EventBanner2 items, with dispatch left to
 * subclasses.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class ItemListResponse3 implements Serializable {

    @SerializedName("list")
    public List<EventBanner2> items;

    public void setItems(List<EventBanner2> items) {
        this.items = items;
    }

    public abstract Object dispatch(int code, Object... args);
}
