package app.ui;

public interface CompletionListener {
    void onComplete(String str);

    void onFail();

    Object dispatch(int id, Object... args);
}
