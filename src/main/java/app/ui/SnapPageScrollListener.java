/*
 * Scroll listener that finds the adapter position of the view a PagerSnapHelper would snap to and
 * reports changes of that position to a Dispatchable4 listener. The scroll-state and scroll
 * callbacks look up this position and pass it to a change check. That check keeps the last
 * position seen in currentPosition and decides whether the listener is told.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PAGE = 1;

    public final Dispatchable4 listener;
    public final PagerSnapHelper snapHelper;
    public final int snapType;
    public final boolean circular;

    /**
     * -1 means no position has been recorded yet. Case 5 returns true as soon as any other value
     * has been stored.
     */
    public int currentPosition = -1;

    public SnapPageScrollListener(PagerSnapHelper snapHelper, int snapType, boolean circular, Dispatchable4 listener) {
        this.snapHelper = snapHelper;
        this.snapType = snapType;
        this.circular = circular;
        this.listener = listener;
    }

    private Object dispatchScroll(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Returns -1 when there is no layout manager or no view to snap to. That -1 then
                // goes through the change check like any other position.
                if (layoutManager == null) return -1;
                View snapView = snapHelper.findSnapView(layoutManager);
                return snapView != null ? layoutManager.getPosition(snapView) : -1;
            }
            case 1: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                int newState = (Integer) args[1];
                super.onScrollStateChanged(recyclerView, newState);
                // In page mode, reports only when scrolling stops. State 0 is RecyclerView's idle
                // state.
                if (snapType == TYPE_PAGE && newState == 0) {
                    notifyPageChanged(findSnapPosition(recyclerView));
                }
                return null;
            }
            case 2: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                int dx = (Integer) args[1];
                int dy = (Integer) args[2];
                super.onScrolled(recyclerView, dx, dy);
                // Reports on every scroll in TYPE_NONE mode. In page mode it reports only while
                // isSnapped() is false.
                if (snapType == TYPE_NONE || !isSnapped()) {
                    notifyPageChanged(findSnapPosition(recyclerView));
                }
                return null;
            }
            case 6: {
                int position = (Integer) args[0];
                // Only a position different from the last one is handled. It is stored even when
                // the listener is not called.
                if (currentPosition != position) {
                    // The listener is told when isSnapped() is true, or when it is false and
                    // circular is set. Otherwise the position is only recorded.
                    if (circular && !isSnapped()) {
                        listener.onEvent(position);
                    } else if (isSnapped()) {
                        listener.onEvent(position);
                    }
                    currentPosition = position;
                }
                return null;
            }
            case 5:
                return currentPosition != -1;
            default:
                return null;
        }
    }

    private void notifyPageChanged(int newPosition) {
        dispatchScroll(521596, newPosition);
    }

    private boolean isSnapped() {
        return (boolean) dispatchScroll(642895);
    }

    private int findSnapPosition(RecyclerView recyclerView) {
        return (int) dispatchScroll(400294, recyclerView);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        dispatchScroll(84911, recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        dispatchScroll(109172, recyclerView, dx, dy);
    }

    public @interface Type {
    }

    public Object dispatch(int action, Object... args) {
        return dispatchScroll(action, args);
    }
}
