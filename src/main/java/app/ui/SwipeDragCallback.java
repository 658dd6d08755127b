/*
 * ItemTouchHelper callback that lets RecyclerView rows be dragged and, in non-grid layouts,
 * swiped, reporting moves to an AccessGate. Each override forwards to one dispatch with its own
 * id. The cases compute movement flags by layout type, accept a move only between holders of the
 * same view type, and show or hide a LoadingCallback3 holder's loading state as selection starts
 * and ends. Two cases answer true, and one discards its holder and direction. The parent's
 * clearView and onSelectedChanged still run, so ItemTouchHelper's own cleanup and selection
 * handling happen.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDragCallback extends ItemTouchHelper.Callback {

    /**
     * Receives the source and target adapter positions of each accepted move; its result is not
     * used.
     */
    public final AccessGate listener;

    public SwipeDragCallback(AccessGate listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Unboxing throws NullPointerException if dispatch returns null for this id.
        return (boolean) dispatch(1140237);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return (int) dispatch(497339, recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, int actionState) {
        dispatch(836994, viewHolder, actionState);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return (boolean) dispatch(60666);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[1];
                // The parent's clearView runs first to reset the view's drag translation and
                // elevation, and then a LoadingCallback3 holder has its loading state hidden.
                super.clearView(recyclerView, viewHolder);
                if (viewHolder instanceof LoadingCallback3) {
                    ((LoadingCallback3) viewHolder).hideLoading();
                }
                return null;
            }
            case 9: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[1];
                int swipeFlags;
                int dragFlags;
                // A grid allows dragging in all four directions and no swiping; any other layout
                // manager drags only vertically and swipes toward start or end, which follow the
                // layout direction.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = 0;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                }
                // makeMovementFlags packs the drag and swipe masks into the one combined int that
                // ItemTouchHelper reads.
                return super.makeMovementFlags(dragFlags, swipeFlags);
            }
            case 16: {
                return true;
            }
            case 17: {
                return true;
            }
            case 22: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.ViewHolder source = (RecyclerView.ViewHolder) args[1];
                RecyclerView.ViewHolder target = (RecyclerView.ViewHolder) args[2];
                boolean result;
                // Holders of different view types never swap; an accepted move calls checkAccess
                // with the from and to positions and returns true.
                if (source.getItemViewType() != target.getItemViewType()) {
                    result = false;
                } else {
                    // getAdapterPosition can be NO_POSITION (-1) while an adapter update is
                    // pending, and that value is passed on unchanged.
                    listener.checkAccess(source.getAdapterPosition(), target.getAdapterPosition());
                    result = true;
                }
                return result;
            }
            case 24: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int actionState = (int) args[1];
                // Any non-idle state, drag or swipe, shows loading on a LoadingCallback3 holder.
                // The idle transition usually carries a null holder and fails the instanceof test,
                // and the parent is called afterwards in every case.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (viewHolder instanceof LoadingCallback3) {
                        ((LoadingCallback3) viewHolder).showLoading();
                    }
                }
                super.onSelectedChanged(viewHolder, actionState);
                return null;
            }
            case 25: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                // A call that lands on this case takes its holder and direction and changes
                // nothing.
                int direction = (int) args[1];
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return (boolean) dispatch(521612, recyclerView, source, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        dispatch(764215, viewHolder, direction);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        dispatch(315383, recyclerView, viewHolder);
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
