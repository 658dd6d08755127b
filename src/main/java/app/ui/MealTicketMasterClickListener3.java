/*
 * Click listener tied to one MealTicketMasterAbleBundleView that forwards each click to the static
 * onRemoveClick, passing that bundle view together with the clicked View.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterAbleBundleView;

public final class MealTicketMasterClickListener3 implements View.OnClickListener {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 7872:
                MealTicketMasterAbleBundleView.onRemoveClick(this.bundleView, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Fixed at construction, so every click on any view using this listener acts on the same
     * bundle view.
     */
    public final MealTicketMasterAbleBundleView bundleView;

    public MealTicketMasterClickListener3(MealTicketMasterAbleBundleView mealTicketMasterAbleBundleView) {
        this.bundleView = mealTicketMasterAbleBundleView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on unchanged through handle under a fixed selector.
        handle(626502, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
