package app.ui;

public interface PointCardCallbacks {

    void onConfirm();

    void onCancel();

    void onFinish();

    void onError(String message);

    void onToggle(boolean enabled);

    Object dispatch(int what, Object... args);
}
