/*
 * Callback that receives a ResultResponse13 through onResult, alongside ActionListener8's
 * dispatch.
 */
package app.ui;

public interface ExchangeCallback extends ActionListener8 {
    void onResult(ResultResponse13 resultResponse);

    @Override
    Object dispatch(int opCode, Object... args);
}
