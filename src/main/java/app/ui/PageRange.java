/*
 * Holds an offset and a count. getCount unboxes the count that handleCall returns, in the case
 * picked by the call id reduced against a divisor derived from MersenneRandom.
 */
package app.ui;

public class PageRange {
    public int offset;
    public int count;

    public PageRange(int i, int i2) {
        this.offset = i;
        this.count = i2;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Integer.valueOf(this.count);
            default:
                return null;
        }
    }

    public int getCount() {
        return ((Integer) handleCall(1152351, new Object[0])).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
