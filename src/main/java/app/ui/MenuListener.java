package app.ui;

public interface MenuListener extends ActionListener8 {
    void onMessage(BaseResponse message);
    @Override
    Object dispatch(int opCode, Object... args);
}
