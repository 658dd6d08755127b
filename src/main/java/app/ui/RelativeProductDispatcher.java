/*
 * Relays a related-product selection, as an index and a product, to the static
 * PlanningProductHolder.showRelativeProduct. The class holds no state, so one instance can serve
 * every caller. The branch is picked by the remainder of the call code against a divisor from
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.model.giftshop.RelativeProduct;

public final class RelativeProductDispatcher implements RelativeProductListener {
    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1075:
                // args[0] is unboxed from Integer, so a null index throws NullPointerException.
                PlanningProductHolder.showRelativeProduct((Integer) args[0], (RelativeProduct) args[1]);
                return null;
            default :
                return null;
        }
    }

    @Override
    public final void onRelativeProductSelected(int n, RelativeProduct relativeProduct) {
        dispatchEvent(716745,n, relativeProduct);
    }

    @Override
    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
