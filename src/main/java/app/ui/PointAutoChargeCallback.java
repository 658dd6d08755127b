/*
 * Contract for point auto-charge callbacks: credit type, start and stop hooks, and dispatch.
 */
package app.ui;

public interface PointAutoChargeCallback extends ManagedComponent {
	CreditTypes.CREDIT_TYPE getCreditType();

	void onStart();

	void onStop();

	@Override
	Object dispatch(int id, Object... args);
}
