package app.ui;

/**
 * Contract for receivers of a message string, with an int-keyed invoke entry point as well.
 */
public interface TextReceiver {
    void showMessage(String message);
    abstract Object invoke(int A, Object... B);
}
