package app.ui;

/**
 * Callback that receives a {@link PointRefundAccount}.
 */
public interface ConfirmCallback3 extends ActionListener8 {

    void onConfirmed(PointRefundAccount account);
    @Override
    Object dispatch(int selector, Object... args);
}
