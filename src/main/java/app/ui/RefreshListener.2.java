package app.ui;

public interface RefreshListener {
    void onRefresh();

    Object dispatch(int opcode, Object... args);
}
