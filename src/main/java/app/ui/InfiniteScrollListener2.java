/*
 * Pages in more events as the list scrolls. When the visible rows reach the end of the list, the
 * listener locks the CouponEventRouter. If the adapter count has reached itemLimit plus pageSize,
 * it raises the limit, advances pageNumber, shows a loading indicator, logs the new page and asks
 * EventListLoader to fetch more. The scroll-state branch does nothing.
 */
package app.ui;

import android.widget.AbsListView;

public class InfiniteScrollListener2 implements AbsListView.OnScrollListener {
    public final CouponEventRouter loader;

    public InfiniteScrollListener2(CouponEventRouter eventListFragment) {
        this.loader = eventListFragment;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 8405:
                {
                    AbsListView absListView = (AbsListView) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    int intValue2 = ((Integer) args[2]).intValue();
                    // The arguments follow onScroll: a first visible position plus a visible count
                    // at or past the total item count means the end of the list is on screen, e.g.
                    // 30 + 10 >= 40.
                    if (intValue + intValue2 >= ((Integer) args[3]).intValue()) {
                        CouponEventRouter fragment = this.loader;
                        String prefix = TextDecoder.decode("", (short) (ShiftTable.getIntValue() ^ 0x267b));
                        // Locking the fragment stops callers that lock the same fragment from both
                        // passing the check and advancing the page twice.
                        synchronized (fragment) {
                            int count = fragment.adapter.getCount();
                            int limit = fragment.itemLimit;
                            int pageSize = fragment.pageSize;
                            int nextLimit = limit;
                            int carry = pageSize;
                            // Binary addition: nextLimit ends as itemLimit + pageSize, so 20 and
                            // 20 give 40.
                            while (carry != 0) {
                                int sum = nextLimit ^ carry;
                                carry = (nextLimit & carry) << 1;
                                nextLimit = sum;
                            }
                            // Load the next page only once the current one is filled
                            if (count >= nextLimit) {
                                // (limit & pageSize) + (limit | pageSize) is limit + pageSize, the
                                // same value as nextLimit; with itemLimit 20, pageSize 20 and 40
                                // items, itemLimit becomes 40.
                                fragment.itemLimit = (limit & pageSize) + (limit | pageSize);
                                int page = fragment.pageNumber;
                                int increment = 1;
                                // Adds 1 to the page number, so page 2 becomes 3.
                                while (increment != 0) {
                                    int sum = page ^ increment;
                                    increment = (page & increment) << 1;
                                    page = sum;
                                }
                                fragment.pageNumber = page;
                                LoadingIndicator.show(fragment.getActivity(), "", false);
                                short shift = (short) (ShiftTable.getIntValue() ^ 0x3cd5);
                                int key = ShiftTable.getIntValue();
                                short offset = (short) (~20765 & key | ~key & 0x511d);
                                int[] codePoints = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    codePoints[index] = strategy.transform(strategy.measure(code) - (shift + index) + offset);
                                    // (index & 1) + (index | 1) equals index + 1.
                                    index = (index & 1) + (index | 1);
                                }
                                // The logged message is the decoded prefix followed by the page
                                // number that was just advanced.
                                Logger2.debug(new String(codePoints, 0, index), new StringBuilder(prefix).append(fragment.pageNumber).toString());
                                EventListLoader.loadList(fragment, true, false);
                            }
                        }
                    }
                    break;
                }
            case 8416:
                {
                    // Scroll-state changes are read but never trigger loading.
                    AbsListView absListView2 = (AbsListView) args[0];
                    ((Integer) args[1]).intValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        dispatchInternal(166095, absListView, i, i2, i3);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        dispatchInternal(1136506, absListView, i);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
