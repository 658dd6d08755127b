package app.ui;

public class ItemSelectionListener4
implements ClickListener3 {
    public final EventListFragment host;

    public ItemSelectionListener4(EventListFragment eventListFragment) {
        this.host = eventListFragment;
    }

    private Object setItemChecked2(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 694: {
                EventCategory eventCategory = (EventCategory)objectArray[0];
                boolean bl = (Boolean)objectArray[1];
                if (bl) {
                    this.host.selectedCategorySeqs.add(eventCategory.categorySeq);
                } else {
                    this.host.selectedCategorySeqs.remove(eventCategory.categorySeq);
                }
                this.host.offset = 0;
                this.host.page = 1;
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
