/*
 * Reacts to amount changes on the meal ticket point delivery screen by enabling its confirm button
 * and refreshing the main view. The three callbacks pass their values with fixed codes into one
 * dispatcher. In every case the test is whether the amount is positive, so zero or a negative
 * amount disables the button or skips the refresh.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryMainActivity;

public class MealTicketBalanceListener implements LongValueCallback2 {
    public final MealTicketPointDeliveryMainActivity activity;

    public MealTicketBalanceListener(MealTicketPointDeliveryMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    private Object handleBalance(int fallThroughValue, Object... in) {
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 638:
                {
                    long changed = (Long) in[0];
                    // The button is enabled exactly when the amount is above zero; 0 disables it.
                    this.activity.confirmButton.setEnabled(changed > 0L);
                    break;
                }
            case 9068:
                // Only a positive amount schedules a refresh; zero does nothing.
                if ((Long) in[0] > 0L) {
                    MealTicketPointDeliveryMainActivity.refreshMainViewLater(this.activity);
                }
                break;
            case 9642:
                {
                    boolean z = (Boolean) in[0];
                    long longValue = (Long) in[1];
                    // When the toggle is off nothing changes, so the button keeps its earlier
                    // state.
                    if (z) {
                        this.activity.confirmButton.setEnabled(longValue > 0L);
                        MealTicketPointDeliveryMainActivity mainActivity = this.activity;
                        mainActivity.confirmButton.setText(AppResources5.string.confirm);
                        mainActivity.confirmButton.setVisibility(0, false);
                        // A new click listener is attached every time the toggle turns on,
                        // replacing the one set before.
                        mainActivity.confirmButton.setOnClickListener(new MealTicketDeliveryClickListener2(mainActivity));
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAmountChanged(long changed) {
        handleBalance(595008, changed);
    }

    @Override
    public void onAmountApplied(long current) {
        handleBalance(615568, current);
    }

    @Override
    public void onToggle(boolean enabled, long amount) {
        handleBalance(688922, enabled, amount);
    }

    @Override
    public Object move(int fallThroughValue, Object... in) {
        return handleBalance(fallThroughValue, in);
    }
}
