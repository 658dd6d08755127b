package app.ui;

public class ExceptionUtil {
    public static void report(Throwable t) throws Throwable {
        throw t;
    }
}
