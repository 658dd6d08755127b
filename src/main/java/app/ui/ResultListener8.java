/*
 * Adds an onResult callback that takes an Event on top of ActionListener8.
 */
package app.ui;

public interface ResultListener8 extends ActionListener8 {
    void onResult(Event result);

    @Override
    Object dispatch(int methodCode, Object... methodArgs);
}
