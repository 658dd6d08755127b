package app.ui;

/**
 * Contract for objects that refresh on demand and also accept int-keyed calls through invoke.
 */
public interface Refreshable4 {
    public void refresh();
    abstract Object invoke(int A, Object... B);
}
