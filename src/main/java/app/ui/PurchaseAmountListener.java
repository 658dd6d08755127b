/*
 * Single-method callback that receives a selected count as a boxed Integer.
 */
package app.ui;

public interface PurchaseAmountListener {
    void onAmountSelected(Integer count);
}
