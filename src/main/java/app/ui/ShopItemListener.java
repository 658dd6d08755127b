/*
 * Listener contract that extends ActionListener8 with onSelect, which receives a ResultResponse11.
 */
package app.ui;

public interface ShopItemListener extends ActionListener8 {
    void onSelect(ResultResponse11 resultResponse);
}
