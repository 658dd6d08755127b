package app.ui;

public interface Executable {
    void execute();

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
