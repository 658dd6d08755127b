package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response wrapper holding the items of the "list" JSON array.
 */
public abstract class ItemListResponse2 implements Serializable {

    @SerializedName("list")
    public ArrayList<MenuItemModel> items = new ArrayList<>();

    public ArrayList<MenuItemModel> getItems() {
        return items;
    }

    public abstract Object dispatch(int dispatchKey, Object... args);
}
