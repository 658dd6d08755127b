/*
 * A swipe-to-refresh listener for the meal ticket delivery history screen. onRefresh sends a fixed
 * selector into the switch, and the one case that acts calls the activity's cleanup.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketDeliveryHistoryActivity;

public class DeliveryHistoryRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final MealTicketDeliveryHistoryActivity activity;

    public DeliveryHistoryRefreshListener2(MealTicketDeliveryHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        handleRefresh(1184942);
    }

    private Object handleRefresh(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8332:
                this.activity.cleanup();
                return null;
            default:
                return null;
        }
    }

    /**
     * Raw entry to the same switch. Only a selector that leaves the acting remainder calls
     * cleanup.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleRefresh(i, objArr);
    }
}
