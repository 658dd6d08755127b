/*
 * Callback contract for RecyclerView scroll deltas and refresh starts, plus a keyed dispatch
 * entry.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerScrollListener2 {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
    void onRefreshStart();

    Object dispatch(int p0, Object... p1);
}
