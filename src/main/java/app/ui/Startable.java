package app.ui;

public interface Startable {
    void start();

    Object dispatch(int i, Object... objArr);
}
