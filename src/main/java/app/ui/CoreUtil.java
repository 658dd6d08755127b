package app.ui;

/** Small shared helpers of the meal-ticket screens. */
public final class CoreUtil {
    private CoreUtil() {
    }

    /** True when both values are equal (both null counts as equal). */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
