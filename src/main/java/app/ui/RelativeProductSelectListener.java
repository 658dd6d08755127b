/*
 * Forwards a related-product selection from a planning product holder to the listener on the
 * holder's owner; when that listener is null the selection is dropped.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.RelativeProduct;

public final class RelativeProductSelectListener implements RelativeProductCallback {
    public final PlanningProductHolder owner;

    public RelativeProductSelectListener(PlanningProductHolder wrapper) {
        this.owner = wrapper;
    }

    private Object handleProductSelected(int arg, Object... params) {
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 0x4E1: {
                RelativeProduct product = (RelativeProduct) params[0];
                PlanningProductHolder holder = this.owner;
                // The listener is read through this.owner.owner on each call, so a listener set
                // later is still used.
                if (holder.owner.listener != null) {
                    holder.owner.listener.onProductSelected(product);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onProductSelected(RelativeProduct relativeProduct) {
        handleProductSelected(49769, relativeProduct);
    }

    @Override
    public Object dispatch(int arg, Object... params) {
        return handleProductSelected(arg, params);
    }
}
