/*
 * Click listener that asks MealTicketPointDeliveryMainActivity to refresh its main view later,
 * through the static refreshMainViewLater helper, passing the activity captured at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryMainActivity;

public class MealTicketDeliveryClickListener2 implements View.OnClickListener {
    public final MealTicketPointDeliveryMainActivity activity;

    public MealTicketDeliveryClickListener2(MealTicketPointDeliveryMainActivity mealTicketPointDeliveryMainActivity) {
        activity = mealTicketPointDeliveryMainActivity;
    }

    @Override
    public void onClick(View view) {
        handle(796322, view);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 7872:
                 View v = (View) args[0];
                 // Because the helper is static, the activity instance is passed explicitly; the
                 // listener holds that activity for as long as the listener itself is referenced.
                 MealTicketPointDeliveryMainActivity.refreshMainViewLater(this.activity);
                 return null;
             default:
                 return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
