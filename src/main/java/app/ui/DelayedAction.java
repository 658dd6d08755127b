package app.ui;

public interface DelayedAction {

    Object dispatch(int sel, Object... args);

    void waitFor(long delayMs);
}
