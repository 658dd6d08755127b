/*
 * Callback that receives a ResultResponse8 through onResult and shares the dispatch entry point.
 */
package app.ui;

public interface ResultCallback25 extends ActionListener8 {
    void onResult(final ResultResponse8 p0);
    
    @Override
    Object dispatch(final int p0, final Object... p1);
}
