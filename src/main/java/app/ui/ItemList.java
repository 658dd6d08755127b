package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder of a CategoryInfo list, stored exactly as passed, not copied.
 */
public class ItemList implements Serializable {
    public ArrayList<CategoryInfo> items;

    public ItemList(ArrayList<CategoryInfo> items) {
        this.items = items;
    }
}
