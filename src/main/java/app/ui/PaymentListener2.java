/*
 * Callback for a selected bank with its type and list position, plus a generic dispatch hook.
 */
package app.ui;

public interface PaymentListener2 {
	void onBankSelected(String bankCode, BankTypes.SendMoneyBankType bankType, int position);

    Object dispatch(int dispatchKey,Object...args);
}
