/*
 * Listener contract that adds a setter for a TorreDexChargeResponse to ActionListener8's dispatch.
 */
package app.ui;

public interface PresenterListener extends ActionListener8 {
    void setListener(TorreDexChargeResponse torreDexChargeResponse);

    @Override
    Object dispatch(int methodType, Object... arguments);
}
