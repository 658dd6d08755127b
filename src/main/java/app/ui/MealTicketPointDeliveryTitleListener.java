/*
 * Handles title bar events for MealTicketPointDeliveryMainActivity. onTitleEvent passes the event
 * type to handleTitleEvent, which acts only when the routing remainder is 3037. A LEFT event opens
 * the delivery history screen with the activity's sourceTag, and a RIGHT event finishes the
 * activity.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketDeliveryHistoryActivity;
import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryMainActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

public class MealTicketPointDeliveryTitleListener implements TitleEventListener {
    public final MealTicketPointDeliveryMainActivity activity;

    @Override // app.ui.TitleEventListener
    public Object dispatch(int i, Object... objArr) {
        return handleTitleEvent(i, objArr);
    }

    public MealTicketPointDeliveryTitleListener(MealTicketPointDeliveryMainActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.TitleEventListener
    public void onTitleEvent(TitleMenuView.TitleEventType titleEventType) {
        handleTitleEvent(682317, titleEventType);
    }

    private Object handleTitleEvent(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (key == 3037) {
            TitleMenuView.TitleEventType type = (TitleMenuView.TitleEventType) objArr[0];
            // A null event type throws NullPointerException at this switch, and enum values other
            // than LEFT and RIGHT do nothing.
            switch (type) {
                case LEFT: {
                    // Focus is taken off the point input before the activity is left or finished;
                    // both branches do this first.
                    this.activity.inputPointView.setEditFocusOut();
                    MealTicketPointDeliveryMainActivity mealTicketPointDeliveryMainActivity = this.activity;
                    MealTicketDeliveryHistoryActivity.start(mealTicketPointDeliveryMainActivity, mealTicketPointDeliveryMainActivity.sourceTag);
                    break;
                }
                case RIGHT:
                    this.activity.inputPointView.setEditFocusOut();
                    this.activity.finish();
                    break;
                default:
                    break;
            }
        }
        return null;
    }
}
