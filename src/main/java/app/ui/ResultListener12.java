package app.ui;

/**
 * Listener contract delivering a loan charge response, alongside the shared dispatch entry.
 */
public interface ResultListener12 extends PayListener {
    void onResult(LoanChargeResponse loanChargeResponse);

    @Override
    Object dispatch(int i, Object... objArr);
}
