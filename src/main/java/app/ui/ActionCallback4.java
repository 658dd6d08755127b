/*
 * Callback contract that receives a ResultResponse and redeclares the inherited dispatch entry
 * point with the same shape.
 */
package app.ui;

public interface ActionCallback4 extends ActionListener8 {
    void onAction(ResultResponse response);

    @Override
    Object dispatch(int code, Object ... args);
}
