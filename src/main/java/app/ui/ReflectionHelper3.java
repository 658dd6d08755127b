package app.ui;

/**
 * Both static checks ignore their argument and always return false.
 */
public final class ReflectionHelper3 {
    public static boolean hasLongSegment(String a0) {
        return false;
    }

    public static boolean checkValue(float a0) {
        return false;
    }
}
