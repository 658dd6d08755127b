/*
 * Pairs an offline payment category with a selected flag. The category setter goes through a
 * dispatcher whose single case replaces the category.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.payment.model.OfflinePaymentCategory;

public class OfflinePaymentCategoryItem {

    public OfflinePaymentCategory category;
    public boolean selected;

    public OfflinePaymentCategoryItem(OfflinePaymentCategory category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }

    /**
     * Other selectors do nothing and return null. selected is set only by the constructor or by
     * writing the field directly.
     */
    private Object dispatchCall(int _code, Object... args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                category = (OfflinePaymentCategory) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public void setCategory(OfflinePaymentCategory category) { dispatchCall(679281, category); }

    public Object dispatch(int _code, Object... args) {
        return dispatchCall(_code, args);
    }
}
