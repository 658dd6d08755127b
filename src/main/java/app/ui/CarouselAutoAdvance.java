/*
 * Loads more notices when the list is scrolled to its bottom. The check and the page counter are
 * state shared on the owning NoticeListFragment. noticeCount is advanced before the request, and
 * only while the paging helper's item count is still below pageIndex.
 */
package app.ui;

public class CarouselAutoAdvance implements ScrollBottomListener {
    public final NoticeListFragment owner;

    public CarouselAutoAdvance(NoticeListFragment noticeListFragment) {
        this.owner = noticeListFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 935:
                // Once the item count reaches pageIndex, further bottom scrolls do nothing.
                if (this.owner.pagingHelper.getItemCount() < this.owner.pageIndex) {
                    // (x | 1) + (x & 1) is x + 1
                    this.owner.noticeCount = (this.owner.noticeCount | 1) + (this.owner.noticeCount & 1);
                    // The incremented counter is passed on, so a noticeCount of 2 requests with 3.
                    NoticeListFragment.requestNoticePage(this.owner, this.owner.noticeCount);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onScrolledToBottom() {
        handle(219275, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
