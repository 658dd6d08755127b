package app.ui;

public interface ResultCallback29 {
    void clear();

    void bindItem(AccountItem accountItem);

    void unbindItem(AccountItem accountItem);

    Object dispatch(int opcode, Object... args);
}
