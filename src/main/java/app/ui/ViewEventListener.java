/*
 * Listener that receives a ResultHolder2 through onResult and redeclares dispatch from
 * ActionListener8.
 */
package app.ui;

public interface ViewEventListener extends ActionListener8 {
    void onResult(ResultHolder2 resultHolder2);

    @Override
    Object dispatch(int i, Object... objArr);
}
