package app.ui;

// Receives the ATM select dialog's choice after the dialog closes (withdraw, deposit, history list buttons).
public interface SelectCashboxPresenter {
    void onDismissRequested();

    void onDismiss();

    void onDialogDismissed();
}
