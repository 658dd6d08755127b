/*
 * Extends ActionListener8 with an onUpdate callback that receives a ResultResponse12.
 */
package app.ui;

public interface OnUpdateListener extends ActionListener8 {
    @Override
    Object dispatch(int i, Object... objArr);

    void onUpdate(ResultResponse12 response12);
}
