/*
 * Contract for reporting payment success or an error message, plus a generic integer-selected
 * dispatch.
 */
package app.ui;

public interface PaymentCallback8 {

	public abstract Object dispatch(int num, Object... param);
	
    void onSuccess();

    void onError(String errorMessage);
}
