/*
 * Interface for receiving a ResultResponse9 event, extending ActionListener8.
 */
package app.ui;

public interface ResultEventHandler extends ActionListener8 {
    void onEvent(ResultResponse9 response);

    @Override
    Object dispatch(int op, Object... args);
}
