/*
 * Callback contract with success and failure hooks, plus opcode dispatch inherited from
 * Dispatchable.
 */
package app.ui;

public interface ResultCallback extends Dispatchable {
    void onFail();

    void onSuccess();

    @Override
    Object dispatch(int opcode, Object... args);
}
