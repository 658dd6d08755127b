package app.ui;

/**
 * Mutable pair of a NoticeMessage and its index; each getter and setter goes through
 * dispatchAccess, and setters return this so calls can be chained.
 */
public class IndexedItemHolder {
    public int index;
    public NoticeMessage item;

    public IndexedItemHolder() {
    }

    /**
     * Keys 1 and 2 read the item and the boxed index; keys 3 and 4 write from args[0] and return
     * the holder. Any other key returns null.
     */
    private Object dispatchAccess(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.item;
            case 2:
                return Integer.valueOf(this.index);
            case 3:
                this.item = (NoticeMessage) args[0];
                return this;
            case 4:
                this.index = ((Integer) args[0]).intValue();
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchAccess(code, args);
    }

    public int getIndex() {
        // The index comes back boxed as an Integer and is unboxed here.
        return ((Integer) dispatchAccess(994662, new Object[0])).intValue();
    }

    public NoticeMessage getItem() {
        return (NoticeMessage) dispatchAccess(582241, new Object[0]);
    }

    public IndexedItemHolder setItem(NoticeMessage item) {
        return (IndexedItemHolder) dispatchAccess(376033, item);
    }

    public IndexedItemHolder setIndex(int index) {
        return (IndexedItemHolder) dispatchAccess(291124, Integer.valueOf(index));
    }
}
