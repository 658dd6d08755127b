/*
 * Row holder for a category title. It keeps its adapter and the title TextView found in the row
 * layout.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CategoryTitleViewHolder2 extends RecyclerView.ViewHolder {
    public final CategoryAdapter2 adapter;
    public TextView titleView;

    /**
     * Ignores the Constants14 argument and delegates to the two-argument constructor.
     */
    public CategoryTitleViewHolder2(CategoryAdapter2 categoryAdapter2, View view, Constants14 constants14) {
        this(categoryAdapter2, view);
    }

    public CategoryTitleViewHolder2(CategoryAdapter2 categoryAdapter2, View view) {
        super(view);
        this.adapter = categoryAdapter2;
        this.titleView = (TextView) view.findViewById(AppResources5.id.category_title);
    }
}
