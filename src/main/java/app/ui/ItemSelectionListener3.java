/*
 * Callback that receives the selected ResultResponse19 and restates the dispatch method from
 * ActionListener8.
 */
package app.ui;

public interface ItemSelectionListener3 extends ActionListener8 {
    void onSelect(ResultResponse19 eItem);

    @Override
    Object dispatch(int i, Object... params);
}
