package app.ui;

public interface ActionListener4 {
    void onEvent(int i, PaymentMethod2 paymentMethod2);

    Object dispatch(int opcode, Object... args);
}
