/*
 * ItemTouchHelper callback that lets list items be dragged and swiped and reports moves and swipes
 * to a ViewStateCallback. Grid layouts allow dragging in all four directions and no swiping; other
 * layouts drag vertically and swipe horizontally. During a swipe the item fades in proportion to
 * how far it has moved, and clearView restores full opacity. View holders that implement
 * PanelListener are told when interaction starts and when it ends.
 */
package app.ui;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Opacity restored on each item in clearView.
     */
    public static final float FULL_ALPHA = 1.0f;

    /**
     * Receives the from and to positions of moves and the position of each swiped item.
     */
    public final ViewStateCallback callback;

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    public SwipeTouchCallback(ViewStateCallback viewStateCallback) {
        this.callback = viewStateCallback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 15 is UP|DOWN|LEFT|RIGHT as drag flags, and 0 disables swiping.
            return makeMovementFlags(15, 0);
        }
        // 3 is UP|DOWN for dragging; 48 is START|END, so swipes follow the layout direction.
        return makeMovementFlags(3, 48);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Items of different view types never swap; returning false keeps the dragged item in
        // place.
        if (viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
            return false;
        }
        // The callback gets the two adapter positions, and true is returned whatever it reports,
        // so ItemTouchHelper treats the move as done.
        this.callback.isWithinBounds(viewHolder.getAdapterPosition(), viewHolder2.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The swipe direction is ignored; only the swiped item's adapter position is passed on.
        this.callback.onSelect(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        // while swiping, fade the item out as it moves sideways
        if (i == 1) {
            // Alpha falls linearly with horizontal offset: a 400 px wide item moved 100 px gets
            // 0.75, and at a full width of travel it reaches 0.
            float abs = 1.0f - (Math.abs(f) / ((float) viewHolder.itemView.getWidth()));
            viewHolder.itemView.setAlpha(abs);
            viewHolder.itemView.setTranslationX(f);
            // Returning here skips the default drawing, which is why translationX is set by hand
            // above.
            return;
        }
        // Drag and idle states use the default drawing, which leaves alpha unchanged.
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Alpha is reset after super, so an item whose swipe was cancelled is fully visible again.
        viewHolder.itemView.setAlpha(FULL_ALPHA);
        if (viewHolder instanceof PanelListener) {
            ((PanelListener) viewHolder).onClosed();
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        // State 0 is idle, so only the start of a swipe or a drag notifies the holder.
        if (i != 0 && (viewHolder instanceof PanelListener)) {
            ((PanelListener) viewHolder).onOpened();
        }
        super.onSelectedChanged(viewHolder, i);
    }

    /**
     * The remainder of i by the DispatchKey-derived divisor selects the callback method; boxed
     * arguments are unpacked from objArr, and void methods and unknown remainders return null.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 3:
                clearView((RecyclerView) objArr[0], (RecyclerView.ViewHolder) objArr[1]);
                return null;
            case 9:
                return getMovementFlags((RecyclerView) objArr[0], (RecyclerView.ViewHolder) objArr[1]);
            case 16:
                return isItemViewSwipeEnabled();
            case 17:
                return isLongPressDragEnabled();
            case 18:
                onChildDraw((Canvas) objArr[0], (RecyclerView) objArr[1], (RecyclerView.ViewHolder) objArr[2],
                        (Float) objArr[3], (Float) objArr[4], (Integer) objArr[5], (Boolean) objArr[6]);
                return null;
            case 22:
                return onMove((RecyclerView) objArr[0], (RecyclerView.ViewHolder) objArr[1], (RecyclerView.ViewHolder) objArr[2]);
            case 24:
                onSelectedChanged((RecyclerView.ViewHolder) objArr[0], (Integer) objArr[1]);
                return null;
            case 25:
                onSwiped((RecyclerView.ViewHolder) objArr[0], (Integer) objArr[1]);
                return null;
            default:
                return null;
        }
    }
}
