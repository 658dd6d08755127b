/*
 * Click listener that, for the 7872 remainder, passes its FilterBinding and the clicked view to
 * the static MealTicketMapV2Activity.onFilterClicked. Other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity;

public final class MealTicketMapClickListener implements View.OnClickListener {
    public final FilterBinding mapActivity;

    public MealTicketMapClickListener(FilterBinding mapActivity) {
        super();
        this.mapActivity = mapActivity;
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872: {
                MealTicketMapV2Activity.onFilterClicked(this.mapActivity, ((View) args[0]));
                break;
            }
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleCall(735672, new Object[]{view});
    }

    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
