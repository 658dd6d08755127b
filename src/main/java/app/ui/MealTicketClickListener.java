/*
 * Sends view clicks to MealTicketMergedView.onResetClick for the held view; onClick and perform
 * both pass through dispatchClick, whose single case makes the call.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMergedView;

public final class MealTicketClickListener implements View.OnClickListener {
   public final MealTicketMergedView mergedView;

   public MealTicketClickListener(MealTicketMergedView mergedView) {
      this.mergedView = mergedView;
   }

   private Object dispatchClick(int opcode, Object... params) {
      switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 7872: {
            // Callers of perform must put the View first or this cast throws ClassCastException.
            View v = (View) params[0];
            MealTicketMergedView.onResetClick(this.mergedView, v);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.dispatchClick(675022, view);
   }

   public Object perform(int opcode, Object... params) {
      return this.dispatchClick(opcode, params);
   }
}
