/*
 * Click listener for a meal ticket map screen; in its handled branch, a click sets the map view's
 * bottom sheet behavior to state 4.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.map.MealTicketMapActivity;

public final class MapSheetClickListener2 implements android.view.View.OnClickListener {
    public final MealTicketMapActivity activity;

    public MapSheetClickListener2(MealTicketMapActivity mealticketmapactivity) {
        activity = mealticketmapactivity;
    }

    private Object dispatch(int i, Object... aobj) {
        // j is the remainder against the constant XORed with DispatchKey.nextInt(); unmatched
        // values do nothing.
        int j = i % (0x586c8949 ^ DispatchKey.nextInt());
        switch(j) {
        default:
            return null;
        case 7872:
            activity.mapView.bottomSheetBehavior.setState(4);
            break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is packed into the array, though the handled branch ignores it.
        dispatch(517332, new Object[] { view });
    }

    public Object invokeOp(int i, Object... aobj) {
        return dispatch(i, aobj);
    }
}
