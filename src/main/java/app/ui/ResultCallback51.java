/*
 * Callback contract that receives a LinkInfo6 on success or a bare failure signal.
 */
package app.ui;

public interface ResultCallback51 extends ActionListener8 {

    void onResult(LinkInfo6 linkInfo6);

    void onFail();

    @Override
    Object dispatch(int token, Object... args);
}
