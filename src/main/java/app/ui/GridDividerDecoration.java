/*
 * Draws column and row dividers between the cells of a RecyclerView grid. getItemOffsets() and
 * onDraw() pass fixed codes to dispatch(), which switches on the remainder modulo a
 * KeyTable-derived value. One branch reserves space left of and above cells, and the other paints
 * the two drawables at those edges. spanCount must match the layout's span, because both branches
 * work out rows and columns from it.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable columnDivider;
    public Drawable rowDivider;
    public int spanCount;

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 2: {
                Rect rect = (Rect) args[0];
                View view = (View) args[1];
                RecyclerView recyclerView = (RecyclerView) args[2];
                RecyclerView.State state = (RecyclerView.State) args[3];
                super.getItemOffsets(rect, view, recyclerView, state);
                // Cells outside the first column get a left inset as wide as the column divider,
                // and cells from the second row on get a top inset as tall as the row divider.
                // With spanCount 3, position 4 gets both insets and position 0 gets neither.
                if (recyclerView.getChildAdapterPosition(view) % this.spanCount != 0) {
                    rect.left = this.columnDivider.getIntrinsicWidth();
                }
                if (recyclerView.getChildAdapterPosition(view) < this.spanCount) {
                    return null;
                }
                rect.top = this.rowDivider.getIntrinsicHeight();
                return null;
            }
            case 4: {
                Canvas canvas = (Canvas) args[0];
                RecyclerView recyclerView2 = (RecyclerView) args[1];
                RecyclerView.State state2 = (RecyclerView.State) args[2];
                int childCount = recyclerView2.getChildCount();
                int span = this.spanCount;
                // Counts full rows of attached children, and the cells in a trailing partial row;
                // 7 children with span 3 give rows 2 and remainder 1.
                int rows = childCount / span;
                int remainder = childCount % span;
                int column = 0;
                // Column dividers run from the first row down to the last child of each column.
                while (true) {
                    int currentSpan = this.spanCount;
                    if (column >= currentSpan) {
                        break;
                    }
                    int lastIndex;
                    // Columns that reach into the partial row end there; with 7 children and span
                    // 3, column 0 ends at child 6.
                    if (column < remainder) {
                        lastIndex = currentSpan * rows + column;
                    } else {
                        // (rows & ~0) + (0xffffffff | rows) is rows - 1, so the carry loop makes
                        // lastIndex equal to column + (rows - 1) * span. In the example, column 1
                        // ends at child 4 and column 2 at child 5.
                        int rowStart = ((rows & ~0) + (0xffffffff | rows)) * currentSpan;
                        lastIndex = column;
                        while (rowStart != 0) {
                            int partial = lastIndex ^ rowStart;
                            rowStart = (lastIndex & rowStart) << 1;
                            lastIndex = partial;
                        }
                    }
                    View childAt = recyclerView2.getChildAt(column);
                    View childAt2 = recyclerView2.getChildAt(lastIndex);
                    int top = childAt.getTop();
                    int left = childAt.getLeft();
                    // The divider sits just left of the column's first-row child and runs from
                    // that child's top to the bottom of the column's last child.
                    int dividerLeft = left - this.columnDivider.getIntrinsicWidth();
                    int bottom = childAt2.getBottom();
                    this.columnDivider.setBounds(dividerLeft, top, left, bottom);
                    this.columnDivider.draw(canvas);
                    column = (column & 1) + (column | 1);
                }
                // Row dividers run above each row, from its first child to its last.
                int rowCount = recyclerView2.getChildCount() / this.spanCount;
                // The loop includes row == rowCount so that a trailing partial row also gets a
                // divider; with 7 children and span 3, rows 0, 1 and 2 end at children 2, 5 and 6.
                for (int row = 0; row <= rowCount; row = (row & 1) + (row | 1)) {
                    int lastIndex;
                    if (row == rowCount) {
                        lastIndex = recyclerView2.getChildCount() - 1;
                    } else {
                        int currentSpan = this.spanCount;
                        int rowOffset = row * currentSpan;
                        // row * span + span, and the carry loop then adds -1, giving the last
                        // child of a full row.
                        lastIndex = (rowOffset & currentSpan) + (rowOffset | currentSpan);
                        int decrement = -1;
                        while (decrement != 0) {
                            int partial = lastIndex ^ decrement;
                            decrement = (lastIndex & decrement) << 1;
                            lastIndex = partial;
                        }
                    }
                    View childAt3 = recyclerView2.getChildAt(this.spanCount * row);
                    View childAt4 = recyclerView2.getChildAt(lastIndex);
                    int left = childAt3.getLeft();
                    int top = childAt3.getTop();
                    int dividerTop = top - this.rowDivider.getIntrinsicHeight();
                    int right = childAt4.getRight();
                    // Each row divider sits right above its row's top edge, row 0 included, even
                    // though first-row cells get no top inset.
                    this.rowDivider.setBounds(left, dividerTop, right, top);
                    this.rowDivider.draw(canvas);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public GridDividerDecoration(Drawable drawable, Drawable drawable2, int i) {
        this.columnDivider = drawable;
        this.rowDivider = drawable2;
        this.spanCount = i;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        dispatch(897624, canvas, recyclerView, state);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        dispatch(363902, rect, view, recyclerView, state);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
