/*
 * Handles a category check change by updating the host's selected categories and reloading the
 * event list from the first page.
 */
package app.ui;

public class ItemSelectionListener4
implements ClickListener3 {
    public final CouponEventRouter host;

    public ItemSelectionListener4(CouponEventRouter eventListFragment) {
        this.host = eventListFragment;
    }

    private Object setItemChecked2(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 694: {
                EventCategory eventCategory = (EventCategory)objectArray[0];
                boolean bl = (Boolean)objectArray[1];
                // Checking adds categorySeq and unchecking removes it, so the set of selected
                // categories follows the checkboxes.
                if (bl) {
                    this.host.selectedCategories.add(eventCategory.categorySeq);
                } else {
                    this.host.selectedCategories.remove(eventCategory.categorySeq);
                }
                // Paging is reset before the request so the new filter starts from the beginning;
                // both flags passed to requestEventList are true.
                this.host.currentPage = 0;
                this.host.nextPageNumber = 1;
                EventListRequester.requestEventList(this.host, true, true);
                return null;
            }
        }
        return null;
    }

    @Override
    public void setItemChecked(EventCategory eventCategory, boolean bl) {
        this.setItemChecked2(328204, eventCategory, bl);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.setItemChecked2(n, objectArray);
    }
}
