/*
 * Forwards a click to MealTicketItemViewHolder.hideGuideBanner, passing the stored adapter and the
 * clicked view. The call goes through handle, which takes the remainder of a fixed number modulo a
 * value mixed with MersenneRandom.nextInt(). Only a remainder of 7872 acts; any other does
 * nothing.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener35 implements View.OnClickListener {
    public final MealTicketHomeAdapter adapter;

    public ActionClickListener35(MealTicketHomeAdapter mealTicketHomeAdapter) {
        this.adapter = mealTicketHomeAdapter;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The static helper gets both the adapter held at construction and the view that
                // was clicked.
                MealTicketItemViewHolder.hideGuideBanner(this.adapter, (View) objArr[0]);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(335382, view);
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
