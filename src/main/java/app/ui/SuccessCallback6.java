/*
 * Callback type that adds onSuccess, receiving a ResultResponse33, to the ActionListener8
 * contract.
 */
package app.ui;

public interface SuccessCallback6 extends ActionListener8 {
	public void onSuccess(ResultResponse33 result);
}
