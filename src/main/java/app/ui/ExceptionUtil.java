/*
 * Rethrows a Throwable unchanged; handle casts through a generic type so checked exceptions escape
 * without a throws clause.
 */
package app.ui;

public class ExceptionUtil {
    public static void report(Throwable t) throws Throwable {
        throw t;
    }

    public static void handle(Throwable t) {
        ExceptionUtil.<RuntimeException>rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
