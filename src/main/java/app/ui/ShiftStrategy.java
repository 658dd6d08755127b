package app.ui;

public abstract class ShiftStrategy {
    public static final ShiftStrategy first = new AsciiRange();
    public static final ShiftStrategy second = new ShiftCodec();
    public static final ShiftStrategy third = new DefaultCharCodec();

    public abstract boolean test(int i);

    public abstract int measure(int i);

    public abstract int transform(int i);

    public abstract int width();

    public static ShiftStrategy forCode(int codePoint) {
        if (codePoint == 0) {
            return second;
        }
        if (((~529466068 & 0x1f8ffad4 | ~529529556 & 0x1f8f02d4) & codePoint) != 0) {
            return third;
        }
        if ((codePoint & 0x780) != 0) {
            return second;
        }
        return first;
    }
}
