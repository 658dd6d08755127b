/*
 * Declares the callbacks a payment screen offers its helpers: progress, navigation, item choice,
 * refresh, messages and a code-based dispatch.
 */
package app.ui;

public interface PaymentActionListener {
    void hideProgress();

    void onBack();

    void onItemChosen(PaymentItemArg arg);

    void onRefresh();

    Object dispatch(int code, Object... args);

    void setListener(QuickRegistInfo info);

    void showMessage(String msg);

    void showToast(String msg);
}
