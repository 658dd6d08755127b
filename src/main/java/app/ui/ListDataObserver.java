/*
 * Keeps a HorizontalListView in step with its adapter's data. onChanged marks the data changed and
 * schedules a redraw and relayout. onInvalidated also drops the current child views before the
 * relayout.
 */
package app.ui;

import android.database.DataSetObserver;

import com.milevo.payapp.widget.HorizontalListView;

/**
 * DataSetObserver for HorizontalListView
 */
public class ListDataObserver extends DataSetObserver {
    public final HorizontalListView listView;

    public ListDataObserver(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    @Override
    public void onChanged() {
        // Both flags are set before clearState runs, so they are already in place when the list
        // state is reset.
        this.listView.dataChanged = true;
        this.listView.notified = false;
        HorizontalListView.clearState(this.listView);
        this.listView.invalidate();
        this.listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        this.listView.notified = false;
        HorizontalListView.clearState(this.listView);
        HorizontalListView.resetViews(this.listView);
        // removeAllViewsInLayout does not request layout by itself, so requestLayout follows it.
        this.listView.removeAllViewsInLayout();
        this.listView.requestLayout();
        this.listView.invalidate();
        this.listView.requestLayout();
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                onChanged();
                break;
            case 3:
                onInvalidated();
                break;
            default:
                return null;
        }
        return null;
    }
}
