/*
 * Click listener that calls onRefresh on the held MealTicketDetailActivity, whichever view was
 * tapped. onClick and dispatch both funnel through handleClick, which returns null on every path.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.detail.MealTicketDetailActivity;

public final class MealTicketDetailClickListener3 implements View.OnClickListener {
  public final MealTicketDetailActivity activity;

  public MealTicketDetailClickListener3(MealTicketDetailActivity activity) {
    this.activity = activity;
  }

  private Object handleClick(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872: {
        // args[0] must be a View, or the cast throws ClassCastException when dispatch is called
        // with other arguments.
        View view = (View) args[0];
        activity.onRefresh();
        return null;
      }

      default:
        return null;
    }
  }

  @Override public final void onClick(View view) {
    handleClick(662892, view);
  }

  public Object dispatch(int selector, Object... args) {
    return handleClick(selector, args);
  }
}
