package app.ui;

// Receives the amount picked in the auto-charge amount lists (limit amount or charge amount)
public interface ListenerCallback {
    void onChargeAmountSelected(int amount, int position);

    void onLimitAmountSelected(int amount, int position);
}
