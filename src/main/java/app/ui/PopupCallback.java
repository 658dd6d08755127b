package app.ui;

public interface PopupCallback extends ApiCallback3 {
    void onCancel();

    void onComplete(StringCache stringCache);

    @Override
    Object dispatch(int opcode, Object... args);
}
