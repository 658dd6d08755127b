package app.ui;

public interface PaymentListener {
    void onPayStarted(CouponInfo3 item);

    void onPayFinished(CouponInfo3 item);

    Object handle(int op, Object... p);
}
