/*
 * Plain holder that pairs a list view with its adapter and an expanded flag.
 */
package app.ui;

import android.widget.BaseAdapter;
import android.widget.ListView;

public class ListHolder {
    public BaseAdapter adapter;
    public ListView listView;
    public boolean expanded;
}
