/*
 * Adds a bottom gap of spacing pixels under every RecyclerView item except the last, and leaves
 * the left, top and right offsets unset.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int totalItemCount = parent.getAdapter().getItemCount();

        // With 5 items, positions 0 to 3 get a bottom gap equal to spacing and position 4 gets
        // none.
        if (position != totalItemCount - 1) {
            outRect.bottom = spacing;
        }
    }
}
