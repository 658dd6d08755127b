/*
 * Declares a callback that receives a selected PaycoResultResponse and redeclares dispatch from
 * ActionListener8.
 */
package app.ui;

public interface SelectionCallback extends ActionListener8 {
    void onSelect(PaycoResultResponse paycoResultResponse);

    @Override
    Object dispatch(int i, Object... objArr);
}
