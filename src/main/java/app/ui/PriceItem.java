/*
 * Holds a name and two doubles as a MapItem. getName, getLatitude and getLongitude read them
 * through one private handle method, which picks a field by the remainder of a call code.
 */
package app.ui;

public class PriceItem extends MapItem {
    public String name;
    public double value;
    public double ratio;

    public PriceItem(String name, double value, double ratio) {
        this.name = name;
        this.value = value;
        this.ratio = ratio;
    }

    private Object handle(int i, Object... objArr) {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        Object obj;
        switch (index) {
            case 1:
                obj = Double.valueOf(this.value);
                break;
            case 2:
                obj = Double.valueOf(this.ratio);
                break;
            case 3:
                obj = this.name;
                break;
            default:
                // Codes that match no case go to MapItem.dispatch with the remainder, not the
                // original code, so the parent receives an already reduced value.
                return super.dispatch(index, objArr);
        }
        return obj;
    }

    @Override
    public double getLongitude() {
        return ((Double) handle(1079572, new Object[0])).doubleValue();
    }

    @Override
    public String getName() {
        return (String) handle(109173, new Object[0]);
    }

    @Override
    public double getLatitude() {
        return ((Double) handle(1079571, new Object[0])).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
