/*
 * Abstract base for list items that stores an integer view type given at construction. getViewType
 * reads it through readField, which picks the field by the remainder of the action over a value
 * from MersenneRandom.nextInt.
 */
package app.ui;

public abstract class ViewItem {

    public int viewType;

    public ViewItem() {
    }

    public ViewItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return (int) readField(388161);
    }

    private Object readField(int index, Object... chunks) {
        Object result = null;

        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                result = this.viewType;
                break;
            }
        }

        return result;
    }

    public Object dispatch(int index, Object... chunks) {
        return readField(index, chunks);
    }
}
