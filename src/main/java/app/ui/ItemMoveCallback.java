/*
 * Drag-and-swipe behaviour for a RecyclerView through ItemTouchHelper. Grids reorder in all four
 * directions and cannot swipe, while lists reorder vertically and swipe sideways. While a drag is
 * in progress, onMove tracks where it started and where it is now, and clearView reports the net
 * move once the gesture ends. Swipes fade the row and report its position. Holders that implement
 * PanelListener are told when a gesture starts and ends.
 */
package app.ui;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * Receives each step of a drag, the final net move and each swiped position.
     */
    public final ViewStateCallback listener;
    /**
     * Both drag positions use -1 to mean "no drag in progress"; clearView sets them back to -1.
     */
    public int dragFromPosition = -1;
    public int dragToPosition = -1;
    public static final float ALPHA_OPAQUE = 1f;

    public ItemMoveCallback(ViewStateCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a real drag or swipe opens the panel; the idle state comes through here when a
        // gesture ends, and that is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof PanelListener) {
                PanelListener panelListener = (PanelListener) viewHolder;
                panelListener.onOpened();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Grids drag in every direction; lists drag vertically and swipe horizontally
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Swipe flags are 0 here, so grid items cannot be swiped even though
            // isItemViewSwipeEnabled returns true.
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                            ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN,
                    0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();

        // Rows of different view types are never swapped, so a drag cannot carry an item into
        // another section.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Only the first move of a gesture sets the start, while the end is overwritten each time;
        // dragging 2 to 3 and then 3 to 4 leaves start 2 and end 4.
        if (dragFromPosition == -1) {
            dragFromPosition = fromPosition;
        }
        dragToPosition = toPosition;

        // Called on every single step, unlike onRangeChanged, which is called once per gesture.
        listener.isWithinBounds(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder,
                         int swipeDir) {
        listener.onSelect(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas canvas,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls with swipe distance: with a width of 400 and a dX of -100, it is 1 -
            // 100/400 = 0.75.
            float alpha = ALPHA_OPAQUE - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState,
                    isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The swipe changed the alpha in onChildDraw, so it is restored here for the recycled
        // view.
        viewHolder.itemView.setAlpha(ALPHA_OPAQUE);
        if (viewHolder instanceof PanelListener) {
            PanelListener panelListener = (PanelListener) viewHolder;
            panelListener.onClosed();
        }

        // No report is made if the row ends where it began; dragging 2 to 4 and back to 2 leaves
        // start equal to end.
        if (dragFromPosition != -1 && dragToPosition != -1 && dragFromPosition != dragToPosition) {
            listener.onRangeChanged(dragFromPosition, dragToPosition);
        }
        dragFromPosition = dragToPosition = -1;
    }

    private Object handle(int code, Object... args) {
        Object result = null;
        // The remainder of code picks the callback to invoke, with arguments cast from args in
        // declaration order; for void callbacks the result stays null, and a remainder with no
        // case returns null.
        switch (code % (0x586c8949 ^ ShopRefreshUseCase.value())) {
            case 3:
                clearView((RecyclerView) args[0], (RecyclerView.ViewHolder) args[1]);
                break;
            case 9:
                result = getMovementFlags((RecyclerView) args[0], (RecyclerView.ViewHolder) args[1]);
                break;
            case 16:
                result = isItemViewSwipeEnabled();
                break;
            case 17:
                result = isLongPressDragEnabled();
                break;
            case 18:
                onChildDraw((Canvas) args[0], (RecyclerView) args[1], (RecyclerView.ViewHolder) args[2],
                        (Float) args[3], (Float) args[4], (Integer) args[5], (Boolean) args[6]);
                break;
            case 22:
                result = onMove((RecyclerView) args[0], (RecyclerView.ViewHolder) args[1],
                        (RecyclerView.ViewHolder) args[2]);
                break;
            case 24:
                onSelectedChanged((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                break;
            case 25:
                onSwiped((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
