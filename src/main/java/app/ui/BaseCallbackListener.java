/*
 * Listener contract that adds a SavingRateInfo notice callback to ActionListener8.
 */
package app.ui;

public interface BaseCallbackListener extends ActionListener8 {
    void showNotice(SavingRateInfo savingRateInfo);

    @Override
    Object dispatch(int i, Object... objArr);
}
