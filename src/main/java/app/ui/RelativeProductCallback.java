/*
 * Callback contract told when a related product is selected, plus a numeric dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.RelativeProduct;

public interface RelativeProductCallback {
    void onProductSelected(RelativeProduct relativeProduct);

    Object dispatch(int i, Object... args);
}
