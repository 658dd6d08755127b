/*
 * Background thread that computes a check value from its token and its own thread ID. It then
 * requires Preloader.take to return a non-null result for that value and the two strings.
 */
package app.ui;

public class ReflectiveInvokeThread extends Thread {
    public final int token;
    public final String first;
    public final String second;

    public ReflectiveInvokeThread(int token, String first, String second) {
        this.token = token;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        int checkValue;
        try {
            // Any failure here, checked or unchecked, is rethrown as SecurityException, which ends
            // the thread.
            checkValue = ReflectionHelper.computeReflective(token, getId());
        } catch (Throwable thrown) {
            throw new SecurityException(thrown);
        }
        // A null result also ends the thread with SecurityException.
        if (Preloader.take(checkValue, first, second) == null) {
            throw new SecurityException();
        }
    }
}
