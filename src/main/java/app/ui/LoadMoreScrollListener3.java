/*
 * Scroll listener that asks the host's presenter for the next page once scrolling stops at the
 * bottom of the list. The request reuses the host's current primary, secondary and sort options,
 * plus its date range.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener3 extends RecyclerView.OnScrollListener {
    public final BottomSheetConstants host;

    public LoadMoreScrollListener3(BottomSheetConstants bottomSheetConstants) {
        this.host = bottomSheetConstants;
    }

    private Object handleScroll(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                super.onScrollStateChanged(recyclerView, intValue);
                // canScrollVertically(1) being false means the bottom is reached, and state 0 is
                // RecyclerView.SCROLL_STATE_IDLE.
                if (!recyclerView.canScrollVertically(1) && intValue == 0) {
                    // Nothing is requested when pageInfo is null or every item is loaded. For
                    // example, with totalCount 250 and 200 loaded it requests page + 1 with a page
                    // size of 100, and a secondary option id of 0 is sent as null.
                    if (!(this.host.pageInfo == null || this.host.pageInfo.getLoadedCount() >= this.host.pageInfo.totalCount)) {
                        this.host.presenter.requestList(this.host.filter.primaryOption.code, this.host.filter.secondaryOption.code, this.host.filter.sortOption.code, this.host.filter.dateRange.from, this.host.filter.dateRange.to, this.host.pageInfo.page + 1, 100, this.host.filter.secondaryOption.id == 0 ? null : Long.valueOf(this.host.filter.secondaryOption.id));
                        break;
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        handleScroll(739931, recyclerView, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleScroll(i, objArr);
    }
}
