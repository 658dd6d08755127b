/*
 * Declares cancel and retry callbacks alongside the numeric dispatch inherited from Dispatchable.
 */
package app.ui;

public interface CardBenefitCallbacks extends Dispatchable {
    @Override
    Object dispatch(int i, Object... objArr);

    void onCancel();

    void onRetry();
}
