/*
 * Holds a single public list of untyped items that callers fill and read directly.
 */
package app.ui;

import java.util.List;

public class ItemList2 {
    public List<Object> items;
}
