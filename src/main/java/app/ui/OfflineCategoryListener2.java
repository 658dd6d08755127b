/*
 * Turns a category change into a slide direction on the offline payment fragment, then tells the
 * fragment which category was chosen.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.payment.model.OfflinePaymentCategory;

public class OfflineCategoryListener2 implements OfflineCategoryListener {
    public final OfflinePaymentFragment presenter;

    public OfflineCategoryListener2(OfflinePaymentFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onCategoryChanged(OfflinePaymentCategory category) {
        dispatch(855539, category);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 6439: {
                OfflinePaymentCategory category = (OfflinePaymentCategory) args[0];
                // The meal ticket category sets direction 0 and leaves the adapter's selection
                // untouched.
                if(category  == OfflinePaymentCategory.MEAL_TICKET) {
                    presenter.animationDirection = 0;
                } else {
                    // Direction comes from the adapter's selected index before and after
                    // selectCategory: going from 1 to 3 gives 1, from 3 to 1 gives 2, and an
                    // unchanged index gives 0.
                    int currentIndex = presenter.adapter.selectedIndex;
                    presenter.adapter.selectCategory(category);
                    int newIndex = presenter.adapter.selectedIndex;
                    int direction;
                    if (currentIndex < newIndex) {
                        direction = 1;
                    } else if (currentIndex > newIndex){
                        direction = 2;
                    } else {
                        direction = 0;
                    }
                    presenter.animationDirection = direction;
                }
                // Runs for every category, after animationDirection has been set, so the fragment
                // already holds the new direction when it handles the selection.
                presenter.onCategorySelected(category);
                return null;
            }
            default:
                return null;
        }
    }
}
