/*
 * Callback interface pairing handleEvent for results with the inherited id-based dispatch.
 */
package app.ui;

public interface EventDispatchable extends ActionListener8 {
    void handleEvent(ResultWrapper3 result);

    @Override
    Object dispatch(int id, Object... args);
}
