/*
 * Click listener that forwards clicks through dispatchClick to
 * AppHomeMealTicketView.notifyItemClicked, together with the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.home.widgets.AppHomeMealTicketView;

public final class MealTicketClickListener9 implements View.OnClickListener {
    public final AppHomeMealTicketView view;

    public MealTicketClickListener9(AppHomeMealTicketView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(687152, view);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The clicked view (args[0]) is passed on, not the stored home widget, so the
                // widget can tell which child was tapped.
                AppHomeMealTicketView.notifyItemClicked(this.view, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
