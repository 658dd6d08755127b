package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.merge.invalid.MealTicketMergedFailActivity;

/**
 * Handles the "close" click on the meal ticket merge fail screen: finishes the
 * activity and opens the home screen.
 */
public final class MealTicketFailClickListener implements View.OnClickListener {
    public final MealTicketMergedFailActivity activity;

    public MealTicketFailClickListener(MealTicketMergedFailActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int requestCode, Object... args) {
        switch (requestCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];

                MealTicketMergedFailActivity activity = this.activity;

                // Close the fail/invalid screen
                activity.finish();

                ActivityLauncher7.openHomeScreen(activity, true);

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(201952, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
