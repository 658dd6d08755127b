/*
 * Forwards a click on a meal ticket cancel bundle to the view's static detail-click handler,
 * passing both the bundle view and the clicked view. onClick goes through route, and any remainder
 * other than the click case does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterCancelBundleView;

public final class MealTicketCancelBundleClickListener implements View.OnClickListener {
    public final MealTicketMasterCancelBundleView bundleView;

    public MealTicketCancelBundleClickListener(MealTicketMasterCancelBundleView bundleView) {
        this.bundleView = bundleView;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 7872: {
                View view = (View) args[0];
                MealTicketMasterCancelBundleView.onDetailClick(bundleView, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(869102, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
