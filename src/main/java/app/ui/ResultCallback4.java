/*
 * Action listener contract that adds onResult for a ResultResponse30 and redeclares dispatchEvent.
 */
package app.ui;

public interface ResultCallback4 extends ActionListener8 {
    void onResult(ResultResponse30 response);

    @Override
    Object dispatchEvent(int code, Object... args);
}
