/*
 * Holds a value of a MapItem subtype along with two ints, a boolean fixed at construction, and a
 * mutable flag. The getters and setFlagged go through accessState, which reads or writes one field
 * per case and returns the boxed value, or null for writes and for unmatched selectors.
 */
package app.ui;

public class StateHolder3<T extends MapItem> {
    private Object accessState(int i, Object... objArr) {
        Object valueOf;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                valueOf = this.value;
                break;
            case 2:
                valueOf = Boolean.valueOf(this.boolValue);
                break;
            case 3:
                valueOf = Boolean.valueOf(this.flagged);
                break;
            case 4:
                // Unboxing throws NullPointerException for null, but setFlagged always passes a
                // boxed primitive.
                this.flagged = ((Boolean) objArr[0]).booleanValue();
                valueOf = null;
                break;
            default:
                valueOf = null;
                break;
        }
        return valueOf;
    }

    public T value;
    /**
     * The only field that accessState changes; it starts false.
     */
    public boolean flagged;
    public int intValue;
    public int intExtra;
    public boolean boolValue;

    public StateHolder3(T t, int i, int i2, boolean z) {
        this.value = t;
        this.intValue = i;
        this.intExtra = i2;
        // boolValue is set only here, so getBoolValue reports the constructor argument unless the
        // public field is assigned directly.
        this.boolValue = z;
    }

    public T getValue() {
        return (T) accessState(1140221, new Object[0]);
    }

    public void setFlagged(boolean z) {
        accessState(412424, Boolean.valueOf(z));
    }

    public boolean getBoolValue() {
        return ((Boolean) accessState(1176612, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return accessState(i, objArr);
    }

    public boolean isFlagged() {
        return ((Boolean) accessState(97043, new Object[0])).booleanValue();
    }
}
