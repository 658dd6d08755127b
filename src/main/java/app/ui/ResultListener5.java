/*
 * Listener that takes a ResultData3 result and redeclares the dispatch entry point from
 * ActionListener8.
 */
package app.ui;

public interface ResultListener5 extends ActionListener8 {
    void onResult(ResultData3 resultData3);

    @Override
    Object dispatch(int i, Object... in);
}
