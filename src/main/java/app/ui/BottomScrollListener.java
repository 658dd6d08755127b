/*
 * Scroll listener for a BaseRecyclerView. It copies each new scroll state into the view's
 * scrollState field and passes every scroll on to the view's scrollStateListener, if one is set.
 * It also calls onScrolledToBottom when a downward scroll finds no more room below.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.BaseRecyclerView;

public class BottomScrollListener extends RecyclerView.OnScrollListener {
    public final BaseRecyclerView recyclerView;
    public final ScrollBottomListener listener;

    public BottomScrollListener(BaseRecyclerView recyclerView, ScrollBottomListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        // The field is overwritten on every change, so it always holds the latest state reported
        // by the RecyclerView.
        recyclerView.scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (recyclerView.scrollStateListener != null) {
            recyclerView.scrollStateListener.onScrolled(view, dx, dy);
        }
        // dy > 0 limits this to downward movement, and canScrollVertically(1) returning false
        // means the end of the list is reached. It fires again on any later downward onScrolled
        // that still finds no room below.
        if (listener != null && dy > 0 && !view.canScrollVertically(1)) {
            listener.onScrolledToBottom();
        }
    }
}
