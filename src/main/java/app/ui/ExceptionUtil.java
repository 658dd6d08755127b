package app.ui;

public class ExceptionUtil {
    public static void sneakyThrow(Throwable t) throws Throwable {
        throw t;
    }
}
