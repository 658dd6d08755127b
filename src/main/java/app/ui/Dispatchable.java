/*
 * Interface that adds a RefundAccountInfo3 callback setter to ActionListener8's dispatch contract.
 */
package app.ui;

public interface Dispatchable extends ActionListener8 {
    public abstract void setCallback(RefundAccountInfo3 callback);

    @Override
    public Object dispatch(int code, Object ... args);
}
