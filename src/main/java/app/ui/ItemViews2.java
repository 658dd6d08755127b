/*
 * Plain holder grouping a row's root and image views with its AliasViewModel, position and label.
 */
package app.ui;

import android.view.View;

public class ItemViews2 {
    public View rootView;

    public View imageView;
    public AliasViewModel info;

    public int position;
    public String label;
}
