package app.ui;

public interface MapCallback {
    Object dispatch(int i, Object... objArr);

    void onCancel();

    void onError(int i, String string);

    void onFailure(int i, String string);

    void onProgress(int i);

    void onResult(String string, String string2, String string3, int i);

    void onStart();
}
