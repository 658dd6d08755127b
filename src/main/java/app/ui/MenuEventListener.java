package app.ui;

public interface MenuEventListener extends BaseCallbackInterface {
    void registerListener(StampResponse response);

    @Override
    Object dispatch(int op, Object... args);
}
