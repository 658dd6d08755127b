/*
 * Keeps a horizontal scroll view aligned with a RecyclerView: on each scroll event the scroll view
 * jumps to the recycler's current horizontal offset, so both show the same horizontal position.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.collection.widget.CollectionSwipeObjectSetViewV2;

public class ScrollSyncListener extends RecyclerView.OnScrollListener {

    public final CollectionSwipeObjectSetViewV2 view;

    public ScrollSyncListener(CollectionSwipeObjectSetViewV2 view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // If the view's scroll view field or the recycler passed in is null, the sync is skipped;
        // when it runs, the scroll view's vertical position is set to 0.
        if (view.horizontalScrollView != null && recyclerView != null) {
            view.horizontalScrollView.scrollTo(recyclerView.computeHorizontalScrollOffset(), 0);
        }
    }
}
