/*
 * Forwards a click to MealTicketMasterAbleBundleView.onDetailClick, passing the bundle view
 * captured at construction together with the clicked view. onClick and invokeMember both go
 * through dispatch, which acts only when the code's remainder matches its single case and
 * otherwise returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterAbleBundleView;

public final class MealTicketMasterClickListener2 implements View.OnClickListener {
    public final MealTicketMasterAbleBundleView bundleView;

    public MealTicketMasterClickListener2(MealTicketMasterAbleBundleView bundleView) {
        this.bundleView = bundleView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(796322, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                MealTicketMasterAbleBundleView.onDetailClick(this.bundleView, view);
                return null;
            default:
                return null;
        }
    }

    public Object invokeMember(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
