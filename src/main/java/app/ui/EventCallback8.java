package app.ui;

public interface EventCallback8 {
    Object dispatch(int code, Object... args);
}
