/*
 * Adds an onAction callback that takes an InputPersonInfoResponse to ActionListener8.
 */
package app.ui;

public interface MenuEventListener2 extends ActionListener8 {
    @Override
    Object dispatch(int callSite, Object... args);

    void onAction(InputPersonInfoResponse response);
}
