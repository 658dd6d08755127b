/*
 * Receives the location a map picker returns and hands it, with the held activity, to
 * MealTicketMapActivity.onLocationSelected.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.map.MealTicketMapActivity;

public final class MealTicketMapCallback implements ResultHandler10 {

    public final MealTicketMapActivity activity;

    public MealTicketMapCallback(MealTicketMapActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onResult(LocationItem item) {
        this.handleMapCall(382504, item);
    }

    private Object handleMapCall(int code, Object... args) {
        // The code's remainder selects the branch; every other remainder does nothing and returns
        // null.
        switch (code % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 6474:
                LocationItem item = (LocationItem) args[0];
                MealTicketMapActivity.onLocationSelected(this.activity, item);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleMapCall(code, args);
    }

}
