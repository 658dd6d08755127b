/*
 * Touch listener for the meal ticket map screen that hands each touch to
 * MealTicketMapV2Activity.handleMapTouch and returns its result as the consumed flag. It routes
 * through a modulo switch over a MersenneRandom-derived value, the same path dispatch uses.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity;

public final class MealTicketMapTouchListener implements View.OnTouchListener {
    public final MealTicketMapV2Activity activity;

    public MealTicketMapTouchListener(MealTicketMapV2Activity mealTicketMapV2Activity) {
        this.activity = mealTicketMapV2Activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ((Boolean) handleTouch(1100217, view, motionEvent)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTouch(i, objArr);
    }

    private Object handleTouch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517:
                View view = (View) objArr[0];
                MotionEvent motionEvent = (MotionEvent) objArr[1];
                // objArr must hold the view first and the motion event second, and the returned
                // Boolean is unboxed by onTouch.
                return Boolean.valueOf(MealTicketMapV2Activity.handleMapTouch(this.activity, view, motionEvent));
            default:
                return null;
        }
    }
}
