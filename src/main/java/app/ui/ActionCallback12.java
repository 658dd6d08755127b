package app.ui;

public interface ActionCallback12 {
    void onSuccess();
    void onFailure(String errorMessage);
    Object invoke(int i, Object... args);
}
