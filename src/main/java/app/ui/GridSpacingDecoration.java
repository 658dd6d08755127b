/*
 * Computes the spacing around each item of a three-column RecyclerView grid. getItemOffsets hands
 * its arguments to the private handle method, which picks a branch from the remainder of the
 * command code divided by a divisor read at runtime. The branch for remainder 2 converts the dp
 * spacing to pixels and splits it between neighboring columns and rows.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap between items in dp. It is converted to pixels on every offset call, so a change takes
     * effect the next time the grid is laid out.
     */
    public int spacing = 7;

    // Routes the command code to its handler; the divisor is derived at runtime.
    private Object handle(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ DispatchSeed.value())) {
            case 2: 
                {
                    Rect rect;
                    rect = (Rect)(args[0]);
                    View view;
                    view = (View)(args[1]);
                    RecyclerView parent;
                    parent = (RecyclerView)(args[2]);
                    RecyclerView.State state;
                    state = (RecyclerView.State)(args[3]);
                    parent.getAdapter();
                    int maxColumn;
                    int itemPosition;
                    itemPosition = parent.getChildAdapterPosition(view);
                    maxColumn = 3;
                    Context context;
                    context = view.getContext();
                    int space;
                    space = DensityUtil.dpToPx(context, spacing);
                    // getChildAdapterPosition returns -1 for a view that has no adapter position,
                    // for example while it is being removed; rect is then left as it was passed
                    // in.
                    if (itemPosition != -1) {
                        int column;
                        // Example with space at 14 px: position 4 is column 1, row 1, giving left
                        // 7, right 7, top 14; position 0 is column 0, row 0, giving left 0, right
                        // 7, top 0.
                        column = itemPosition % maxColumn;
                        int row;
                        row = itemPosition / maxColumn;
                        // The outer columns take no offset on their screen-edge side, so spacing
                        // appears only between items. Column 2 is the last column only while
                        // maxColumn stays 3.
                        if (column == 0) {
                            rect.left = 0;
                            rect.right = space / 2;
                        } else {
                            if (column == 2) {
                                rect.left = space / 2;
                                rect.right = 0;
                            } else {
                                rect.left = space / 2;
                                rect.right = space / 2;
                            }
                        }
                        // Only rows after the first get a top gap, so the first row sits flush
                        // with the top of the list; bottom is always zero because the next row's
                        // top supplies the gap.
                        if (row == 0) {
                            rect.top = 0;
                        } else {
                            rect.top = space;
                        }
                        rect.bottom = 0;
                    }
                    return null;
                }
            default:
                { return null; }
        }
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) { handle(557982, outRect, view, parent, state); }
    public Object dispatch(int cmd, Object... args) { return handle(cmd, args); }
}
