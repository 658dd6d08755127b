/*
 * Reacts to empty-state statuses by calling cleanup on the delivery history activity for the error
 * statuses it handles.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketDeliveryHistoryActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

    public class MealTicketErrorHandler implements EmptyStatusHandler {
        public final MealTicketDeliveryHistoryActivity mealTicketDeliveryHistoryActivity;

        public MealTicketErrorHandler(MealTicketDeliveryHistoryActivity mealTicketDeliveryHistoryActivity) {
            this.mealTicketDeliveryHistoryActivity = mealTicketDeliveryHistoryActivity;
        }

        @Override
        public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
            // UNKNOWN_ERROR, NETWORK_ERROR and SERVER_ERROR all lead to the same cleanup call, and
            // any other status does nothing. A null status throws when the switch reads it.
            switch (emptyStatus) {
                case UNKNOWN_ERROR:
                    mealTicketDeliveryHistoryActivity.cleanup();
                    break;
                case NETWORK_ERROR:
                    mealTicketDeliveryHistoryActivity.cleanup();
                    break;
                case SERVER_ERROR:
                    mealTicketDeliveryHistoryActivity.cleanup();
                    break;
            }
        }

        // Routes a numeric selector to the matching member.
        @Override
        public Object dispatch(int selector, Object... args) {
            switch (selector % (0x586c8949 ^ DispatchKey.get())) {
                // A reduced selector of 7092 forwards args[0], cast to EmptyStatus; other
                // selectors return null.
                case 7092:
                    onEmptyStatus((EmptyFactoryView.EmptyStatus) args[0]);
                    return null;
                default:
                    return null;
            }
        }
    }
