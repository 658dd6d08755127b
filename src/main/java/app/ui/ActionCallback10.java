package app.ui;

public interface ActionCallback10 {
    void onConfirm();
    void onCancel();
}
