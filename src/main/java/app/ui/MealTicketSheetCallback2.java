/*
 * Reacts to bottom-sheet moves on the meal ticket map screen. When the sheet is expanded and the
 * adapter is unfiltered with a different item count, it puts the full list back and scrolls to the
 * selected row. Slide events are read but change nothing.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.mealticket.map.MealTicketMapActivity;

import java.util.List;

public class MealTicketSheetCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final MealTicketMapActivity activity;
    /**
     * The full item list given at construction, which is restored into the activity's adapter when
     * the sheet expands.
     */
    public final List items;

    public MealTicketSheetCallback2(MealTicketMapActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        dispatchEvent(739931, new Object[]{view, Float.valueOf(slideOffset)});
    }

    @Override
    public void onStateChanged(View view, int newState) {
        dispatchEvent(1079572, new Object[]{view, Integer.valueOf(newState)});
    }

    private Object dispatchEvent(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 1:
                View slidingView = (View) args[0];
                float slideOffset = ((Float) args[1]).floatValue();
                return null;
            case 2:
                View changedView = (View) args[0];
                int newState = ((Integer) args[1]).intValue();
                // 4 is collapsed, 3 is expanded
                if (newState == 4 || newState != 3 || this.activity.adapter.isFiltered || this.activity.adapter.items.size() == this.items.size()) {
                    return null;
                }
                this.activity.adapter.setItems(this.items);
                LinearLayoutManager layoutManager = (LinearLayoutManager) this.activity.mapView.recyclerView.getLayoutManager();
                // An offset of 0 puts the selected row at the top after the reset. The cast needs
                // the RecyclerView to use a LinearLayoutManager.
                layoutManager.scrollToPositionWithOffset(this.activity.adapter.selectedPosition, 0);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchEvent(op, args);
    }
}
