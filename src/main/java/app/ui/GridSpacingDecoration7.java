/*
 * RecyclerView decoration for a two-column grid. It adds a gap between the columns and a gap below
 * each item. getItemOffsets passes its arguments to handle. handle's branch looks up each item's
 * view type through the adapter, and only BRAND_ITEM and NONE items get offsets.
 */
package app.ui;

import app.DensityUtil;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;

public class GridSpacingDecoration7 extends RecyclerView.ItemDecoration {

    /**
     * spacing is converted with DensityUtil.roundPx to give the gap roundPx. It defaults to 2.
     */
    public int spacing = 2;

    public GridSpacingDecoration7() {
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 2: {
                Rect rect = (Rect) args[0];
                View view = (View) args[1];
                RecyclerView recyclerView = (RecyclerView) args[2];
                RecyclerView.State state = (RecyclerView.State) args[3];
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                int roundPx = DensityUtil.roundPx(spacing);
                // A position of -1 (RecyclerView.NO_POSITION, for example a view being removed)
                // leaves rect unchanged.
                if (childAdapterPosition != -1) {
                    // Even positions form the left column and odd positions the right. Position 5
                    // gives column 1, so its gap goes on its left edge.
                    int column = childAdapterPosition % 2;
                    // The adapter must be an ItemPresenter, or the cast throws ClassCastException.
                    GIFTSHOP_ITEM_TYPE type = GIFTSHOP_ITEM_TYPE.fromIndex(((ItemPresenter) recyclerView.getAdapter())
                            .getItemViewType(childAdapterPosition));
                    switch (type) {
                        case BRAND_ITEM:
                        case NONE:
                            // Left items get the gap on their right and right items on their left.
                            // The columns therefore sit 2 * roundPx apart, with no outer margins.
                            if (column == 0) {
                                rect.left = 0;
                                rect.right = roundPx;
                            } else if (column == 1) {
                                rect.left = roundPx;
                                rect.right = 0;
                            }
                            rect.bottom = roundPx;
                            break;
                        // Other item types leave rect untouched.
                        default:
                            break;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        handle(667152, rect, view, recyclerView, state);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
