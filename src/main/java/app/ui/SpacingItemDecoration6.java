/*
 * A RecyclerView decoration that gives every item except the last a right gap of spacing pixels.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration6 extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration6(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getAdapter() is used without a null check, so an adapter must be attached when offsets
        // are measured.
        int totalItemCount = parent.getAdapter().getItemCount();

        // 마지막 항목을 제외한 항목에 우측 여백 추가
        if (position != totalItemCount - 1) {
            outRect.right = spacing;
        }
    }
}
